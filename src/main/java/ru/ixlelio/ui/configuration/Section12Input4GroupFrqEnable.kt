package ru.ixlelio.ui.configuration

/**
 * Sets the default values of parameters 5 and 6 when the switch is turned on
 */
internal class Section12Input4GroupFrqEnable(
    private val in4frq: MutableList<String>,
    private val fragment: Section12InputsFragment
) : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        // An empty list is never written, and turning the switch off changes nothing.
        if (in4frq.isNotEmpty() && isChecked) {
            in4frq[fragment.toParameterIndex(5)] = "30"
            in4frq[fragment.toParameterIndex(6)] = "5"
        }
    }
}
