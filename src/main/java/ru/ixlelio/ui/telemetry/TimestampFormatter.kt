/*
 * Formats epoch milliseconds as "HH:mm:ss dd.MM.yy" in the default locale and time zone, with a
 * new formatter per call.
 */
package ru.ixlelio.ui.telemetry

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal object TimestampFormatter : (Long) -> String {

    override fun invoke(timestamp: Long): String {
        val formatter = SimpleDateFormat("HH:mm:ss dd.MM.yy", Locale.getDefault())
        return formatter.format(Date(timestamp))
    }
}
