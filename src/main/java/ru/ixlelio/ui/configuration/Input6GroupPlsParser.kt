/*
 * Reads stored text back as a spinner position; text that is not an integer throws
 * NumberFormatException.
 */
package ru.ixlelio.ui.configuration

object Input6GroupPlsParser : (String) -> Int {
    override fun invoke(parameterValue: String): Int = parameterValue.toInt()
}
