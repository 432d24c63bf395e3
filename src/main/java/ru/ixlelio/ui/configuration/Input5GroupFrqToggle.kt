/*
 * Sets the in5frq slot at toParameterIndex(7) to "19000" when checked and "6000" when unchecked;
 * an empty list is left untouched.
 */
package ru.ixlelio.ui.configuration

class Input5GroupFrqToggle(
    private val in5frq: MutableList<String>,
    private val fragment: Section12InputsFragment
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        if (in5frq.isNotEmpty()) {
            in5frq[fragment.toParameterIndex(7)] = if (isChecked) "19000" else "6000"
        }
    }
}
