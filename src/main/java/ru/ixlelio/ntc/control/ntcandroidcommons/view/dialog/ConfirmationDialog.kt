/*
 * Shows a Yes/No confirmation dialog with the given message; onYes runs only when Yes is pressed,
 * and No just closes it.
 */
package ru.ixlelio.ntc.control.ntcandroidcommons.view.dialog

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import ru.ixlelio.ntc.control.R

fun showConfirmationDialog(context: Context, text: String, onYes: () -> Unit) {
    MaterialDialog(context)
        .icon(R.drawable.icon_dialog_confirmation)
        .title(R.string.c_confirmation)
        .message(text = text)
        .negativeButton(R.string.c_no)
        .positiveButton(R.string.c_yes) { onYes() }
        .show()
}
