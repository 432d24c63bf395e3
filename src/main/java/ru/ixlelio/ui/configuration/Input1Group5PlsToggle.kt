/*
 * Sets the slot at toParameterIndex(10) to "19000" when checked and to "6000" when unchecked; an
 * empty list is left alone.
 */
package ru.ixlelio.ui.configuration

private class Input1Group5PlsToggle(
    private val in1pls: MutableList<String>,
    private val fragment: Section12InputsFragment,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        if (in1pls.isNotEmpty()) {
            in1pls[fragment.toParameterIndex(10)] = if (checked) "19000" else "6000"
        }
    }
}
