/*
 * Parses text as a decimal Int, and text that is not a valid Int throws NumberFormatException.
 */
package ru.ixlelio.ui.configuration

private object Section15GuardFragmentInit4ParseInt3 : Function1<String, Int> {
    override fun invoke(parameterValue: String): Int = parameterValue.toInt()
}
