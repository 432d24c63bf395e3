/*
 * Turns an Int into plain decimal text, so 42 becomes "42".
 */
package ru.ixlelio.ui.telemetry

internal object PulseFrequencyLabel11 : (Int) -> String {
    override fun invoke(value: Int): String = value.toString()
}
