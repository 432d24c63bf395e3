package ru.ixlelio.ui.configuration

/**
 * Sets parameter 6 to "19000" when the switch is on and to "6000" when it is off
 */
internal class Section12Input4GroupTahoSwitch(
    private val in4taho: MutableList<String>,
    private val fragment: Section12InputsFragment
) : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        // Off writes "6000" rather than leaving the value, and an empty list is skipped.
        if (in4taho.isNotEmpty()) in4taho[fragment.toParameterIndex(6)] =
            if (isChecked) "19000" else "6000"
    }
}
