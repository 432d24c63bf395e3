/*
 * Produces the decimal string of the index; the second argument has no effect on the result.
 */
package ru.ixlelio.ui.configuration

internal object Section16EcoDrivingFragmentInit5Format : (Int, String) -> String {
    override fun invoke(index: Int, @Suppress("UNUSED_PARAMETER") spinnerItemText: String) =
            index.toString()
}
