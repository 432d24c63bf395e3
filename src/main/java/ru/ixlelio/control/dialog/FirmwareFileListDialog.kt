/*
 * Offers the firmware files stored for a device in a single-choice dialog and delivers the chosen
 * file's bytes through onSelect, falling back to a no-files message when storage returns an empty
 * list.
 */
package ru.ixlelio.control.dialog

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.blankj.utilcode.util.FileIOUtils
import ru.ixlelio.core.device.Device
import ru.ixlelio.data.local.FileStorage
import ru.ixlelio.ui.control.R

fun showFirmwareFileListDialog(
    context: Context,
    device: Device,
    onSelect: (ByteArray) -> Unit
) {
    // The whole Device, not only a model string, is passed to storage to decide which files
    // qualify.
    val files = FileStorage.getFirmwareFiles(context = context, device = device)
    if (files.isNotEmpty()) {
        MaterialDialog(context).apply {
            title(text = context.getString(R.string.control_select_file))
            listItemsSingleChoice(items = files.map { it.name }) { _, position, _ ->
                val file = files[position]
                // The full firmware image is loaded into memory at selection time, inside the
                // dialog's callback.
                val bytes: ByteArray = FileIOUtils.readFile2BytesByStream(file)
                onSelect(bytes)
            }
            show()
        }
    } else {
        // With no files the dialog offers no choices, so onSelect is never called.
        MaterialDialog(context).apply {
            message(res = R.string.control_no_files)
            show()
        }
    }
}
