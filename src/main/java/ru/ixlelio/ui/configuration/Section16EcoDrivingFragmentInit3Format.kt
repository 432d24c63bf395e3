/*
 * Formats the index as its decimal string and never reads the spinner item text.
 */
package ru.ixlelio.ui.configuration

internal object Section16EcoDrivingFragmentInit3Format : (Int, String) -> String {
    override fun invoke(index: Int, @Suppress("UNUSED_PARAMETER") spinnerItemText: String) =
            index.toString()
}
