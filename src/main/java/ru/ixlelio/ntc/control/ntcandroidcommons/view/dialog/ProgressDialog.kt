/*
 * Wraps a non-dismissable dialog that holds a percentage label and a linear progress bar.
 * Construction builds the dialog at 0%. show() and dismiss() pass straight through to the dialog,
 * and both setProgress overloads update the label and the bar together. A Cancel button is added
 * only when onCancel is given.
 */
package ru.ixlelio.ntc.control.ntcandroidcommons.view.dialog

import android.content.Context
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.material.progressindicator.LinearProgressIndicator
import java.text.DecimalFormat
import ru.ixlelio.ntc.control.R

class ProgressDialog(context: Context, title: String, onCancel: (() -> Unit)? = null) {
    private val dialog: MaterialDialog
    private val progressView: TextView
    private val indicatorView: LinearProgressIndicator

    init {
        dialog = MaterialDialog(context)
            .title(text = title)
            .customView(R.layout.dialog_progress).cancelable(false)
            .cancelOnTouchOutside(false)

        if (onCancel != null) {
            dialog.negativeButton(R.string.c_cancel) { onCancel() }
        }
        // The custom view exists once customView is set, so the label and bar can be looked up
        // here in the constructor.
        val customView = dialog.getCustomView()
        progressView = customView.findViewById(R.id.progress)
        indicatorView = customView.findViewById(R.id.indicator)

        progressView.text = "0%"
        indicatorView.progress = 0
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun setProgress(progress: Int) {
        progressView.text = "$progress%"
        indicatorView.progress = progress
    }

    /**
     * The label keeps up to two decimals while the bar truncates, so 42.5 shows 42.5% with the bar
     * at 42, and 7.0 shows 7%.
     */
    fun setProgress(progress: Double) {
        val decimalFormat = DecimalFormat("#.##")

        progressView.text = "${decimalFormat.format(progress)}%"
        indicatorView.progress = progress.toInt()
    }
}
