package ru.ixlelio.ui.configuration

/**
 * Sets the default values of parameters 4 and 5 when the switch is turned on
 */
internal class Section12Input3GroupAinSwitch(
    private val in3ain: MutableList<String>,
    private val fragment: Section12InputsFragment
) : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        // An empty list is left untouched, and switching off keeps parameters 4 and 5 as they are.
        if (in3ain.isNotEmpty() && isChecked) {
            in3ain[fragment.toParameterIndex(4)] = "30"
            in3ain[fragment.toParameterIndex(5)] = "5"
        }
    }
}
