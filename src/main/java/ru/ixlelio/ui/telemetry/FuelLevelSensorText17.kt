/*
 * Formats an Int as decimal text, so 250 becomes "250".
 */
package ru.ixlelio.ui.telemetry

internal object FuelLevelSensorText17 : (Int) -> String {
    override fun invoke(it: Int): String = it.toString()
}
