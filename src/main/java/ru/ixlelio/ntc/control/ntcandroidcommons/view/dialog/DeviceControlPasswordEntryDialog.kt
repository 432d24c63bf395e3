/*
 * Builds a text-input dialog for the device control password, without showing it; back presses and
 * outside taps cannot dismiss it.
 */
package ru.ixlelio.ntc.control.ntcandroidcommons.view.dialog

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import ru.ixlelio.ntc.control.R

fun createDeviceControlPasswordEntryDialog(
    context: Context,
    onOk: (deviceControlPassword: String) -> Unit,
    onCancel: () -> Unit
): MaterialDialog =
    MaterialDialog(context)
        .title(R.string.c_enter_device_control_password)
        .input { _, deviceControlPassword -> onOk(deviceControlPassword.toString()) }
        .negativeButton(R.string.c_cancel) { onCancel() }
        .positiveButton(R.string.c_ok)
        .cancelable(false)
        .cancelOnTouchOutside(false)
