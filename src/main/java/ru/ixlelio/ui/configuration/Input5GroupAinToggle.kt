/*
 * Callback that, only when checked and in5ain is non-empty, writes "30" and "5" into the slots
 * fragment.toParameterIndex gives for 4 and 5.
 */
package ru.ixlelio.ui.configuration

class Input5GroupAinToggle(
    private val in5ain: MutableList<String>,
    private val fragment: Section12InputsFragment
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        if (in5ain.isNotEmpty() && isChecked) {
            in5ain[fragment.toParameterIndex(4)] = "30"
            in5ain[fragment.toParameterIndex(5)] = "5"
        }
    }
}
