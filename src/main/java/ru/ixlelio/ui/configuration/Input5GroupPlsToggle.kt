/*
 * Sets the in5pls slot at toParameterIndex(10) to "19000" when checked and "6000" when unchecked;
 * an empty list is left untouched.
 */
package ru.ixlelio.ui.configuration

class Input5GroupPlsToggle(
    private val in5pls: MutableList<String>,
    private val fragment: Section12InputsFragment
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        if (in5pls.isNotEmpty()) {
            in5pls[fragment.toParameterIndex(10)] = if (isChecked) "19000" else "6000"
        }
    }
}
