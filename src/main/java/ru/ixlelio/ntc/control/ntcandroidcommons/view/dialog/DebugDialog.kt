/*
 * Shows a message dialog with only a Close button, titled with the debug string unless a title is
 * passed.
 */
package ru.ixlelio.ntc.control.ntcandroidcommons.view.dialog

import android.app.Activity
import com.afollestad.materialdialogs.MaterialDialog
import ru.ixlelio.ntc.control.R

fun showDebugDialog(
    activity: Activity,
    title: String = activity.getString(R.string.c_debug),
    message: String
) {
    MaterialDialog(activity)
        .title(text = title)
        .message(text = message)
        .negativeButton(R.string.c_close)
        .show()
}
