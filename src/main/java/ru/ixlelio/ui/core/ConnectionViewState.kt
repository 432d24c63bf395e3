/*
 * Immutable snapshot of connection screen data; every field defaults to null, so a state can be
 * built with only the values already known.
 */
package ru.ixlelio.ui.core

import ru.ixlelio.core.ntcb.messageDispatcher.NecessaryDeviceInformationRequester

data class ConnectionViewState(
    val terminalMessage: String? = null,
    val timeSynchronizationStatus: NecessaryDeviceInformationRequester.TimeSynchronizationStatus? = null,
    val telemetryReceivedSecondsAgo: Int? = null,
    val necessaryDeviceInformationReceived: Boolean? = null
)
