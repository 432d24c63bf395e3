/*
 * Formats an Int as decimal text, so 40 becomes "40".
 */
package ru.ixlelio.ui.telemetry

internal object FuelLevelSensorText9 : (Int) -> String {
    override fun invoke(it: Int): String = it.toString()
}
