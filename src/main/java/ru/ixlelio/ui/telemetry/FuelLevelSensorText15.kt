/*
 * Formats an Int as decimal text, so 12 becomes "12".
 */
package ru.ixlelio.ui.telemetry

internal object FuelLevelSensorText15 : (Int) -> String {
    override fun invoke(it: Int): String = it.toString()
}
