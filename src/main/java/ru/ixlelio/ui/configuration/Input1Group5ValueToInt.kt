/*
 * Parses the stored text as a decimal Int; non-numeric text makes toInt throw
 * NumberFormatException.
 */
package ru.ixlelio.ui.configuration

private object Input1Group5ValueToInt : (String) -> Int {
    override fun invoke(parameterValue: String): Int = parameterValue.toInt()
}
