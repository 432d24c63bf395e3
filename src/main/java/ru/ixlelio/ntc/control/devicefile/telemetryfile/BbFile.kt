/*
 * Parses a binary telemetry dump. The first 512 bytes are decoded into BbFileHead. The rest is cut
 * into 512-byte pieces, each a 2-byte CRC followed by one packet with padding after it. Pieces
 * whose packet starts with the MAIN or ADDITIONAL type hex are trimmed to their real length and
 * become a TelemetryPacket; all other pieces are dropped. Main packets get their length from the
 * field mask, and additional packets from a little-endian length field.
 */
package ru.ixlelio.ntc.control.devicefile.telemetryfile

import com.google.common.primitives.Ints
import com.google.common.primitives.Shorts

import kotlin.text.Charsets

import ru.ixlelio.core.ntcb.flex.FlexField
import ru.ixlelio.core.ntcb.flex.parseFlexMask
import ru.ixlelio.core.ntcb.flex.FlexPacketType
import ru.ixlelio.core.util.toHex

/**
 * Any exception is rethrown wrapped in MostLikelyBadBbFile, including an out-of-range copy when
 * the file is shorter than 512 bytes.
 */
@Throws(MostLikelyBadBbFile::class)
fun parseBbFile(bbFile: ByteArray): Pair<BbFileHead, List<TelemetryPacket>> {
    try {
        val bbFileHeadBytes = bbFile.copyOfRange(0, 512)
        val head = BbFileHead(
            crc16Hex = bbFileHeadBytes.copyOfRange(0, 2).toHex(),
            imei = String(bbFileHeadBytes.copyOfRange(2, 17), Charsets.UTF_8),
            fileVersion = bbFileHeadBytes.copyOfRange(17, 18).first().toInt(),
            deviceType = String(bbFileHeadBytes.copyOfRange(18, 24), Charsets.UTF_8),
        )

        println("Заголовок *bb файла: $head")

        val packets = extractTelemetryPackets(bbFile.copyOfRange(512, bbFile.size))
        println("Количество пакетов: ${packets.size}")

        return head to packets
    } catch (e: Exception) {
        throw MostLikelyBadBbFile(e)
    }
}

@Throws(Exception::class)
private fun extractTelemetryPackets(bbFileBody: ByteArray): List<TelemetryPacket> {
    val packets = mutableListOf<TelemetryPacket>()
    bbFileBody.splitBbFileBodyIntoPiecesOf512Bytes().forEach { piece ->
        println("Кусок ${piece.toHex()}")

        val packetCrc16 = piece.copyOfRange(0, 2)
        val packet = piece.copyOfRange(2, piece.size)

        println("CRC16 ${packetCrc16.toHex()}")
        println("Пакет с мусором ${packet.toHex()}")

        when {
            packet.toHex().startsWith(FlexPacketType.MAIN.hex) -> packets.add(packet.removeTrashFromMainPacket())
            packet.toHex().startsWith(FlexPacketType.ADDITIONAL.hex) -> packets.add(packet.removeTrashFromAdditionalPacket())
        }
    }
    return packets
}

private fun ByteArray.splitBbFileBodyIntoPiecesOf512Bytes(): List<ByteArray> {
    // Integer division drops the remainder: a 1300-byte body gives 2 pieces, and its last 276
    // bytes are ignored.
    val cutoffs = this.size / 512

    println("Количество кусков по 512 байт: $cutoffs")

    var i = 0
    return (1..cutoffs).map {
        val chunk = this.copyOfRange(i, i + 512)
        i += 512
        chunk
    }
}

@Throws(Exception::class)
private fun ByteArray.removeTrashFromMainPacket(): TelemetryPacket {
    var mainPacketSize = 0
    // Bytes 2..33 are the 32-byte mask; summing the sizes of the included fields gives the data
    // length after it.
    this.copyOfRange(2, 32 + 2).parseFlexMask().forEach { (fieldNum, include) ->
        if (include) {
            val field = FlexField.getFlexFieldByNumber(fieldNum)

            if (field == FlexField.UNKNOWN) {
                throw Exception("Поле с номером $fieldNum не найдено")
            } else
                mainPacketSize += field.size

        }
    }

    val mainPacket = this.copyOfRange(0, 2 + 32 + mainPacketSize)

    val fields = mainPacket.copyOfRange(2 + 32, mainPacket.size)

    return TelemetryPacket(
        bytes = mainPacket,
        recordNumber = Ints.fromByteArray(fields.copyOfRange(0, 4).reversedArray()),
        eventTime = Ints.fromByteArray(fields.copyOfRange(6, 10).reversedArray())
    )
}

private fun ByteArray.removeTrashFromAdditionalPacket(): TelemetryPacket {
    // This is the length after the 3-byte prefix: bytes 0x10 0x00 reverse to 16, so the packet is
    // 19 bytes.
    val size = Shorts.fromByteArray(this.copyOfRange(1, 3).reversedArray())
    println("Размер полей 3..30: $size")
    println("Размер пакета: ${3 + size}")

    val addPacket = this.copyOfRange(0, 3 + size)
    return TelemetryPacket(
        bytes = addPacket,
        recordNumber = Ints.fromByteArray(addPacket.copyOfRange(5, 9).reversedArray()),
        eventTime = Ints.fromByteArray(addPacket.copyOfRange(11, 15).reversedArray())
    )

}
