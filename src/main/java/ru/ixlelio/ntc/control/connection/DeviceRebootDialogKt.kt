/*
 * Shows a modal reboot dialog that closes itself after a fixed wait. Showing the dialog starts a
 * main-thread coroutine that sleeps, then runs the optional cleanup callback and dismisses the
 * dialog. A detach listener on the dialog window cancels that coroutine if the window goes away
 * first, so the callback does not run after the dialog is gone.
 */
package ru.ixlelio.ntc.control.connection

import android.app.Activity
import android.view.View

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.customview.customView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ru.ixlelio.ntc.control.R

fun showDeviceRebootDialog(activity: Activity, onCleanUpDeviceList: (() -> Unit)? = null) {
    MaterialDialog(activity)
        .title(R.string.device_reboot)
        .cancelable(false)
        .cancelOnTouchOutside(false)
        .customView(R.layout.device_reboot_dialog)
        .onShow {
            // The wait is 15000 ms, or 15 seconds. The user cannot dismiss the dialog, so this
            // timer is what normally closes it.
            val rebootWait = GlobalScope.launch(Dispatchers.Main) {
                delay(15000)

                activity.runOnUiThread {
                    onCleanUpDeviceList?.invoke()
                    it.dismiss()
                }
            }
            it.window?.decorView?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                override fun onViewDetachedFromWindow(v: View) {
                    rebootWait.cancel()
                }
            })
        }.show()
}
