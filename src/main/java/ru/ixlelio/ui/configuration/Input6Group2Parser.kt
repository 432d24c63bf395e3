/*
 * Turns Input6Group2Formatter's values back into positions 0 to 3; "20000" and any unrecognised
 * text give 4.
 */
package ru.ixlelio.ui.configuration

object Input6Group2Parser : (String) -> Int {
    override fun invoke(parameterValue: String): Int = when (parameterValue) {
        "1250" -> 0
        "2500" -> 1
        "5000" -> 2
        "10000" -> 3
        else -> 4
    }
}
