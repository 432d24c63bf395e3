/*
 * Formats an Int as decimal text, so 100 becomes "100".
 */
package ru.ixlelio.ui.telemetry

internal object FuelLevelSensorText12 : (Int) -> String {
    override fun invoke(it: Int): String = it.toString()
}
