/*
 * Sets the slot at toParameterIndex(6) to "19000" when checked and to "6000" when unchecked; an
 * empty list is left alone.
 */
package ru.ixlelio.ui.configuration

private class Input1Group7TahoToggle(
    private val in1taho: MutableList<String>,
    private val fragment: Section12InputsFragment,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        if (in1taho.isNotEmpty()) {
            in1taho[fragment.toParameterIndex(6)] = if (checked) "19000" else "6000"
        }
    }
}
