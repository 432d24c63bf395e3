/*
 * Sets the in6pls slot at toParameterIndex(10) to "19000" when checked and "6000" when unchecked;
 * an empty list is left untouched.
 */
package ru.ixlelio.ui.configuration

class Input6GroupPlsToggle(
    private val in6pls: MutableList<String>,
    private val fragment: Section12InputsFragment
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        if (in6pls.isNotEmpty()) {
            in6pls[fragment.toParameterIndex(10)] = if (isChecked) "19000" else "6000"
        }
    }
}
