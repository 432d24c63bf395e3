/*
 * Holds header values read from a bb file's first 512 bytes, with the CRC kept as hex.
 */
package ru.ixlelio.ntc.control.devicefile.telemetryfile

data class BbFileHead(
    val crc16Hex: String,
    val imei: String,
    val fileVersion: Int,
    val deviceType: String
)
