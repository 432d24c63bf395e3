/*
 * Emits the index as decimal text, so 3 gives "3" whatever the item text is.
 */
package ru.ixlelio.ui.configuration

internal object Section16EcoDrivingFragmentInit6Format : (Int, String) -> String {
    override fun invoke(index: Int, @Suppress("UNUSED_PARAMETER") spinnerItemText: String) =
            index.toString()
}
