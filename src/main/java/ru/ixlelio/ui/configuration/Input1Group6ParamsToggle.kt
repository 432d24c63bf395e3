/*
 * When checked, writes "30" and "5" into the list slots found through toParameterIndex(5) and
 * toParameterIndex(6).
 */
package ru.ixlelio.ui.configuration

private class Input1Group6ParamsToggle(
    private val in1frq: MutableList<String>,
    private val fragment: Section12InputsFragment,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // Unchecking, or an empty list, leaves the stored values as they were.
        if (in1frq.isNotEmpty() && checked) {
            in1frq[fragment.toParameterIndex(5)] = "30"
            in1frq[fragment.toParameterIndex(6)] = "5"
        }
    }
}
