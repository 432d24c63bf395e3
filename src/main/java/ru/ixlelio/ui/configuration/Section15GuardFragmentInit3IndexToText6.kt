/*
 * Turns a spinner position into text without reading the item text, so position 3, or any position
 * outside 0 to 2, gives "32".
 */
package ru.ixlelio.ui.configuration

private object Section15GuardFragmentInit3IndexToText6 : Function2<Int, String, String> {
    override fun invoke(position: Int, spinnerItemText: String): String =
        when (position) {
            0 -> "0"
            1 -> "33"
            2 -> "34"
            else -> "32"
        }
}
