/*
 * Parses text as a decimal Int, and empty or non-numeric text throws NumberFormatException.
 */
package ru.ixlelio.ui.configuration

private object Section15GuardFragmentInit6ParseInt1 : Function1<String, Int> {
    override fun invoke(parameterValue: String): Int = parameterValue.toInt()
}
