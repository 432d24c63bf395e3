/*
 * Appends timestamped text records of byte messages and diagnostics to connection-log.txt in the
 * app's external files directory. logIncoming and logOutgoing both go through the private log,
 * which writes the bytes as windows-1251 text and as hex. debug also prints its lines to logcat,
 * while error writes only to the file. Every write goes through getFile, which yields null when
 * there is no external files directory. Exceptions in the logging methods are caught and sent to
 * logcat rather than thrown, but clear has no such guard.
 */
package ru.ixlelio.data.local

import android.content.Context
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import java.io.File
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import ru.ixlelio.core.util.toHex

object ConnectionLogRepository {

    fun logIncoming(context: Context, ntcbMessage: ByteArray) {
        log(context, "IN", ntcbMessage)
    }

    fun logOutgoing(context: Context, ntcbMessage: ByteArray) {
        log(context, "OUT", ntcbMessage)
    }

    /**
     * Lines go to logcat on every call, and logToFile only decides whether they are also appended
     * to the file. When bytes are given, four extra lines add a header, the text, the hex and the
     * size.
     */
    fun debug(context: Context, tag: String, message: String, logToFile: Boolean = true, bytes: ByteArray? = null) {
        try {
            val strings = mutableListOf<String>()
            strings.add("[$tag] ${getTime()} $message\n")
            if (bytes != null) {
                strings.add("------- Bytes -------\n")
                strings.add("[ASCII] ${String(bytes, charset("windows-1251"))}\n")
                strings.add("[HEX] ${bytes.toHex()}\n")
                strings.add("[SIZE] ${bytes.size}\n")
            }
            LogUtils.dTag(tag, strings)
            if (logToFile) {
                val data = StringBuilder()
                for (string in strings) {
                    data.append(string)
                }
                FileIOUtils.writeFileFromString(getFile(context), data.toString(), true)
            }
        } catch (exception: Exception) {
            LogUtils.e(exception)
        }
    }

    fun error(context: Context, tag: String, message: String?, e: Exception) {
        try {
            val strings = mutableListOf<String>()
            strings.add("[$tag] ${getTime()} ${message ?: "Something went wrong"}\n")
            strings.add("------- Error -------\n")
            e.message?.let { strings.add("$it\n") }
            strings.add("${e.stackTraceToString()}\n")

            val data = StringBuilder()
            for (string in strings) {
                data.append(string)
            }

            FileIOUtils.writeFileFromString(getFile(context), data.toString(), true)
        } catch (exception: Exception) {
            LogUtils.e(exception)
        }
    }

    /**
     * Incoming entries end with a dashed separator line and outgoing ones with a blank line, so
     * each incoming message closes a block, for example "[IN 14:05:09:037]", then the text, the
     * hex and the dashes.
     */
    private fun log(context: Context, whose: String, ntcbMessage: ByteArray) {
        try {
            val head = "[$whose ${getTime()}]"
            val ascii = "[ASCII] ${String(ntcbMessage, charset("windows-1251"))}"
            val hex = "[HEX] ${ntcbMessage.toHex()}"

            // Messages whose decoded text contains "*#A" or "*@C" are written as hex only. All
            // others get both the text line and the hex line.
            FileIOUtils.writeFileFromString(
                getFile(context),
                (head +
                        if (ascii.contains("*#A") || ascii.contains("*@C")) "\n" + hex + "\n" else "\n" + ascii + "\n" + hex + "\n") +
                        if (whose != "OUT") "--------------------------------------------------\n" else "\n",
                true
            )
        } catch (exception: Exception) {
            LogUtils.d(exception)
        }
    }

    fun clear(context: Context) {
        FileUtils.delete(getFile(context))
    }

    /**
     * Returns null when getExternalFilesDir returns null.
     */
    fun getFile(context: Context): File? {
        val appDir = getApplicationDirectory(context)
        val filePath = appDir?.let { "${it.absolutePath}/connection-log.txt" }
        return if (filePath != null) File(filePath) else null
    }

    private fun getApplicationDirectory(context: Context): File? {
        var appDir: File? = null
        context.getExternalFilesDir(null)?.let {
            appDir = File("${it.absoluteFile}/")
            FileUtils.createOrExistsDir(appDir)
        }
        return appDir
    }

    private fun getTime(): String {
        // Gives the time of day only, for example 14:05:09:037, so entries carry no date.
        val patternFormatter = DateTimeFormat.forPattern("HH:mm:ss:SSS")
        return patternFormatter.print(DateTime())
    }

}
