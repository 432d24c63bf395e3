/*
 * Maps a spinner position to text and ignores the item text, so any position other than 0, 1 or 2
 * gives "32".
 */
package ru.ixlelio.ui.configuration

private object Section15GuardFragmentInit2IndexToText6 : Function2<Int, String, String> {
    override fun invoke(position: Int, spinnerItemText: String): String =
        when (position) {
            0 -> "0"
            1 -> "33"
            2 -> "34"
            else -> "32"
        }
}
