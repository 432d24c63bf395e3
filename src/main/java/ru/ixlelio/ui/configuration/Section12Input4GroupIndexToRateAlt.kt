/*
 * Maps a combo box index to its rate string; the item text is not used.
 */
package ru.ixlelio.ui.configuration

internal object Section12Input4GroupIndexToRateAlt : (Int, String) -> String {

    override fun invoke(index: Int, text: String): String =
        when (index) {
            0 -> "1250"
            1 -> "2500"
            2 -> "5000"
            // Any other index, including negatives, falls through to "20000".
            3 -> "10000"
            else -> "20000"
        }
}
