/*
 * Formats an Int as decimal text, so 3 becomes "3".
 */
package ru.ixlelio.ui.telemetry

internal object FuelLevelSensorText16 : (Int) -> String {
    override fun invoke(it: Int): String = it.toString()
}
