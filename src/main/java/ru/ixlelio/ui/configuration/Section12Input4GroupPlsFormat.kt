/*
 * Turns a selected position into its decimal string, such as 2 into "2", ignoring the item text.
 */
package ru.ixlelio.ui.configuration

internal object Section12Input4GroupPlsFormat : (Int, String) -> String {

    override fun invoke(position: Int, item: String): String = position.toString()
}
