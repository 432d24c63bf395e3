/*
 * Shows a dialog that asks for a resource name and checks it against existsIf on every edit, so a
 * taken name shows an error under the field at once. The positive button is enabled only while the
 * text is non-empty and not taken. Pressing it passes the field's current text to onSave.
 */
package ru.ixlelio.control.dialog

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.input
import ru.ixlelio.ui.control.R

fun showResourceSavingDialog(
    context: Context,
    defaultResourceName: String,
    existsIf: (resourceName: String) -> Boolean,
    onSave: (resourceName: String) -> Unit,
) {
    MaterialDialog(context)
        .title(R.string.control_save_as)
        .input(
            hintRes = R.string.control_enter_name,
            prefill = defaultResourceName,
            waitForPositiveButton = false,
            allowEmpty = false
        ) { dialog, resourceName ->
            val inputField = dialog.getInputField()
            val exists = existsIf(resourceName.toString())
            inputField.error = if (exists) context.getString(R.string.control_such_resource_already_exists) else null
            // The button state is recomputed on each keystroke, so deleting a character from a
            // taken name can enable it again immediately.
            dialog.setActionButtonEnabled(WhichButton.POSITIVE, !exists && resourceName.isNotEmpty())
        }
        .negativeButton(R.string.control_cancel)
        .positiveButton(R.string.control_save) { dialog ->
            val inputField = dialog.getInputField()
            // The text is read back from the field rather than captured in the input callback, so
            // it is exactly what was validated last.
            onSave(inputField.text.toString())
        }
        .show()
}
