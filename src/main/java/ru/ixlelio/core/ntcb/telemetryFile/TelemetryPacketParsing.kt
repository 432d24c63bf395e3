/*
 * Turns raw telemetry packets into TelemetryPacket values. It first checks the packet's hex type
 * prefix, then reads the record number and event time as little-endian Ints. A main packet has a
 * 32-byte field mask at bytes 2..34, which must mark fields 1 and 3 as present before the data
 * after it is read. An additional packet is read at fixed offsets. A wrong prefix throws
 * TelemetryPacketParsingException with a message, and any later failure is wrapped in one.
 */
@file:JvmName("TelemetryPacketKt")

package ru.ixlelio.core.ntcb.telemetryFile

import com.google.common.primitives.Ints
import ru.ixlelio.core.ntcb.flex.FlexPacketType
import ru.ixlelio.core.ntcb.flex.parseFlexMask
import ru.ixlelio.core.util.toHex

/**
 * Парсинг основного пакета телеметргии.
 *
 * @exception TelemetryPacketParsingException
 */
@Throws(Exception::class)
public fun parseMainTelemetryPacket(bytes: ByteArray): TelemetryPacket {
    if (!bytes.toHex().startsWith(FlexPacketType.MAIN.hex)) {
        throw TelemetryPacketParsingException("Это не основной пакет телеметрии")
    }
    try {
        val flexMask = bytes.copyOfRange(2, 34).parseFlexMask()
        val flexPart = bytes.copyOfRange(34, bytes.size)

        // A mask entry counts as present unless it is missing or false.
        val isDataPresent: (Int) -> Boolean = { key -> flexMask[key] != null && flexMask[key] != false }
        if (!isDataPresent(1)) {
            throw Exception("Отсутствует номер записи")
        }
        if (!isDataPresent(3)) {
            throw Exception("Отсутствует время события")
        }
        val recordNumber = Ints.fromByteArray(flexPart.copyOfRange(0, 4).reversedArray())
        // The record number takes flex bytes 0..4 and the event time takes 6..10, so the two bytes
        // between them are skipped.
        val eventTime = Ints.fromByteArray(flexPart.copyOfRange(6, 10).reversedArray())

        return TelemetryPacket(bytes, recordNumber, eventTime)

    } catch (t: Exception) {
        throw TelemetryPacketParsingException(t)
    }
}

/**
 * Парсинг дополнительного пакета телеметргии.
 *
 * @exception TelemetryPacketParsingException
 */
@Throws(Exception::class)
public fun parseAdditionalTelemetryPacket(bytes: ByteArray): TelemetryPacket {
    if (!bytes.toHex().startsWith(FlexPacketType.ADDITIONAL.hex)) {
        throw TelemetryPacketParsingException("Это не дополнительный пакет телеметрии")
    }
    try {
        // The record number comes from bytes 5..8 and the event time from 11..14; a shorter array
        // throws an index error, which is wrapped.
        return TelemetryPacket(
            bytes = bytes,
            recordNumber = Ints.fromByteArray(byteArrayOf(bytes[5], bytes[6], bytes[7], bytes[8]).reversedArray()),
            eventTime = Ints.fromByteArray(byteArrayOf(bytes[11], bytes[12], bytes[13], bytes[14]).reversedArray())
        )
    } catch (t: Exception) {
        throw TelemetryPacketParsingException(t)
    }
}
