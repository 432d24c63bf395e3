/*
 * Formats an Int as decimal text, so 1 becomes "1".
 */
package ru.ixlelio.ui.telemetry

internal object FuelLevelSensorText5 : (Int) -> String {
    override fun invoke(it: Int): String = it.toString()
}
