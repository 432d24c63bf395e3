/*
 * Reads decimal text, including a leading minus sign, as an Int, or throws NumberFormatException.
 */
package ru.ixlelio.ui.configuration

internal object Section16EcoDrivingFragmentInit3Parse : (String) -> Int {
    override fun invoke(parameterValue: String) =
            parameterValue.toInt()
}
