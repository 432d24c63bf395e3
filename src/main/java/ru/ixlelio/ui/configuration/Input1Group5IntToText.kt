/*
 * Renders the selected position as decimal text, so position 3 becomes "3".
 */
package ru.ixlelio.ui.configuration

private object Input1Group5IntToText : (Int, String) -> String {
    override fun invoke(selectedIndex: Int, itemText: String): String = selectedIndex.toString()
}
