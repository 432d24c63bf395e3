package ru.ixlelio.ui.configuration

/**
 * Class for converting rate value to combo box index of the fifth input group
 */
internal object Section12Input5GroupRateToIndex : (String) -> Int {

    /**
     * Any value not listed here, such as "20000" or empty text, selects index 4.
     */
    override fun invoke(parameterValue: String): Int =
        when (parameterValue) {
            "1250" -> 0
            "2500" -> 1
            "5000" -> 2
            "10000" -> 3
            else -> 4
        }
}
