/*
 * Sets the slot at toParameterIndex(7) to "19000" when checked and to "6000" when unchecked; an
 * empty list is left alone.
 */
package ru.ixlelio.ui.configuration

private class Input1Group6FrqToggle(
    private val in1frq: MutableList<String>,
    private val fragment: Section12InputsFragment,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        if (in1frq.isNotEmpty()) {
            in1frq[fragment.toParameterIndex(7)] = if (checked) "19000" else "6000"
        }
    }
}
