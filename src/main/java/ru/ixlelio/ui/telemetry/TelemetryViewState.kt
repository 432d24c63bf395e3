/*
 * Holds the telemetry shown on screen, starting from a default Telemetry.
 */
package ru.ixlelio.ui.telemetry

import ru.ixlelio.core.ntcb.flex.Telemetry

data class TelemetryViewState(
    val telemetry: Telemetry = Telemetry()
)
