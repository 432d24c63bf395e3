/*
 * Callback that, only when checked and in6frq is non-empty, writes "30" and "5" into the slots for
 * toParameterIndex 5 and 6; unchecking changes nothing.
 */
package ru.ixlelio.ui.configuration

class Input6GroupFrqPreset(
    private val in6frq: MutableList<String>,
    private val fragment: Section12InputsFragment
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        if (in6frq.isNotEmpty() && isChecked) {
            in6frq[fragment.toParameterIndex(5)] = "30"
            in6frq[fragment.toParameterIndex(6)] = "5"
        }
    }
}
