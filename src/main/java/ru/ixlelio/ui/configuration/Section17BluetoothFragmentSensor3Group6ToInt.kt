/*
 * Parses text to Int; non-numeric or overflowing input throws NumberFormatException.
 */
package ru.ixlelio.ui.configuration

internal object Section17BluetoothFragmentSensor3Group6ToInt : (String) -> Int {

    override fun invoke(parameterValue: String): Int = parameterValue.toInt()
}
