/*
 * Writes the given index as decimal text; the spinner item text is ignored, so 4 gives "4".
 */
package ru.ixlelio.ui.configuration

internal object Section16EcoDrivingFragmentInit23Format : (Int, String) -> String {
    override fun invoke(index: Int, @Suppress("UNUSED_PARAMETER") spinnerItemText: String) =
            index.toString()
}
