/*
 * Parses decimal text into an Int, throwing NumberFormatException on text like "x".
 */
package ru.ixlelio.ui.configuration

internal object Section16EcoDrivingFragmentInit9Parse : (String) -> Int {
    override fun invoke(parameterValue: String) =
            parameterValue.toInt()
}
