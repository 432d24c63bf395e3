/*
 * Part of the tracking-device stand-in (TrackingDevice): what it stores, and the messages that reach
 * it. Its files (configuration, complex-events program) are read in parts (*!FR) and written in
 * parts (*!FW), then taken with *!FU when the CRC32 it carries matches; a firmware file taken sets
 * the version it names, and a configuration or firmware file taken restarts the device. Its
 * telemetry archive is read by time (*?R: the first record from, *?L: the last record up to) and by
 * record number (*?I). Its SD card is a directory on disk (*!SDFS: open a folder, list it, close,
 * open a file, read it); with no card every SD request answers status 3B (disk missing).
 */
package device

import java.io.File
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.zip.CRC32
import ru.ixlelio.core.ntcb.flex.FlexField

class DeviceStorage(private val device: TrackingDevice) {

    /** The stored files by type code: 0 configuration, 7 complex-events program. */
    val files = mutableMapOf<Int, ByteArray>(
        CONFIGURATION to ("<?xml version=\"1.0\" encoding=\"windows-1251\"?>\n<CONFIG>\n" +
            "<DEVICE model=\"${device.model.value}\" creator=\"device\"/>\n" + device.configuration.entries.joinToString("\n") {
                (section, tags) -> "<$section>" + tags.entries.joinToString("") { (tag, params) -> "<$tag>$params</$tag>" } + "</$section>"
            } + "\n</CONFIG>\n").toByteArray(),
        // Head: no schema (size 8 at bytes 8-9), code version 1.0 (minor at 10, major at 11), options at 12.
        COMPLEX_EVENTS to ByteArray(600) { if (it == 8) 8 else if (it == 11) 1 else if (it >= 16) it.toByte() else 0 },
    )

    /** A protected program is not given out: reading it answers `*@FR5`. */
    var complexEventsProtected = false

    /** The archive: a record every 10 minutes over the last 3 hours, the newest 5 minutes old. */
    val archive = (0 until 18).map { i ->
        device.telemetry + mapOf(FlexField.RECORD_NUMBER to 1182 + i, FlexField.EVENT_TIME to (device.clock / 1000 - (18 - i) * 600 + 300).toInt())
    }

    /** The SD card's root folder; null: no card. */
    var sdCard: File? = null

    private var written = ByteArray(0)
    private var openedDirectory: File? = null
    private var openedFile: File? = null

    fun answers(request: String) = request.take(4) in listOf("*!FR", "*!FW", "*!FU") || request.startsWith("*!SDFS") ||
        request.length == 9 && request.take(3) in listOf("*?R", "*?L") || request.length == 7 && request.startsWith("*?I")

    fun answer(data: ByteArray): ByteArray {
        val head = String(data, 0, 4, Charsets.ISO_8859_1)
        return when {
            head == "*!FR" -> read(data)
            head == "*!FW" -> {
                // Type, session, offset, part size, file size, the part; the answer repeats the first four.
                if (data.le(9) == 0) written = ByteArray(data.le(15))
                data.copyInto(written, data.le(9), 19, 19 + data.le(13, 2))
                "*@FW1".toByteArray() + data.copyOfRange(4, 15)
            }
            head == "*!FU" -> "*@FU".toByteArray() + update(data[4].toInt(), data.le(9).toUInt().toLong()) + data.copyOfRange(4, 9)
            head == "*!SD" -> sd(data)
            // The 10 bytes before a record found by time: its number, its time, its size.
            head.startsWith("*?R") -> "*#R".toByteArray() + (recordAfter(time(data))?.let { recordHead(it) + it } ?: ByteArray(0))
            head.startsWith("*?L") -> "*#L".toByteArray() + (recordBefore(time(data))?.let { recordHead(it) + it } ?: ByteArray(0))
            else -> "*#I".toByteArray() + (archive.find { it[FlexField.RECORD_NUMBER] == data.le(3) }?.let(device::flexMainPacket) ?: ByteArray(0))
        }
    }

