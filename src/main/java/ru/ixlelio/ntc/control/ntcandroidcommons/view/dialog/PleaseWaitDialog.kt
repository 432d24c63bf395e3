/*
 * Builds a waiting dialog with a custom layout and no buttons, without showing it; the user cannot
 * dismiss it, so the caller must.
 */
package ru.ixlelio.ntc.control.ntcandroidcommons.view.dialog

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import ru.ixlelio.ntc.control.R

fun createPleaseWaitDialog(context: Context) =
    MaterialDialog(context)
        .title(R.string.c_please_wait)
        .customView(R.layout.dialog_please_wait)
        .cancelable(false)
        .cancelOnTouchOutside(false)
