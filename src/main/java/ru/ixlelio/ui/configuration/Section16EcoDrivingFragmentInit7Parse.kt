/*
 * Reads decimal text as an Int; surrounding spaces such as " 5" throw NumberFormatException.
 */
package ru.ixlelio.ui.configuration

internal object Section16EcoDrivingFragmentInit7Parse : (String) -> Int {
    override fun invoke(parameterValue: String) =
            parameterValue.toInt()
}
