/*
 * Parses decimal text into an Int, throwing NumberFormatException when the text is not numeric.
 */
package ru.ixlelio.ui.configuration

internal object Section16EcoDrivingFragmentInit6Parse : (String) -> Int {
    override fun invoke(parameterValue: String) =
            parameterValue.toInt()
}
