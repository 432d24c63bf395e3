/*
 * Builds a connecting dialog whose icon depends on the connection method, without showing it. Back
 * presses and outside taps cannot dismiss it, so the caller must call show() and later dismiss it.
 */
package ru.ixlelio.ntc.control.ntcandroidcommons.view.dialog

import android.content.Context
import androidx.annotation.DrawableRes
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import ru.ixlelio.ntc.control.R
import ru.ixlelio.ntc.control.ntcandroidcommons.device.DeviceConnectionMethod

fun createConnectingDialog(
    context: Context,
    deviceConnectionMethod: DeviceConnectionMethod? = null,
    onCancel: () -> Unit
): MaterialDialog {
    // A null method means no icon; otherwise each of the three methods maps to its own drawable.
    // Because this when is an expression, adding an enum value without a branch here stops
    // compilation.
    @DrawableRes val iconRes: Int? = if (deviceConnectionMethod == null) null else
        when (deviceConnectionMethod) {
            DeviceConnectionMethod.BLUETOOTH -> R.drawable.icon_dialog_bluetooth_connecting
            DeviceConnectionMethod.USB -> R.drawable.icon_dialog_usb_connecting
            DeviceConnectionMethod.RCS -> R.drawable.icon_dialog_rcs_connecting
        }

    return MaterialDialog(context)
        .apply { if (iconRes != null) icon(iconRes) }
        .title(R.string.c_connecting)
        .negativeButton(R.string.c_cancel) { onCancel() }
        .customView(R.layout.dialog_connecting)
        .cancelable(false)
        .cancelOnTouchOutside(false)
}
