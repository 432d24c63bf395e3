/*
 * Sets the slot at toParameterIndex(6) to "19000" when checked and to "6000" when unchecked; an
 * empty list is left alone.
 */
package ru.ixlelio.ui.configuration

internal class Input2Group7TahoToggle(
    private val in2taho: MutableList<String>,
    private val fragment: Section12InputsFragment,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        if (in2taho.isNotEmpty()) {
            in2taho[fragment.toParameterIndex(6)] = if (checked) "19000" else "6000"
        }
    }
}
