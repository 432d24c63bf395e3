package ru.ixlelio.ui.configuration

/**
 * Sets parameter 10 to "19000" when the switch is on and to "6000" when it is off
 */
internal class Section12Input3GroupPlsSwitch(
    private val in3pls: MutableList<String>,
    private val fragment: Section12InputsFragment
) : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        // Both switch states write a value here, and only an empty list skips the write.
        if (in3pls.isNotEmpty()) in3pls[fragment.toParameterIndex(10)] =
            if (isChecked) "19000" else "6000"
    }
}
