/*
 * Writes debug and error entries to logcat through LogUtils and, unless told otherwise, appends
 * the same lines to debug.txt in the app's external files directory. Both public methods build a
 * list of lines stamped with tag and time, then hand it to logToFile, which resets the file once
 * it passes 300 lines and then appends. getFile gives that file's location, or null when no
 * external files directory is available.
 */
package ru.ixlelio.data.local

import android.content.Context
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import java.io.File
import java.nio.charset.Charset
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import ru.ixlelio.core.util.toHex

object LogRepository {

    fun debug(
        context: Context,
        tag: String,
        message: String,
        logToFile: Boolean = true,
        bytes: ByteArray? = null
    ) {

        val messages = ArrayList<String>()
        messages.add("[$tag] ${getTime()} $message\n")

        if (bytes != null) {
            messages.add("------- Bytes -------\n")
            // Bytes are shown three ways: decoded as windows-1251 text, as hex and as a count.
            messages.add("[ASCII] ${String(bytes, Charset.forName("windows-1251"))}\n")
            messages.add("[HEX] ${bytes.toHex()}\n")
            messages.add("[SIZE] ${bytes.size}\n")
        }

        LogUtils.dTag(tag, messages)

        if (logToFile) {
            logToFile(context, records = messages)
        }
    }

    fun error(
        context: Context,
        tag: String,
        message: String,
        e: Exception,
        logToFile: Boolean = true
    ) {

        val messages = ArrayList<String>()

        messages.add("[$tag] ${getTime()} $message\n")
        messages.add("------- Error -------\n")
        // A line is added only when the exception has a message, so a null message adds nothing.
        e.message?.let { messages.add("${e.message}\n") }
        messages.add(e.stackTraceToString() + "\n")

        LogUtils.eTag(tag, messages)

        if (logToFile) {
            logToFile(context, records = messages)
        }
    }

    private fun logToFile(
        context: Context,
        records: List<String>
    ) {
        // Any failure is only logged to logcat, so a logging call never throws to its caller.
        try {
            val file = getFile(context)
            // The size check runs before the append: a 301-line file is deleted and receives only
            // the current entry, while a 300-line file is kept.
            val rows = FileIOUtils.readFile2List(file)
            // Start a fresh log once it grows past 300 lines
            if (rows != null) if (rows.size > 300) FileUtils.delete(file)
            val builder = StringBuilder()
            for (str in records) {
                builder.append(str)
            }
            // The final argument is true, so the text is appended rather than overwriting.
            FileIOUtils.writeFileFromString(file, builder.toString(), true)
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    fun getFile(context: Context): File? {
        val path = getApplicationDirectory(context)?.absolutePath
        return if (path != null) File(path, "debug.txt") else null
    }

    private fun getApplicationDirectory(context: Context): File? {
        var file: File? = null
        val path = context.getExternalFilesDir(null)?.absolutePath
        if (path != null) {
            file = File(path, "/")
            FileUtils.createOrExistsDir(file)
        }
        return file
    }

    private fun getTime(): String {
        // Produces times such as 14:05:09:042, with no date.
        return DateTimeFormat.forPattern("HH:mm:ss:SSS")
            .print(DateTime())
    }
}
