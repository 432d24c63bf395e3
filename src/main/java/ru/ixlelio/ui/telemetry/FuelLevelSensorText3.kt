/*
 * Formats an Int as decimal text, so -30 becomes "-30".
 */
package ru.ixlelio.ui.telemetry

internal object FuelLevelSensorText3 : (Int) -> String {
    override fun invoke(it: Int): String = it.toString()
}
