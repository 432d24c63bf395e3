/*
 * Turns text into a spinner position, so "0", "33" and "34" give 0, 1 and 2, and anything else
 * gives 3.
 */
package ru.ixlelio.ui.configuration

private object Section15GuardFragmentInit3TextToIndex5 : Function1<String, Int> {
    override fun invoke(parameterValue: String): Int =
        when (parameterValue) {
            "0" -> 0
            "33" -> 1
            "34" -> 2
            else -> 3
        }
}
