/*
 * Parses raw main and additional FLEX packets into TelemetryPacket, reading the record number and
 * event time as little-endian ints from fixed offsets. Each function checks the type prefix first
 * and throws a plain Exception on a mismatch, then wraps any read failure in a new Exception.
 */
@file:JvmName("TelemetryPacketKt")

package ru.ixlelio.ntc.control.devicefile.telemetryfile

import com.google.common.primitives.Ints
import ru.ixlelio.core.ntcb.flex.FlexPacketType
import ru.ixlelio.core.ntcb.flex.parseFlexMask
import ru.ixlelio.core.util.toHex

@Throws(Exception::class)
fun parseMainTelemetryPacket(bytes: ByteArray): TelemetryPacket {
    val hex = bytes.toHex()
    if (!hex.startsWith(FlexPacketType.MAIN.hex)) {
        throw Exception("Это не основной пакет телеметрии")
    }

    try {
        // The mask covers bytes 2..33, and the flex data starts at byte 34.
        val flexMask = bytes.copyOfRange(2, 34).parseFlexMask()

        // Flex data starts after the 2 leading bytes and the 32-byte mask; the values are read at
        // flex offsets 0..3 and 6..9, whatever other mask bits are set.
        val flex = bytes.copyOfRange(2 + 31 + 1, bytes.size)
        // Flex mask fields: 1 is the record number, 3 is the event time
        val deviceSerialRecordNumber = flexMask[1]
        val deviceSerialRecordTime = flexMask[3]
        // A field missing from the map and a cleared bit are treated alike, and both throw.
        if (deviceSerialRecordNumber == null || deviceSerialRecordNumber == false) {
            throw Exception("Отсутствует номер записи")
        }
        if (deviceSerialRecordTime == null || deviceSerialRecordTime == false) {
            throw Exception("Отсутствует время события")
        }

        // The bytes are reversed so that Ints, which reads big-endian, yields the little-endian
        // value.
        val deviceSerialRecordNumberValue = flex.copyOfRange(0, 3 + 1).reversedArray()
        val deviceSerialRecordTimeValue = flex.copyOfRange(6, 9 + 1).reversedArray()

        return TelemetryPacket(
            bytes,
            Ints.fromByteArray(deviceSerialRecordNumberValue),
            Ints.fromByteArray(deviceSerialRecordTimeValue)
        )
    } catch (e: Exception) {
        throw Exception(e)
    }
}

/**
 * Record number at bytes 5..8 and event time at bytes 11..14, both little-endian; a packet shorter
 * than 15 bytes throws, wrapped in Exception.
 */
@Throws(Exception::class)
fun parseAdditionalTelemetryPacket(bytes: ByteArray): TelemetryPacket {
    val hex = bytes.toHex()
    if (!hex.startsWith(FlexPacketType.ADDITIONAL.hex)) {
        throw Exception("Это не дополнительный пакет телеметрии")
    }

    try {
        val deviceSerialRecordNumber = Ints.fromByteArray(
            byteArrayOf(bytes[5], bytes[6], bytes[7], bytes[8])
                .reversedArray()
        )

        val deviceSerialRecordTime = Ints.fromByteArray(
            byteArrayOf(bytes[11], bytes[12], bytes[13], bytes[14])
                .reversedArray()
        )

        return TelemetryPacket(bytes, deviceSerialRecordNumber, deviceSerialRecordTime)
    } catch (e: Exception) {
        throw Exception(e)
    }
}
