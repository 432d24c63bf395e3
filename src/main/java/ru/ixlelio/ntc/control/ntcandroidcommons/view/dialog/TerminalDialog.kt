/*
 * Wraps a Material dialog that cannot be closed by tapping outside or pressing back, and whose
 * custom layout holds a list of text rows. Each added line is inflated as its own row and inserted
 * at the top, so the newest line appears first, while show and dismiss act only when the dialog's
 * showing state would change.
 */
package ru.ixlelio.ntc.control.ntcandroidcommons.view.dialog

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import ru.ixlelio.ntc.control.R

class TerminalDialog(private val context: Activity, private val title: String) {

    private val dialog = MaterialDialog(context)
    private val terminalView: LinearLayout

    init {
        dialog.title(text = title)
        dialog.customView(R.layout.dialog_terminal)
        dialog.cancelOnTouchOutside(false)
        dialog.cancelable(false)
        // The terminal container must exist in dialog_terminal, since addTerminalItem adds every
        // row to it.
        terminalView = dialog.getCustomView().findViewById(R.id.terminal)
    }

    fun addTerminalItem(terminalItem: String) {
        val view = context.layoutInflater.inflate(R.layout.item_terminal_dialog, null, false)
        view.findViewById<TextView>(R.id.terminal_item).text = terminalItem
        terminalView.addView(view, 0)
    }

    fun show() {
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    fun dismiss() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
