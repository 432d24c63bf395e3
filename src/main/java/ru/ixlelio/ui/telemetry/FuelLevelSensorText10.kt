/*
 * Formats an Int as decimal text, so -7 becomes "-7".
 */
package ru.ixlelio.ui.telemetry

internal object FuelLevelSensorText10 : (Int) -> String {
    override fun invoke(it: Int): String = it.toString()
}
