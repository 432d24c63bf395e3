/*
 * Formats an Int as decimal text, so 42 becomes "42".
 */
package ru.ixlelio.ui.telemetry

internal object FuelLevelSensorText1 : (Int) -> String {
    override fun invoke(it: Int): String = it.toString()
}
