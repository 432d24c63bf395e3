/*
 * Turns a selected position into its decimal string, such as 3 into "3", ignoring the item text.
 */
package ru.ixlelio.ui.configuration

internal object Section12Input3GroupPlsFormat : (Int, String) -> String {

    override fun invoke(position: Int, item: String): String = position.toString()
}
