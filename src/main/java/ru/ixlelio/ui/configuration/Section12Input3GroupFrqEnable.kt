package ru.ixlelio.ui.configuration

/**
 * Sets the default values of parameters 5 and 6 when the switch is turned on
 */
internal class Section12Input3GroupFrqEnable(
    private val in3frq: MutableList<String>,
    private val fragment: Section12InputsFragment
) : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        // An empty list is left untouched, and switching off keeps parameters 5 and 6 as they are.
        if (in3frq.isNotEmpty() && isChecked) {
            in3frq[fragment.toParameterIndex(5)] = "30"
            in3frq[fragment.toParameterIndex(6)] = "5"
        }
    }
}
