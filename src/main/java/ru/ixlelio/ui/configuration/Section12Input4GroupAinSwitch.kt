package ru.ixlelio.ui.configuration

/**
 * Sets the default values of parameters 4 and 5 when the switch is turned on
 */
internal class Section12Input4GroupAinSwitch(
    private val in4ain: MutableList<String>,
    private val fragment: Section12InputsFragment
) : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        // An empty list is never written, and turning the switch off changes nothing.
        if (in4ain.isNotEmpty() && isChecked) {
            in4ain[fragment.toParameterIndex(4)] = "30"
            in4ain[fragment.toParameterIndex(5)] = "5"
        }
    }
}
