/*
 * Converts decimal text into an Int; values beyond Int range throw NumberFormatException.
 */
package ru.ixlelio.ui.configuration

internal object Section16EcoDrivingFragmentInit5Parse : (String) -> Int {
    override fun invoke(parameterValue: String) =
            parameterValue.toInt()
}
