/*
 * Formats an Int as decimal text, so 5 becomes "5".
 */
package ru.ixlelio.ui.telemetry

internal object FuelLevelSensorText13 : (Int) -> String {
    override fun invoke(it: Int): String = it.toString()
}
