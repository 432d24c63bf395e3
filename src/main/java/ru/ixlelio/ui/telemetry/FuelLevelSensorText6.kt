/*
 * Formats an Int as decimal text, so 99 becomes "99".
 */
package ru.ixlelio.ui.telemetry

internal object FuelLevelSensorText6 : (Int) -> String {
    override fun invoke(it: Int): String = it.toString()
}
