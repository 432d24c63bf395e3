/*
 * Turns text into a spinner position, so "0" gives 0, "33" gives 1, and any other text gives 2.
 */
package ru.ixlelio.ui.configuration

private object Section15GuardFragmentInit3TextToIndex9 : Function1<String, Int> {
    override fun invoke(parameterValue: String): Int =
        when (parameterValue) {
            "0" -> 0
            "33" -> 1
            else -> 2
        }
}
