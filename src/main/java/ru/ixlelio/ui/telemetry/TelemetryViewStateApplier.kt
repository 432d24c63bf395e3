/*
 * Resets the telemetry request stopwatch first, then passes the state's telemetry to
 * updateTelemetry.
 */
package ru.ixlelio.ui.telemetry

internal suspend fun TelemetryFragment.applyViewState(state: TelemetryViewState) {
    connectionViewModel.resetTelemetryRequestStopwatch()
    updateTelemetry(state.telemetry)
}
