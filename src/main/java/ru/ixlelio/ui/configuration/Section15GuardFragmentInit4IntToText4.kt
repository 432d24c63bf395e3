/*
 * Writes the spinner position as decimal text and ignores the item text.
 */
package ru.ixlelio.ui.configuration

private object Section15GuardFragmentInit4IntToText4 : Function2<Int, String, String> {
    override fun invoke(position: Int, spinnerItemText: String): String = position.toString()
}
