/*
 * Asks for a name in a Material dialog prefilled with defaultResourceName, marks with a field
 * error any name the caller reports as existing, and enables Save only for a non-empty name that
 * is not reported, while Save passes the field's text to onSave.
 */
package ru.ixlelio.ntc.control.ntcandroidcommons.view.dialog

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.input
import ru.ixlelio.ntc.control.R

fun showResourceSavingDialog(
    context: Context,
    defaultResourceName: String,
    onResourceAlreadyExists: (resourceName: String) -> Boolean,
    onSave: (resourceName: String) -> Unit
) {
    // With waitForPositiveButton off, the input callback runs on every text change, so the error
    // and the Save button follow the typed name live; for example, if onResourceAlreadyExists
    // returns true for the text, Save stays disabled even though the text is non-empty.
    MaterialDialog(context)
        .title(R.string.c_save_as)
        .input(
            hintRes = R.string.c_enter_name,
            prefill = defaultResourceName,
            waitForPositiveButton = false,
            allowEmpty = false,
            callback = { dialog, resourceName ->
                val inputField = dialog.getInputField()
                val resourceWithSuchNameAlreadyExists = onResourceAlreadyExists(resourceName.toString())
                inputField.error = if (!resourceWithSuchNameAlreadyExists) {
                    null
                } else {
                    context.getString(R.string.с_such_resource_already_exists)
                }
                dialog.setActionButtonEnabled(
                    WhichButton.POSITIVE,
                    !resourceWithSuchNameAlreadyExists && resourceName.isNotEmpty()
                )
            }
        )
        .negativeButton(R.string.c_cancel)
        .positiveButton(R.string.save) {
            // Reads the field again, so the saved name is whatever text is shown at the moment
            // Save is pressed.
            val inputField = it.getInputField()
            onSave(inputField.text.toString())
        }.show()
}
