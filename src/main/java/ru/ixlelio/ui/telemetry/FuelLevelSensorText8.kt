/*
 * Formats an Int as decimal text, so 15 becomes "15".
 */
package ru.ixlelio.ui.telemetry

internal object FuelLevelSensorText8 : (Int) -> String {
    override fun invoke(it: Int): String = it.toString()
}
