/*
 * Callback that, only when checked and in5frq is non-empty, writes "30" and "5" into the slots for
 * toParameterIndex 5 and 6; unchecking changes nothing.
 */
package ru.ixlelio.ui.configuration

class Input5GroupFrqPreset(
    private val in5frq: MutableList<String>,
    private val fragment: Section12InputsFragment
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        if (in5frq.isNotEmpty() && isChecked) {
            in5frq[fragment.toParameterIndex(5)] = "30"
            in5frq[fragment.toParameterIndex(6)] = "5"
        }
    }
}
