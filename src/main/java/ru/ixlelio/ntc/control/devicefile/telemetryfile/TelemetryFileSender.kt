package ru.ixlelio.ntc.control.devicefile.telemetryfile

import android.content.Context
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.google.common.primitives.Bytes
import com.google.common.primitives.Shorts
import java.io.File
import ru.ixlelio.core.util.toHex

fun clearTelemetryFileSendingLogFile(context: Context) {
    val logFile = getTelemetryFileSendingLogFile(context)
    FileUtils.delete(logFile)
}

internal fun getTelemetryFileSendingLogFile(context: Context): File {
    val appDirectory = getAppDirectory(context)
    return File(appDirectory.absolutePath, "telemetry-file-sending-log.txt")
}

private fun getAppDirectory(context: Context): File {
    // getExternalFilesDir returns null when shared storage is unavailable, and then this throws.
    val appDirectory = File(context.getExternalFilesDir(null)!!.absolutePath, "/")
    FileUtils.createOrExistsDir(appDirectory)
    return appDirectory
}

fun main() {
}

/**
 * This keeps the two length bytes and data of the first and third flex blocks and drops the 2-byte
 * prefix and the second block. Example: lengths 2, 1 and 3 take 14 bytes in and give 9 bytes,
 * hex-encoded after the prefix 09 00.
 */
internal fun fixAdditionalPacket(bytes: ByteArray): String {
    try {
        val flex1 = bytes.copyOfRange(0, 2)
        val length1 = bytes.copyOfRange(2, 3)
        val length2 = bytes.copyOfRange(3, 4)
        // The length bytes are signed, so a length of 0x80 or more becomes negative and
        // copyOfRange throws.
        val flex2 = bytes.copyOfRange(4, 4 + length2.first())
        val length3 = bytes.copyOfRange(4 + length2.first(), 4 + length2.first() + 1)
        val length4 = bytes.copyOfRange(4 + length2.first() + 1, 4 + length2.first() + 1 + 1)
        val flex3 = bytes.copyOfRange(
            4 + length2.first() + 1 + 1,
            4 + length2.first() + 1 + 1 + length4.first()
        )
        val length5 = bytes.copyOfRange(
            4 + length2.first() + 1 + 1 + length4.first(),
            4 + length2.first() + 1 + 1 + length4.first() + 1
        )
        val length6 = bytes.copyOfRange(
            4 + length2.first() + 1 + 1 + length4.first() + 1,
            4 + length2.first() + 1 + 1 + length4.first() + 1 + 1
        )
        val flex4 = bytes.copyOfRange(
            4 + length2.first() + 1 + 1 + length4.first() + 1 + 1,
            4 + length2.first() + 1 + 1 + length4.first() + 1 + 1 + length6.first()
        )
        val fixedBytes = Bytes.concat(
            length1,
            length2,
            flex2,
            length5,
            length6,
            flex4
        )
        val tuple = Bytes.concat(Shorts.toByteArray(fixedBytes.size.toShort()).reversedArray(), fixedBytes)
        return tuple.toHex()
    } catch (e: Exception) {
        LogUtils.e(e)
        throw e
    }
}
