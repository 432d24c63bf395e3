/*
 * Formats an Int as decimal text, so 0 becomes "0".
 */
package ru.ixlelio.ui.telemetry

internal object FuelLevelSensorText11 : (Int) -> String {
    override fun invoke(it: Int): String = it.toString()
}
