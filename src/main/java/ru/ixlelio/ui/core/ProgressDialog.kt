/*
 * Wraps a MaterialDialog with a custom layout holding a percent label and a linear bar. The
 * constructor builds the dialog, looks up both views and resets them to zero. The caller then
 * calls show(), feeds setProgress as work advances and calls dismiss() at the end.
 */
package ru.ixlelio.ui.core

import android.content.Context
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.material.progressindicator.LinearProgressIndicator
import java.text.DecimalFormat

class ProgressDialog(
    context: Context,
    title: String,
    onCancel: (() -> Unit)? = null
) {

    /**
     * Property initializers and init blocks run in textual order, so this must stay above init,
     * which reads its custom view.
     */
    private val dialog = MaterialDialog(context).apply {
        title(text = title)
        customView(R.layout.dialog_progress)
        cancelable(false)
        cancelOnTouchOutside(false)
        // Without onCancel no button is added, and since the dialog is not cancelable, only
        // dismiss() can close it.
        if (onCancel != null) negativeButton(R.string.core_cancel) { onCancel() }
    }

    private val progressView: TextView
    private val indicatorView: LinearProgressIndicator

    init {
        val view = dialog.getCustomView()
        progressView = view.findViewById(R.id.progress)
        indicatorView = view.findViewById(R.id.indicator)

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
     * The label keeps up to two fraction digits in the default locale, while the bar truncates:
     * 42.5 gives "42.5%" and bar 42, and 42.0 gives "42%".
     */
    fun setProgress(progress: Double) {
        DecimalFormat("0.##").format(progress).also {
            progressView.text = "$it%"
        }

        indicatorView.progress = progress.toInt()
    }

}
