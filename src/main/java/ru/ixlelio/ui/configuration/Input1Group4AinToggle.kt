/*
 * When checked, writes "30" and "5" into the list slots found through toParameterIndex(4) and
 * toParameterIndex(5).
 */
package ru.ixlelio.ui.configuration

private class Input1Group4AinToggle(
    private val in1ain: MutableList<String>,
    private val fragment: Section12InputsFragment,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // Unchecking, or an empty list, leaves the stored values as they were.
        if (in1ain.isNotEmpty() && checked) {
            in1ain[fragment.toParameterIndex(4)] = "30"
            in1ain[fragment.toParameterIndex(5)] = "5"
        }
    }
}
