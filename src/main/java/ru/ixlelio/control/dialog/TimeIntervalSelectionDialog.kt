/*
 * Shows a dialog for picking a begin and an end time, each field opening its own date-time picker.
 * The picked values live in the local beginTime and endTime, which the picker callbacks and the
 * positive button share through their closures. Every pick re-checks the interval and toggles a
 * warning message. Select reports the pair in epoch milliseconds and closes the dialog only when
 * the interval is valid.
 */
package ru.ixlelio.control.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.datetime.dateTimePicker
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import ru.ixlelio.ui.control.R

fun showTimeIntervalSelectionDialog(context: Context, onSelect: (timeInterval: Pair<Long, Long>) -> Unit) {
    // The interval defaults to one calendar day ago until now in the default zone, which passes
    // the five-minute check, so the warning starts hidden.
    var beginTime = getPreviousDateTime().millis
    var endTime = getCurrentDateTime().millis

    val dialog = MaterialDialog(context).apply {
        title(R.string.control_select_time_interval)
        customView(R.layout.dialog_time_interval_selection)
        // Without this, Select would close the dialog even for an invalid interval, so Cancel must
        // dismiss explicitly.
        noAutoDismiss()
        negativeButton(R.string.control_cancel) {
            dismiss()
        }
        positiveButton(R.string.control_select) {
            if (isTimeIntervalCorrect(beginTime, endTime)) {
                onSelect(Pair(beginTime, endTime))
                dismiss()
            }
        }
    }

    val contentView = dialog.getCustomView()
    val view = contentView.findViewById<TextView>(R.id.incorrect_time_interval_message).apply {
        visibility = View.GONE
    }

    contentView.findViewById<EditText>(R.id.begin_time).apply beginTimeView@{
        setText(formatDateTime(beginTime))
        setOnClickListener {
            MaterialDialog(context).apply {
                dateTimePicker(show24HoursView = true) { _, dateTime ->
                    this@beginTimeView.setText(formatDateTime(dateTime.timeInMillis))
                    beginTime = dateTime.timeInMillis

                    // For example, begin 10:00:00 and end 10:04:00 differ by 240000 ms, which is
                    // not over 300000, so the warning is shown.
                    view.visibility = if (isTimeIntervalCorrect(beginTime, endTime)) View.GONE else View.VISIBLE
                }
                show()
            }
        }
    }

    contentView.findViewById<EditText>(R.id.end_time).apply endTimeView@{
        setText(formatDateTime(endTime))
        setOnClickListener {
            MaterialDialog(context).apply {
                dateTimePicker(show24HoursView = true) { _, dateTime ->
                    this@endTimeView.setText(formatDateTime(dateTime.timeInMillis))
                    endTime = dateTime.timeInMillis

                    view.visibility = if (isTimeIntervalCorrect(beginTime, endTime)) View.GONE else View.VISIBLE
                }
                show()
            }
        }
    }

    dialog.show()
}

private fun getPreviousDateTime(): DateTime = DateTime(DateTimeZone.forID(getCurrentTimeZoneId())).minusDays(1)

private fun getCurrentDateTime() = DateTime(DateTimeZone.forID(getCurrentTimeZoneId()))

/**
 * Two-digit year with seconds, rendered in Joda's default zone.
 */
private fun formatDateTime(millis: Long): String = DateTimeFormat.forPattern("dd.MM.yy HH:mm:ss").print(DateTime(millis))

private fun getCurrentTimeZoneId(): String = TimeZone.getDefault().id

// The interval must be longer than five minutes
private fun isTimeIntervalCorrect(beginTime: Long, endTime: Long): Boolean {
    // The comparison is strict, so an interval of exactly 300000 ms is rejected. An end before the
    // begin gives a negative difference and is also rejected.
    return endTime - beginTime > 300000
}
