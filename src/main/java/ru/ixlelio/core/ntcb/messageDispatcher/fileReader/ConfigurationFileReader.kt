/*
 * Reads the device's configuration file over an NTCB connection in parts of 512 bytes.
 * readConfigurationFile sends the first *!FR request at offset 0. Each accepted *@FR answer is
 * parsed, its data is appended to readableConfigurationFile and offsetFromConfigurationFileBegin
 * is advanced, and then the next request is sent or the assembled file is emitted. The caller
 * learns every outcome through a Progress, Success or Failure event.
 */
package ru.ixlelio.core.ntcb.messageDispatcher.fileReader

import com.google.common.primitives.Bytes
import com.google.common.primitives.Ints
import com.google.common.primitives.Shorts

import java.io.ByteArrayOutputStream

import ru.ixlelio.core.connection.Connection
import ru.ixlelio.core.device.DeviceFileType
import ru.ixlelio.core.ntcb.buildNtcbMessage
import ru.ixlelio.core.ntcb.OutNtcbMessage
import ru.ixlelio.core.ntcb.messageDispatcher.NtcbMessageDispatcher
import ru.ixlelio.core.ntcb.messageDispatcher.NtcbMessageDispatcherEvent

class ConfigurationFileReader(
        connection: Connection<Any>
) : NtcbMessageDispatcher(connection) {

    // PUBLIC INTERFACE ------------------------------------------------------------------------------------------------
    sealed interface Event : NtcbMessageDispatcherEvent {
        class Progress(val progress: Double) : Event
        class Success(val file: ByteArray) : Event
        /**
         * Carries any exception raised while handling an answer, including the one thrown for a
         * status code other than '1'.
         */
        class Failure(val e: Exception) : Event
    }

    // PUBLIC SERVICE API ----------------------------------------------------------------------------------------------
    fun readConfigurationFile() {
        start()
        dispatch(deviceFileReading(
                fileType = DeviceFileType.CONFIGURATION.value,
                filePartReadingBeginTime = 0,
                offsetFromFileBegin = offsetFromConfigurationFileBegin
        ))
    }

    // OVERRIDE --------------------------------------------------------------------------------------------------------
    override fun handleInNtcbMessage(
            inNtcbMessage: ByteArray,
            inNtcbData: ByteArray,
            inNtcbDataString: String
    ) {
        // Any exception, such as an out-of-range copy while parsing or a failed status, becomes a
        // Failure event, and no further request is sent, so the read stops there.
        try {
            // An answer is handled only if it starts with *@FR, differs byte for byte from the
            // last handled message and getOutNtcbMessage finds a *!FR request, so a repeated
            // answer does not append the same part twice.
            if (inNtcbDataString.startsWith("*@FR") &&
                !lastInNtcbMessage.contentEquals(inNtcbMessage) &&
                getOutNtcbMessage("*!FR") != null
            ) {
                val answer = parseDeviceFilePartReadingAnswer(inNtcbData)

                if (answer.filePartReadingStatusCode == '1'.code.toByte()) {
                    readableConfigurationFile.write(answer.readFilePart)
                    // The offset advances by the requested part size, not by readFilePartSize from
                    // the answer.
                    offsetFromConfigurationFileBegin += READABLE_DEVICE_FILE_PART_SIZE
                } else {
                    throw Exception(
                            "Не удалось прочитать файл конфигурации. Код статус чтения части файла " +
                            answer.filePartReadingStatusCode
                    )
                }

                // Example: with fileSize 1000, the second part moves the offset to 1024, which
                // ends the read.
                if (offsetFromConfigurationFileBegin >= answer.fileSize) {
                    // Trailing zero bytes are padding of the last read part
                    emitEvent(Event.Success(
                            readableConfigurationFile.toByteArray().dropLastWhile { it == 0.toByte() }.toByteArray()
                    ))
                } else {
                    // Offset is divided by one percent of fileSize; for example, offset 512 with
                    // fileSize 2000 gives 512 / 20.0 = 25.6.
                    val progress: Double = (offsetFromConfigurationFileBegin / (answer.fileSize / 100.0)).let {
                        if (it > 100) 100.0 else it
                    }
                    emitEvent(Event.Progress(progress))

                    // The next request echoes the filePartReadingBeginTime the device returned and
                    // asks for the part at the new offset.
                    dispatch(deviceFileReading(
                            fileType = DeviceFileType.CONFIGURATION.value,
                            filePartReadingBeginTime = answer.filePartReadingBeginTime,
                            offsetFromFileBegin = offsetFromConfigurationFileBegin
                    ))
                }

                // Recorded only after the answer is fully handled, so an answer that threw is not
                // remembered and a resend of it is processed again.
                lastInNtcbMessage = inNtcbMessage
            }
        } catch (e: Exception) {
            emitEvent(Event.Failure(e))
        }
    }

    // PRIVATE ---------------------------------------------------------------------------------------------------------
    private var offsetFromConfigurationFileBegin = 0
    private var lastInNtcbMessage: ByteArray = byteArrayOf()
    private var readableConfigurationFile = ByteArrayOutputStream()

    /**
     * Builds a 15-byte body: the *!FR prefix, one file type byte, the begin time and the offset as
     * 4 bytes each, and the part size as 2 bytes.
     */
    private fun deviceFileReading(
            fileType: Byte,
            readableFilePartSize: Short = READABLE_DEVICE_FILE_PART_SIZE,
            filePartReadingBeginTime: Int,
            offsetFromFileBegin: Int
    ): OutNtcbMessage {
        // Numeric fields are sent little-endian
        val ntcbBody = Bytes.concat(
                "*!FR".toByteArray(),
                byteArrayOf(fileType),
                Ints.toByteArray(filePartReadingBeginTime).reversedArray(),
                Ints.toByteArray(offsetFromFileBegin).reversedArray(),
                Shorts.toByteArray(readableFilePartSize).reversedArray()
        )
        val ntcbMessage = buildNtcbMessage(ntcbBody)

        return OutNtcbMessage("*!FR *@FR", ntcbMessage)
    }

    private fun parseDeviceFilePartReadingAnswer(inNtcbBody: ByteArray): DeviceFilePartReadingAnswer = inNtcbBody.copyOfRange(4, inNtcbBody.size).let {
        DeviceFilePartReadingAnswer(
                filePartReadingStatusCode = it[0],
                fileType = it[1],
                filePartReadingBeginTime = Ints.fromByteArray(it.copyOfRange(2, 2 + 4).reversedArray()),
                offsetFromFileBegin = Ints.fromByteArray(it.copyOfRange(6, 6 + 4).reversedArray()),
                readFilePartSize = Shorts.fromByteArray(it.copyOfRange(10, 10 + 2).reversedArray()),
                fileSize = Ints.fromByteArray(it.copyOfRange(12, 12 + 4).reversedArray()),
                readFilePart = it.copyOfRange(16, it.size)
        )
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
        /**
         * Used both as the size requested in each *!FR and as the step added to the offset for
         * each accepted part.
         */
        private const val READABLE_DEVICE_FILE_PART_SIZE: Short = 512
    }
}
