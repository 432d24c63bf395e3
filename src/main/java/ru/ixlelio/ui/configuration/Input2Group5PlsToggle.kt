/*
 * Sets the slot at toParameterIndex(10) to "19000" when checked and to "6000" when unchecked; an
 * empty list is left alone.
 */
package ru.ixlelio.ui.configuration

internal class Input2Group5PlsToggle(
    private val in2pls: MutableList<String>,
    private val fragment: Section12InputsFragment,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        if (in2pls.isNotEmpty()) {
            in2pls[fragment.toParameterIndex(10)] = if (checked) "19000" else "6000"
        }
    }
}
