/*
 * Asks whether to delete one file and, on Yes, deletes it and passes the boolean result to the
 * optional callback.
 */
package ru.ixlelio.ntc.control.ntcandroidcommons.view.dialog

import android.content.Context
import com.blankj.utilcode.util.FileUtils
import java.io.File
import ru.ixlelio.ntc.control.R

fun showFileDeletionDialog(
    context: Context,
    file: File,
    onFileDeletionResult: ((fileDeletionResult: Boolean) -> Unit)? = null
) {
    // The file is named without its extension and in quotes, so report.txt appears as "report"?
    // after the question text.
    showConfirmationDialog(
        context, context.getString(
            R.string.c_question_without_mark_file_deletion
        ) + " "
                + "\"" + file.nameWithoutExtension + "\"?"
    ) {
        val fileDeletionResult = FileUtils.delete(file)
        onFileDeletionResult?.invoke(fileDeletionResult)
    }
}
