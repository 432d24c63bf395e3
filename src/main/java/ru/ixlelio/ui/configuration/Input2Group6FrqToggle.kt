/*
 * Sets the slot at toParameterIndex(7) to "19000" when checked and to "6000" when unchecked; an
 * empty list is left alone.
 */
package ru.ixlelio.ui.configuration

internal class Input2Group6FrqToggle(
    private val in2frq: MutableList<String>,
    private val fragment: Section12InputsFragment,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        if (in2frq.isNotEmpty()) {
            in2frq[fragment.toParameterIndex(7)] = if (checked) "19000" else "6000"
        }
    }
}
