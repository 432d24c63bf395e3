/*
 * Parses the stored text back into an Int; an empty string throws NumberFormatException.
 */
package ru.ixlelio.ui.configuration

internal object Section16EcoDrivingFragmentInit4Parse : (String) -> Int {
    override fun invoke(parameterValue: String) =
            parameterValue.toInt()
}
