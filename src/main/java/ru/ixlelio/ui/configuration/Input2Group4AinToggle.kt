/*
 * When checked, writes "30" and "5" into the list slots found through toParameterIndex(4) and
 * toParameterIndex(5).
 */
package ru.ixlelio.ui.configuration

internal class Input2Group4AinToggle(
    private val in2ain: MutableList<String>,
    private val fragment: Section12InputsFragment,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // Unchecking, or an empty list, leaves the stored values as they were.
        if (in2ain.isNotEmpty() && checked) {
            in2ain[fragment.toParameterIndex(4)] = "30"
            in2ain[fragment.toParameterIndex(5)] = "5"
        }
    }
}
