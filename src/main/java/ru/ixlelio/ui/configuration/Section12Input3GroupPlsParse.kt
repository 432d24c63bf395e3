/*
 * Parses a parameter value as a decimal Int; text that is not a number throws
 * NumberFormatException.
 */
package ru.ixlelio.ui.configuration

internal object Section12Input3GroupPlsParse : (String) -> Int {

    override fun invoke(parameterValue: String): Int = parameterValue.toInt()
}
