/*
 * Lists stored configuration files for a device model in a single-choice dialog and passes the
 * selected file's full contents to onSelect; with an empty list it shows a no-files message
 * instead.
 */
package ru.ixlelio.control.dialog

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.blankj.utilcode.util.FileIOUtils
import ru.ixlelio.data.local.FileStorage
import ru.ixlelio.ui.control.R

fun showConfigurationFileListDialog(
    context: Context,
    deviceModel: String,
    onSelect: (ByteArray) -> Unit
) {
    // deviceModel goes straight to storage; the dialog does no filtering of its own.
    val files = FileStorage.getConfigurationFiles(context = context, deviceModel = deviceModel)
    if (files.isNotEmpty()) {
        MaterialDialog(context).apply {
            title(text = context.getString(R.string.control_select_file))
            listItemsSingleChoice(items = files.map { it.name }) { _, position, _ ->
                val file = files[position]
                // Position maps back into the same files list whose names were shown, keeping name
                // and contents aligned.
                onSelect(FileIOUtils.readFile2BytesByStream(file))
            }
            show()
        }
    } else {
        MaterialDialog(context).apply {
            message(res = R.string.control_no_files)
            show()
        }
    }
}
