/*
 * Holds raw header values; its ByteArray fields make the generated equals compare them by
 * reference.
 */
package ru.ixlelio.ntc.control.devicefile.telemetryfile

internal data class TelemetryFileHead(
    val firstTelemetryPacketTime: Int,
    val bodyCrc32: ByteArray,
    val encryptedDeviceImei: ByteArray,
    val telemetryPacketCount: Short
)
