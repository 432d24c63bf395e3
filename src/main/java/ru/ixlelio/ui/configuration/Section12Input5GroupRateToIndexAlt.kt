/*
 * Maps a rate string to its combo box index; any value not listed, such as "20000" or "999", gives
 * 4.
 */
package ru.ixlelio.ui.configuration

internal object Section12Input5GroupRateToIndexAlt : (String) -> Int {

    override fun invoke(parameterValue: String): Int =
        when (parameterValue) {
            "1250" -> 0
            "2500" -> 1
            "5000" -> 2
            "10000" -> 3
            else -> 4
        }
}
