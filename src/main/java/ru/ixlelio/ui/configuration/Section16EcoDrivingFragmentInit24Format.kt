/*
 * Returns the index as decimal text whatever the spinner item text is, so 0 gives "0".
 */
package ru.ixlelio.ui.configuration

internal object Section16EcoDrivingFragmentInit24Format : (Int, String) -> String {
    override fun invoke(index: Int, @Suppress("UNUSED_PARAMETER") spinnerItemText: String) =
            index.toString()
}
