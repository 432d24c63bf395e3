/*
 * Gives the index as decimal text, ignoring the item text; for example, 12 gives "12".
 */
package ru.ixlelio.ui.configuration

internal object Section16EcoDrivingFragmentInit4Format : (Int, String) -> String {
    override fun invoke(index: Int, @Suppress("UNUSED_PARAMETER") spinnerItemText: String) =
            index.toString()
}
