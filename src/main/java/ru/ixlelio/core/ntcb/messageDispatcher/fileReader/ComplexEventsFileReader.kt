/*
 * Reads the complex events file from a device in 512-byte parts and returns its bytes along with
 * the info extracted from them. readComplexEventsFile starts the dispatcher and requests the part
 * at the current offset. Each "*@FR" reply is parsed and appended to a shared buffer. It then
 * either triggers the request for the next part or, once the offset reaches the reported file
 * size, ends with Success. The offset, buffer and last reply persist between replies, and any
 * exception ends the read with Failure.
 */
package ru.ixlelio.core.ntcb.messageDispatcher.fileReader

import com.google.common.primitives.Bytes
import com.google.common.primitives.Ints
import com.google.common.primitives.Shorts
import java.io.ByteArrayOutputStream
import ru.ixlelio.core.connection.Connection
import ru.ixlelio.core.device.DeviceFileType
import ru.ixlelio.core.ntcb.OutNtcbMessage
import ru.ixlelio.core.ntcb.buildNtcbMessage
import ru.ixlelio.core.ntcb.messageDispatcher.NtcbMessageDispatcher
import ru.ixlelio.core.ntcb.messageDispatcher.NtcbMessageDispatcherEvent
import ru.ixlelio.ntccommons.complexeventsprogram.ComplexEventsProgramInfo
import ru.ixlelio.ntccommons.complexeventsprogram.DefaultComplexEventsProgramInfoExtractor

class ComplexEventsFileReader(connection: Connection<Any>) : NtcbMessageDispatcher(connection) {

    interface Event : NtcbMessageDispatcherEvent {

        class Progress(val progress: Double) : Event
        class Success(val file: ByteArray, val info: ComplexEventsProgramInfo) : Event
        class Failure(val e: Exception) : Event
        class FileProtected : Event
    }

    private var offsetFromComplexEventsBegin: Int = 0
    /**
     * Holds the last handled reply, so an identical repeated reply is ignored instead of appending
     * the same part twice. It is updated only after a part was processed.
     */
    private var lastInNtcbMessage: ByteArray = byteArrayOf()
    private var readableComplexEventsFile = ByteArrayOutputStream()
    private val complexEventsInfoExtractor = DefaultComplexEventsProgramInfoExtractor()

    override fun handleInNtcbMessage(inNtcbMessage: ByteArray, inNtcbData: ByteArray, inNtcbDataString: String) {
        try {

            when {
                // Only an exact "*@FR5" reply counts as protected; it is checked before the
                // general "*@FR" branch, which would otherwise take it.
                inNtcbDataString == "*@FR5" -> {
                    emitEvent(Event.FileProtected())
                }
                inNtcbDataString.startsWith("*@FR")
                        && !lastInNtcbMessage.contentEquals(inNtcbMessage) -> {

                    getOutNtcbMessage("*!FR")?.run {
                        val answer = inNtcbData.parseDeviceFilePartReadingAnswer()

                        // The status is compared with the ASCII character '1' (0x31), not the
                        // number 1; any other status throws and ends in Failure.
                        if (answer.filePartReadingStatusCode == '1'.toByte()) {

                            readableComplexEventsFile.write(answer.readFilePart)
                            // The offset advances by the requested part size, not by
                            // readFilePartSize from the reply.
                            offsetFromComplexEventsBegin += READABLE_DEVICE_FILE_PART_SIZE

                            // Example: fileSize 700 needs two parts, giving 1024 buffered bytes,
                            // and take(700) cuts the buffer to the real length.
                            if (offsetFromComplexEventsBegin >= answer.fileSize) {

                                // The last part is padded with zero bytes
                                val complexEventsProgramBytes = readableComplexEventsFile
                                        .toByteArray()
                                        .take(answer.fileSize)
                                        .toByteArray()

                                val info = complexEventsInfoExtractor.extractInfo(complexEventsProgramBytes)

                                emitEvent(Event.Success(complexEventsProgramBytes, info))
                            }
                            else {
                                // This is the percent read so far, capped at 100. For example,
                                // offset 512 of a 2048-byte file gives 512 / 20.48 = 25.0.
                                val progress = (offsetFromComplexEventsBegin  / (answer.fileSize / 100.0)).let {
                                    if (it > 100) 100.0 else it
                                }

                                emitEvent(Event.Progress(progress))

                                // The next request echoes the begin time from the reply, while the
                                // first request sends 0.
                                dispatch(
                                        outNtcbMessage = deviceFileReading(
                                                fileType = DeviceFileType.COMPLEX_EVENTS.value,
                                                offsetFromFileBegin = offsetFromComplexEventsBegin,
                                                filePartReadingBeginTime = answer.filePartReadingBeginTime
                                        )
                                )
                            }
                        }
                        else {
                            throw Exception("Не удалось прочитать файл ComplexEvents. Код статус чтения части файла ${answer.filePartReadingStatusCode}")
                        }

                        lastInNtcbMessage = inNtcbMessage
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emitEvent(Event.Failure(e))
        }
    }

    fun readComplexEventsFile() {
        start()
        dispatch(
                outNtcbMessage = deviceFileReading(
                        fileType = DeviceFileType.COMPLEX_EVENTS.value,
                        offsetFromFileBegin = offsetFromComplexEventsBegin,
                        filePartReadingBeginTime = 0
                )
        )
    }

    private fun deviceFileReading(
            fileType: Byte,
            readableFilePartSize: Short = READABLE_DEVICE_FILE_PART_SIZE,
            filePartReadingBeginTime: Int,
            offsetFromFileBegin: Int
    ): OutNtcbMessage {

        // The payload is "*!FR", the file type byte, then begin time and offset (4 bytes each) and
        // part size (2 bytes). Each of these is reversed from Guava's big-endian form into
        // little-endian.
        return OutNtcbMessage(
                id = "*!FR *@FR",
                bytes = buildNtcbMessage(
                        ntcbMessageData = Bytes.concat(
                                "*!FR".toByteArray(),
                                byteArrayOf(fileType),
                                Ints.toByteArray(filePartReadingBeginTime).reversedArray(),
                                Ints.toByteArray(offsetFromFileBegin).reversedArray(),
                                Shorts.toByteArray(readableFilePartSize).reversedArray()
                        )
                )
        )
    }

    private fun ByteArray.parseDeviceFilePartReadingAnswer(): DeviceFilePartReadingAnswer {
        return (copyOfRange(4, size)).run {

            DeviceFilePartReadingAnswer(
                    filePartReadingStatusCode = this[0],
                    fileType = this[1],
                    filePartReadingBeginTime = Ints.fromByteArray(this.copyOfRange(2, 6).reversed().toByteArray()),
                    offsetFromFileBegin = Ints.fromByteArray(this.copyOfRange(6, 10).reversed().toByteArray()),
                    readFilePartSize = Shorts.fromByteArray(this.copyOfRange(10, 12).reversed().toByteArray()),
                    fileSize = Ints.fromByteArray(this.copyOfRange(12, 16).reversed().toByteArray()),
                    readFilePart = this.copyOfRange(16, this.size)
            )
        }
    }

    private class DeviceFilePartReadingAnswer(
            val filePartReadingStatusCode: Byte,
            val fileType: Byte,
            val filePartReadingBeginTime: Int,
            val offsetFromFileBegin: Int,
            val readFilePartSize: Short = READABLE_DEVICE_FILE_PART_SIZE,
            val fileSize: Int,
            val readFilePart: ByteArray
    )

    companion object {
        private const val READABLE_DEVICE_FILE_PART_SIZE: Short = 512
    }
}
