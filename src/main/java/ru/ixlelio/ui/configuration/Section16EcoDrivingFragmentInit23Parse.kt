/*
 * Parses decimal text into an Int, throwing NumberFormatException on blank or non-numeric input.
 */
package ru.ixlelio.ui.configuration

internal object Section16EcoDrivingFragmentInit23Parse : (String) -> Int {
    override fun invoke(parameterValue: String) =
            parameterValue.toInt()
}
