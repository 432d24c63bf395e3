/*
 * Formats an Int as decimal text, so 8 becomes "8".
 */
package ru.ixlelio.ui.telemetry

internal object FuelLevelSensorText2 : (Int) -> String {
    override fun invoke(it: Int): String = it.toString()
}
