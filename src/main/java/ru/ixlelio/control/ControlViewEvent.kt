/*
 * Sealed set of requests the control view raises: read requests carry no data, while each write
 * request carries the raw file bytes to send.
 */
package ru.ixlelio.control

sealed interface ControlViewEvent {
    object ReadConfigurationFile : ControlViewEvent

    class WriteConfigurationFile(val file: ByteArray) : ControlViewEvent

    class WriteFirmwareFile(val file: ByteArray) : ControlViewEvent

    object ReadComplexEventsFile : ControlViewEvent

    class WriteComplexEventsFile(val file: ByteArray) : ControlViewEvent

    /**
     * As a data class, two telemetry requests with the same time range, model and IMEI compare
     * equal.
     */
    data class ReadTelemetryFile(
        val beginTime: Long,
        val endTime: Long,
        val deviceModel: String,
        val deviceImei: String
    ) : ControlViewEvent
}
