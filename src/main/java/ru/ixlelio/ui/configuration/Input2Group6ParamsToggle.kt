/*
 * When checked, writes "30" and "5" into the list slots found through toParameterIndex(5) and
 * toParameterIndex(6).
 */
package ru.ixlelio.ui.configuration

internal class Input2Group6ParamsToggle(
    private val in2frq: MutableList<String>,
    private val fragment: Section12InputsFragment,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // Unchecking, or an empty list, leaves the stored values as they were.
        if (in2frq.isNotEmpty() && checked) {
            in2frq[fragment.toParameterIndex(5)] = "30"
            in2frq[fragment.toParameterIndex(6)] = "5"
        }
    }
}
