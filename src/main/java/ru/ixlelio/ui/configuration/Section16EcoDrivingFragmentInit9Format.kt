/*
 * Returns the index as decimal text and ignores the spinner item text, so 9 gives "9".
 */
package ru.ixlelio.ui.configuration

internal object Section16EcoDrivingFragmentInit9Format : (Int, String) -> String {
    override fun invoke(index: Int, @Suppress("UNUSED_PARAMETER") spinnerItemText: String) =
            index.toString()
}
