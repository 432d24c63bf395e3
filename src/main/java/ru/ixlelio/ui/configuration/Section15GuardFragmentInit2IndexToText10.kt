/*
 * Maps a spinner position to text and ignores the item text, so every position except 0 and 1
 * gives "34".
 */
package ru.ixlelio.ui.configuration

private object Section15GuardFragmentInit2IndexToText10 : Function2<Int, String, String> {
    override fun invoke(position: Int, spinnerItemText: String): String =
        when (position) {
            0 -> "0"
            1 -> "33"
            else -> "34"
        }
}
