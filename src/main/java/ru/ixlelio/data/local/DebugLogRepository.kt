/*
 * Appends timestamped debug and error records to debug-log.txt in the app's external files
 * directory. debug always prints its lines to logcat and adds them to the file only when logToFile
 * is true. error writes the message, the exception message and the stack trace to the file only.
 * Both methods catch their own failures and report them to logcat, while clear deletes the file
 * without such a guard.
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

object DebugLogRepository {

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

    /**
     * A null message becomes "Something went wrong". The exception's message line is skipped when
     * that message is null, but the stack trace is always written.
     */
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

    fun clear(context: Context) {
        FileUtils.delete(getFile(context))
    }

    fun getFile(context: Context): File? {
        val appDir = getApplicationDirectory(context)
        val filePath = appDir?.let { "${it.absolutePath}/debug-log.txt" }
        return if (filePath != null) File(filePath) else null
    }

    private fun getApplicationDirectory(context: Context): File? {
        var appDir: File? = null
        // The directory is created if it is missing before it is returned. Without an external
        // files directory the result stays null.
        context.getExternalFilesDir(null)?.let {
            appDir = File("${it.absoluteFile}/")
            FileUtils.createOrExistsDir(appDir)
        }
        return appDir
    }

    /**
     * The pattern gives the time of day only, such as 09:41:07:005.
     */
    private fun getTime(): String {
        val patternFormatter = DateTimeFormat.forPattern("HH:mm:ss:SSS")
        return patternFormatter.print(DateTime())
    }

}
