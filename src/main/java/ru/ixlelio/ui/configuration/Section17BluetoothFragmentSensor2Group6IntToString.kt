/*
 * Renders the integer as decimal text, ignoring the second argument entirely.
 */
package ru.ixlelio.ui.configuration

internal object Section17BluetoothFragmentSensor2Group6IntToString : (Int, String) -> String {

    override fun invoke(parameterValue: Int, spinnerItemText: String): String =
        parameterValue.toString()
}
