/*
 * Helpers that build Material Dialogs for a blocking wait, a plain text description and an
 * exception report. The first two return the dialog without showing it, so the caller must call
 * show(); the error helper shows its dialog at once.
 */
package ru.ixlelio.ui.core

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView

fun createPleaseWaitDialog(context: Context) =
    MaterialDialog(context)
        .title(R.string.core_please_wait)
        .customView(R.layout.dialog_please_wait)
        .cancelable(false)
        .cancelOnTouchOutside(false)

fun createDescriptionDialog(context: Context, description: String) =
    MaterialDialog(context)
        .title(R.string.core_description)
        .message(text = description)
        .negativeButton(R.string.core_close)

fun showSomethingWentWrongDialog(context: Context, e: Exception) {
    MaterialDialog(context).apply {
        // The exception message becomes the title only when it is non-null; otherwise the dialog
        // has no title.
        e.message?.let { title(text = it) }
        // The body holds the full stack trace, including causes.
        message(text = e.stackTraceToString())
        negativeButton(R.string.core_close)
        cancelable(false)
        cancelOnTouchOutside(false)
    }.show()
}
