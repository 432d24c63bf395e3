/*
 * Shows a dialog for choosing a time span that starts from the previous and current date-time
 * values, with two fields that each open a 24-hour date-time picker. Both pickers write into the
 * local beginTime and endTime variables, which the OK handler reads later, and each pick re-checks
 * the span to show or hide a warning text. OK passes the pair to onOk and closes the dialog only
 * when the span passes isTimeIntervalCorrect, and otherwise the dialog stays open.
 */
package ru.ixlelio.ntc.control.ntcandroidcommons.view.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.datetime.dateTimePicker
import ru.ixlelio.ntc.control.R
import ru.ixlelio.ntc.control.ntcandroidcommons.getCurrentDateTime
import ru.ixlelio.ntc.control.ntcandroidcommons.formatDateTime
import ru.ixlelio.ntc.control.ntcandroidcommons.getPreviousDateTime

fun showTimeIntervalSelectionDialog(
    context: Context,
    onOk: (selectedTimeInterval: Pair<Long, Long>) -> Unit
) {
    var beginTime = getPreviousDateTime().millis
    var endTime = getCurrentDateTime().millis

    val dialog = MaterialDialog(context).apply {
        title(R.string.c_select_time_interval)

        customView(R.layout.dialog_time_interval_selection)

        // Without this, pressing OK would close the dialog even for a rejected span, which is why
        // Cancel and OK each dismiss explicitly.
        noAutoDismiss()

        negativeButton(R.string.c_cancel) {
            it.dismiss()
        }

        positiveButton(R.string.c_ok) {
            if (isTimeIntervalCorrect(beginTime, endTime)) {
                onOk(Pair(beginTime, endTime))
                this.dismiss()
            }
        }
    }

    val customView = dialog.getCustomView()

    val incorrectTimeIntervalMessage = customView.findViewById<TextView>(R.id.incorrect_time_interval_message)
    // Starts hidden, because the warning is updated only inside the picker callbacks.
    incorrectTimeIntervalMessage.visibility = View.GONE

    val setBeginTime = customView.findViewById<EditText>(R.id.begin_time)
    setBeginTime.setText(formatDateTime(beginTime))
    setBeginTime.setOnClickListener {
        val timePicker = MaterialDialog(context)
        timePicker.dateTimePicker(
            show24HoursView = true
        ) { _, dateTime ->
            setBeginTime.setText(formatDateTime(dateTime.timeInMillis))
            beginTime = dateTime.timeInMillis

            incorrectTimeIntervalMessage.visibility =
                if (isTimeIntervalCorrect(beginTime, endTime)) View.GONE else View.VISIBLE
        }
        timePicker.show()
    }

    val setEndTime = customView.findViewById<EditText>(R.id.end_time)
    setEndTime.setText(formatDateTime(endTime))
    setEndTime.setOnClickListener {
        val timePicker = MaterialDialog(context)
        timePicker.dateTimePicker(show24HoursView = true) { _, dateTime ->
            setEndTime.setText(formatDateTime(dateTime.timeInMillis))
            endTime = dateTime.timeInMillis

            incorrectTimeIntervalMessage.visibility =
                if (isTimeIntervalCorrect(beginTime, endTime)) View.GONE else View.VISIBLE
        }
        timePicker.show()
    }

    dialog.show()
}

// The interval must be longer than five minutes
private fun isTimeIntervalCorrect(beginTime: Long, endTime: Long): Boolean {
    // Values are milliseconds, and 5 * 60 * 1000 = 300000, so begin 0 with end 300000 is rejected
    // because the difference is not strictly greater, while end 300001 passes; an end before the
    // begin gives a negative difference and fails.
    return endTime - beginTime > 5 * 60 * 1000
}
