/*
 * Writes the index in decimal and leaves the spinner item text unused, so 7 gives "7".
 */
package ru.ixlelio.ui.configuration

internal object Section16EcoDrivingFragmentInit7Format : (Int, String) -> String {
    override fun invoke(index: Int, @Suppress("UNUSED_PARAMETER") spinnerItemText: String) =
            index.toString()
}
