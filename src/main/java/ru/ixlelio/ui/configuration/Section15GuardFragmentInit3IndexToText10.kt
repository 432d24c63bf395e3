/*
 * Turns a spinner position into text without reading the item text, so positions past 1, and
 * negative ones, give "34".
 */
package ru.ixlelio.ui.configuration

private object Section15GuardFragmentInit3IndexToText10 : Function2<Int, String, String> {
    override fun invoke(position: Int, spinnerItemText: String): String =
        when (position) {
            0 -> "0"
            1 -> "33"
            else -> "34"
        }
}
