package ru.ixlelio.ui.configuration

/**
 * Sets parameter 6 to "19000" when the switch is on and to "6000" when it is off
 */
internal class Section12Input3GroupTahoSwitch(
    private val in3taho: MutableList<String>,
    private val fragment: Section12InputsFragment
) : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        // A value is written in both switch states unless the list is empty.
        if (in3taho.isNotEmpty()) in3taho[fragment.toParameterIndex(6)] =
            if (isChecked) "19000" else "6000"
    }
}
