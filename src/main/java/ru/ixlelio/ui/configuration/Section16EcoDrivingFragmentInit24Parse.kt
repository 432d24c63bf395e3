/*
 * Turns decimal text into an Int; text like "1a" throws NumberFormatException instead of
 * returning.
 */
package ru.ixlelio.ui.configuration

internal object Section16EcoDrivingFragmentInit24Parse : (String) -> Int {
    override fun invoke(parameterValue: String) =
            parameterValue.toInt()
}
