/*
 * Uploads a device file over an NTCB connection in 512-byte parts, then asks the device to apply
 * it and reports progress and outcome as events. writeAndUpdate sends the first *!FW part. Each
 * accepted *@FW reply advances the offset and sends the next part. Once the slice comes back
 * empty, a *!FU message carrying the file's CRC32 is sent instead. The *@FU reply ends the
 * exchange with a success or failure event. The offset and the last handled reply are the only
 * state the class changes, and replies alone advance them.
 */
package ru.ixlelio.core.ntcb.messageDispatcher.fileWriter

import com.google.common.primitives.Bytes
import com.google.common.primitives.Ints
import com.google.common.primitives.Shorts
import org.apache.commons.lang3.ArrayUtils
import ru.ixlelio.core.connection.Connection
import ru.ixlelio.core.device.DeviceFileType
import ru.ixlelio.core.ntcb.OutNtcbMessage
import ru.ixlelio.core.ntcb.buildNtcbMessage
import ru.ixlelio.core.ntcb.messageDispatcher.NtcbMessageDispatcher
import ru.ixlelio.core.ntcb.messageDispatcher.NtcbMessageDispatcherEvent
import ru.ixlelio.core.util.calculateCrc32

abstract class DeviceFileWriter(

    connection: Connection<Any>,
    private val deviceFileType: DeviceFileType,
    private val deviceFile: ByteArray

) : NtcbMessageDispatcher(connection) {

    companion object {

        /**
         * Bytes in each *!FW part. Both the slicing and the offset step use this value, so the
         * parts sent are contiguous.
         */
        const val DEFAULT_WRITABLE_DEVICE_FILE_PART_SIZE = 512
    }


    private var offsetFromDeviceFileBegin = 0

    /**
     * Raw bytes of the last reply that was acted on. An identical reply that arrives again is
     * skipped, so no part is sent twice. It is not updated when handling throws.
     */
    private var lastInNtcbMessage = byteArrayOf()

    protected override fun handleInNtcbMessage(
        inNtcbMessage: ByteArray,
        inNtcbData: ByteArray,
        inNtcbDataString: String
    ) {
        // Any exception raised here becomes a WritingFailure event that carries it. This includes
        // a rejected status and a reply body too short for the fixed-offset parsing.
        try {
            when {
                inNtcbDataString.startsWith("*@FW")
                        && !lastInNtcbMessage.contentEquals(inNtcbMessage) -> {
                    // A *@FW reply is acted on only when getOutNtcbMessage("*!FW") returns
                    // non-null. Otherwise it is ignored and not recorded as the last reply.
                    if (getOutNtcbMessage("*!FW") != null) {
                        parseDeviceFilePartWritingAnswer(inNtcbData).apply {
                            // Status 49 is the only accepted code. Any other code aborts the
                            // upload through the catch below.
                            if (filePartWritingStatusCode != 49.toByte()) {
                                throw Exception(
                                    "Не удалось записать файл устройства. " +
                                            "Код статус записи части файла $filePartWritingStatusCode"
                                )
                            }
                        }.let { deviceFilePartWritingAnswer ->
                            offsetFromDeviceFileBegin += DEFAULT_WRITABLE_DEVICE_FILE_PART_SIZE
                            // ArrayUtils.subarray clamps the end to the file size and yields an
                            // empty array once the offset reaches it. Example: a 1300-byte file is
                            // sent as bytes 0-511, 512-1023 and 1024-1299, and the third reply
                            // produces an empty slice.
                            val writableDeviceFilePart = ArrayUtils.subarray(
                                deviceFile,
                                offsetFromDeviceFileBegin,
                                offsetFromDeviceFileBegin + DEFAULT_WRITABLE_DEVICE_FILE_PART_SIZE
                            )
                            if (writableDeviceFilePart.isNotEmpty()) {
                                // Progress is the offset as a percentage of the file size. For
                                // example, after the first reply for a 1300-byte file it is 512 /
                                // (1300 / 100) ≈ 39.4.
                                offsetFromDeviceFileBegin
                                    .div(deviceFile.size.div(100.0))
                                    .let { progress ->
                                        if (progress > 100.0) 100.0 else progress
                                    }
                                    .run(::onDeviceFileWritingProgress)
                                writableDeviceFilePart?.run {
                                    // Echoes the begin time from the device's answer, so every
                                    // part after the first carries the value the device returned.
                                    dispatch(deviceFileWriting(
                                        deviceFileType.value,
                                        deviceFile.size,
                                        writableDeviceFilePart,
                                        deviceFilePartWritingAnswer.filePartWritingBeginTime,
                                        offsetFromDeviceFileBegin
                                    ))
                                }
                            } else {
                                // All parts have been acknowledged, so the device is asked to
                                // apply the file. The request identifies it by type, the echoed
                                // begin time and the whole file's CRC32.
                                with(deviceFileUpdating(
                                    deviceFile,
                                    deviceFileType.value,
                                    deviceFilePartWritingAnswer.filePartWritingBeginTime
                                )) { dispatch(this) }
                            }
                        }
                        lastInNtcbMessage = inNtcbMessage
                    }
                }
                inNtcbDataString.startsWith("*@FU")
                        && !lastInNtcbMessage.contentEquals(inNtcbMessage) -> {
                    if (getOutNtcbMessage("*!FU") != null) {
                        // Uses the same convention as *@FW: 49 means the update succeeded, and any
                        // other code raises an update failure that carries no exception.
                        if (parseDeviceFileUpdatingAnswer(inNtcbData).fileUpdatingStatusCode == 49.toByte()) {
                            onDeviceFileUpdatingSuccess()
                        } else {
                            onDeviceFileUpdatingFailure()
                        }
                        lastInNtcbMessage = inNtcbMessage
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onDeviceFileWritingFailure(e)
        }
    }

    /**
     * Calls start, then sends the first part with begin time 0. Every later part is driven by
     * handleInNtcbMessage.
     */
    fun writeAndUpdate() {
        start()
        deviceFileWriting(
            deviceFileType.value,
            deviceFile.size,
            ArrayUtils.subarray(
                deviceFile,
                offsetFromDeviceFileBegin,
                DEFAULT_WRITABLE_DEVICE_FILE_PART_SIZE
            ),
            0,
            offsetFromDeviceFileBegin
        ).run(::dispatch)
    }

    open fun onDeviceFileWritingFailure(e: Exception) = emitEvent(Event.WritingFailure(e))

    open fun onDeviceFileWritingProgress(progress: Double) = emitEvent(Event.Progress(progress))

    open fun onDeviceFileUpdatingSuccess() = emitEvent(Event.Success())

    open fun onDeviceFileUpdatingFailure() = emitEvent(Event.WritingFailure())

    /**
     * Builds a *!FW payload in this order: command text, file type, begin time, offset, part
     * length (2 bytes), total size, then the part bytes. The numeric fields are little-endian,
     * because Guava emits big-endian and reversedArray flips them.
     */
    private fun deviceFileWriting(
        fileType: Byte,
        fileSize: Int,
        writableFilePart: ByteArray,
        filePartWritingBeginTime: Int,
        offsetFromFileBegin: Int
    ) = buildNtcbMessage(
        Bytes.concat(
            "*!FW".toByteArray(),
            byteArrayOf(fileType),
            Ints.toByteArray(filePartWritingBeginTime).reversedArray(),
            Ints.toByteArray(offsetFromFileBegin).reversedArray(),
            Shorts.toByteArray(writableFilePart.size.toShort()).reversedArray(),
            Ints.toByteArray(fileSize).reversedArray(),
            writableFilePart
        )
    ).run {
        OutNtcbMessage("*!FW *@FW", this)
    }

    /**
     * Builds a *!FU payload: command text, file type, the little-endian begin time, and the whole
     * file's CRC32 converted with toInt and written little-endian.
     */
    private fun deviceFileUpdating(
        file: ByteArray,
        fileType: Byte,
        filePartWritingBeginTime: Int
    ) = buildNtcbMessage(
        Bytes.concat(
            "*!FU".toByteArray(),
            byteArrayOf(fileType),
            Ints.toByteArray(filePartWritingBeginTime).reversedArray(),
            Ints.toByteArray(calculateCrc32(file).toInt()).reversedArray()
        )
    ).run {
        OutNtcbMessage("*!FU *@FU", this)
    }

    /**
     * Skips the 4-byte reply prefix. It then reads the status, the file type, the begin time
     * (bytes 2-5), the offset (6-9) and the part size (10-11), all little-endian. A body shorter
     * than 16 bytes throws.
     */
    private fun parseDeviceFilePartWritingAnswer(inNtcbBody: ByteArray): DeviceFilePartWritingAnswer {
        inNtcbBody.copyOfRange(4, inNtcbBody.size).run {
            return DeviceFilePartWritingAnswer(
                get(0),
                get(1),
                Ints.fromByteArray(copyOfRange(2, 6).reversedArray()),
                Ints.fromByteArray(copyOfRange(6, 10).reversedArray()),
                Shorts.fromByteArray(copyOfRange(10, 12).reversedArray())
            )
        }
    }

    /**
     * Uses the same layout as the part answer up to the begin time, so the body needs at least 10
     * bytes.
     */
    private fun parseDeviceFileUpdatingAnswer(inNtcbBody: ByteArray): DeviceFileUpdatingAnswer {
        inNtcbBody.copyOfRange(4, inNtcbBody.size).run {
            return DeviceFileUpdatingAnswer(
                get(0),
                get(1),
                Ints.fromByteArray(copyOfRange(2, 6).reversedArray())
            )
        }
    }


    /**
     * Progress carries a percentage and Success marks a completed update. WritingFailure covers
     * both thrown errors and an update the device rejected.
     */
    sealed interface Event : NtcbMessageDispatcherEvent {

        class Progress(val progress: Double) : Event

        class Success : Event

        /**
         * e is null when the device rejected the *!FU request. It holds the exception when an
         * error stopped the upload.
         */
        class WritingFailure(val e: Exception? = null) : Event
    }


    private class DeviceFilePartWritingAnswer(
        val filePartWritingStatusCode: Byte,
        val fileType: Byte,
        val filePartWritingBeginTime: Int,
        val offsetFromFileBegin: Int,
        val writeFilePartSize: Short
    )

    private data class DeviceFileUpdatingAnswer(
        val fileUpdatingStatusCode: Byte,
        val fileType: Byte,
        val filePartWritingBeginTime: Int
    )
}
