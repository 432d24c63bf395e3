/*
 * Callback that, only when checked and in6ain is non-empty, writes "30" and "5" into the slots
 * fragment.toParameterIndex gives for 4 and 5.
 */
package ru.ixlelio.ui.configuration

class Input6GroupAinToggle(
    private val in6ain: MutableList<String>,
    private val fragment: Section12InputsFragment
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        if (in6ain.isNotEmpty() && isChecked) {
            in6ain[fragment.toParameterIndex(4)] = "30"
            in6ain[fragment.toParameterIndex(5)] = "5"
        }
    }
}
