/*
 * Maps mode text to an index: NONE 0, SENS 1, any other text 2.
 */
package ru.ixlelio.ui.configuration

internal object Section17BluetoothFragmentInitModeToIndex : (String) -> Int {

    override fun invoke(parameterValue: String): Int =
        when (parameterValue) {
            "NONE" -> 0
            "SENS" -> 1
            else -> 2
        }
}