    /** `*!FR`: type, session, offset, part size; the answer adds the file size and the part. */
    private fun read(data: ByteArray): ByteArray {
        val type = data[4].toInt()
        if (type == COMPLEX_EVENTS && complexEventsProtected) return "*@FR5".toByteArray()
        val file = files[type] ?: return "*@FR0".toByteArray()
        val offset = data.le(9)
        val part = file.copyOfRange(minOf(offset, file.size), minOf(offset + data.le(13, 2), file.size))
        val session = data.le(5).takeIf { it != 0 } ?: (device.clock / 1000).toInt()
        return "*@FR1".toByteArray() + data[4] + session.le() + offset.le() + part.size.le(2) + file.size.le() + part
    }

    /** Takes the written file when [crc] is its CRC32: status 1; else status 0 and nothing changes. */
    private fun update(type: Int, crc: Long): Byte {
        if (CRC32().apply { update(written) }.value != crc) return '0'.code.toByte()
        if (type == FIRMWARE) {
            Regex("\\d\\d\\.\\d\\d\\.\\d\\d").find(String(written, Charsets.ISO_8859_1))?.let { device.firmwareVersion = it.value }
        } else {
            files[type] = written
        }
        if (type != COMPLEX_EVENTS) device.restart()
        return '1'.code.toByte()
    }

    /** The time of `*?R`/`*?L` (UTC: hour, minute, second, day, month from 0, year in the century), in seconds. */
    private fun time(data: ByteArray): Long = data.copyOfRange(3, 9).map { it.toInt() }.let { (h, m, s, d, month, y) ->
        LocalDateTime.of(2000 + y, month + 1, d, h, m, s).toEpochSecond(ZoneOffset.UTC)
    }

    private fun recordAfter(time: Long) = archive.firstOrNull { it.getValue(FlexField.EVENT_TIME).toLong() >= time }?.let(device::flexMainPacket)

    private fun recordBefore(time: Long) = archive.lastOrNull { it.getValue(FlexField.EVENT_TIME).toLong() <= time }?.let(device::flexMainPacket)

    private fun recordHead(packet: ByteArray) = packet.copyOfRange(34, 38) + packet.copyOfRange(40, 44) + packet.size.le(2)

    /** `*!SDFS`, action, two 4-byte fields, a path; the answer: `*@SDFS`, action, status, a 4-byte value, data. */
    private fun sd(data: ByteArray): ByteArray {
        val action = data[6]
        fun answer(status: Int, value: Int = 0, payload: ByteArray = ByteArray(0)) =
            "*@SDFS".toByteArray() + action + status.toByte() + value.le() + payload
        val card = sdCard ?: return answer(0x3B)
        val path = if (data.size > 15) File(card, String(data, 15, data.le(11), Charsets.ISO_8859_1).replace('\\', '/')) else card
        return when (action.toInt()) {
            // Open a folder: the answer gives the size of one listing record.
            7 -> if (path.isDirectory) answer(0, RECORD_SIZE).also { openedDirectory = path } else answer(0x30)
            // List: size, date, time, type (10 folder, 20 file), the 8.3 name in 13 bytes; the
            // answer's value is the length of the listing left after this block.
            8 -> openedDirectory!!.listFiles()!!.sortedBy { it.name }.map {
                it.length().toInt().le() + ByteArray(4) + (if (it.isDirectory) 0x10 else 0x20).toByte() + it.name.toByteArray().copyOf(13)
            }.fold(ByteArray(0), ByteArray::plus).let {
                val end = minOf(it.size, data.le(7) + data.le(11))
                answer(0, it.size - end, it.copyOfRange(data.le(7), end))
            }
            0 -> if (path.isFile) answer(0).also { openedFile = path } else answer(0x30)
            2 -> openedFile!!.readBytes().let { it.copyOfRange(data.le(7), minOf(it.size, data.le(7) + data.le(11))) }.let { answer(0, it.size, it) }
            else -> answer(0)
        }
    }

    private fun Int.le(size: Int = 4) = ByteArray(size) { (this shr (8 * it)).toByte() }

    private fun ByteArray.le(at: Int, size: Int = 4) = (0 until size).sumOf { (this[at + it].toInt() and 0xFF) shl (8 * it) }

    private operator fun <T> List<T>.component6() = this[5]

    companion object {
        const val CONFIGURATION = 0
        const val FIRMWARE = 1
        const val COMPLEX_EVENTS = 7
        private const val RECORD_SIZE = 22
    }
}
