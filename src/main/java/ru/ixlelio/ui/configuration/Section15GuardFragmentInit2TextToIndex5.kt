/*
 * Maps text to a spinner position, and any unmatched text, such as "32" or an empty string, gives
 * 3.
 */
package ru.ixlelio.ui.configuration

private object Section15GuardFragmentInit2TextToIndex5 : Function1<String, Int> {
    override fun invoke(parameterValue: String): Int =
        when (parameterValue) {
            "0" -> 0
            "33" -> 1
            "34" -> 2
            else -> 3
        }
}
