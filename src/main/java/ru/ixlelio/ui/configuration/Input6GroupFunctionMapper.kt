/*
 * Maps a function code to a spinner position, so "PLS" gives 5 and "NB+" gives 4; unknown or
 * lowercase codes give 8.
 */
package ru.ixlelio.ui.configuration

object Input6GroupFunctionMapper : (String) -> Int {
    override fun invoke(parameterValue: String): Int = when (parameterValue) {
        "NU" -> 0
        "AIN" -> 7
        "FRQ" -> 6
        "NB+" -> 4
        "NB-" -> 2
        "NS+" -> 3
        "NS-" -> 1
        "PLS" -> 5
        else -> 8
    }
}
