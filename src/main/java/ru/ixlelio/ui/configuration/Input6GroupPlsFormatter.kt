/*
 * Turns a spinner position into its decimal text and ignores the item label, so position 3 gives
 * "3".
 */
package ru.ixlelio.ui.configuration

object Input6GroupPlsFormatter : (Int, String) -> String {
    override fun invoke(index: Int, spinnerItemText: String): String = index.toString()
}
