/*
 * Shows stored complex-events files in a single-choice dialog and hands the chosen file's bytes to
 * onSelect, or shows a message-only dialog when storage returns none.
 */
package ru.ixlelio.control.dialog

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.blankj.utilcode.util.FileIOUtils
import ru.ixlelio.data.local.FileStorage
import ru.ixlelio.ui.control.R

fun showComplexEventsFileListDialog(context: Context, onSelect: (ByteArray) -> Unit) {
    val files = FileStorage.getComplexEventsFiles(context = context)
    if (files.isNotEmpty()) {
        MaterialDialog(context).apply {
            title(text = context.getString(R.string.control_select_file))
            // Items are file names in list order, so the chosen position indexes straight back
            // into files.
            listItemsSingleChoice(items = files.map { it.name }) { _, position, _ ->
                val file = files[position]
                // The whole file is read into memory only once a choice is made.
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
