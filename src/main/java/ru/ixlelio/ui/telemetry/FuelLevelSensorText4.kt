/*
 * Formats an Int as decimal text, so 64 becomes "64".
 */
package ru.ixlelio.ui.telemetry

internal object FuelLevelSensorText4 : (Int) -> String {
    override fun invoke(it: Int): String = it.toString()
}
