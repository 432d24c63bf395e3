/*
 * Asks for confirmation and, only on Yes, empties a folder under the app's external files
 * directory, then passes the deletion result to the optional callback.
 */
package ru.ixlelio.ntc.control.ntcandroidcommons.view.dialog

import android.content.Context
import com.blankj.utilcode.util.FileUtils
import java.io.File
import ru.ixlelio.ntc.control.R

fun showAllFilesDeletionDialog(
    context: Context,
    directoryPath: String,
    onAllFilesDeletionResult: ((allFilesDeletionResult: Boolean) -> Unit)? = null
) {
    showConfirmationDialog(
        context, context.getString(
            R.string.c_question_with_mark_all_files_deletion
        )
    ) {
        val dataDirectory = context.getExternalFilesDir(null)
        val directory = File(dataDirectory!!.absolutePath, directoryPath)
        // The folder is created first if absent, so deletion always runs on an existing directory.
        FileUtils.createOrExistsDir(directory)
        val allFilesDeletionResult = FileUtils.deleteAllInDir(directory)
        onAllFilesDeletionResult?.invoke(allFilesDeletionResult)
    }
}
