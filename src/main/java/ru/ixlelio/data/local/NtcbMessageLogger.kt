/*
 * Appends timestamped records of incoming and outgoing messages to a text file in the app's
 * external files directory, and can delete that file. Both public log functions pass a direction
 * label to one private writer. The writer builds a header, a windows-1251 text view and a hex
 * view, then appends them with a separator.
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

fun logInNtcbMessage(context: Context, inNtcbMessage: ByteArray) = logNtcbMessage(context, "IN", inNtcbMessage)

fun logOutNtcbMessage(context: Context, outNtcbMessage: ByteArray) = logNtcbMessage(context, "OUT", outNtcbMessage)

fun clearNtcbLogFile(context: Context) {
    // Skips deletion when external storage is unavailable, since getAppDirectory would throw on
    // the null directory.
    if (context.getExternalFilesDir(null) == null) return
    getNtcbLogFile(context)
        .apply { FileUtils.delete(this) }
}

private fun logNtcbMessage(context: Context, whatNtcbMessage: String, ntcbMessage: ByteArray) {
    try {
        val time = DateTimeFormat.forPattern("HH:mm:ss:SSS").print(DateTime())
        val head = "[$whatNtcbMessage $time]"

        val ascii = "[ASCII] ${String(ntcbMessage, Charset.forName("windows-1251"))}"
        val hex = "[HEX] ${ntcbMessage.toHex()}"

        // Messages containing "*#A" or "*@C" are logged in hex only
        val message =
            if (ascii.contains("*#A") || ascii.contains("*@C")) "$head\n$hex\n"
            else "$head\n$ascii\n$hex\n"
        // OUT records end with a blank line and IN records with a dashed rule.
        val separator = if (whatNtcbMessage == "OUT") "\n" else "--------------------------------------------------\n"

        FileIOUtils.writeFileFromString(
            getNtcbLogFile(context),
            "$message$separator",
            true
        )
    }
    catch (e: Exception) {
        // Any exception, including one from missing external storage, is only logged here and not
        // rethrown to the caller.
        LogUtils.d(e)
    }
}

private fun getNtcbLogFile(context: Context): File =
    File(getAppDirectory(context).absolutePath, "ntcb-log.txt")

private fun getAppDirectory(context: Context): File =
    File(context.getExternalFilesDir(null)!!.absolutePath, "/")
        .also { FileUtils.createOrExistsDir(it) }
