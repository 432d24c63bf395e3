/*
 * Lets an activity pick any openable document through the system chooser, then copies its bytes
 * into a named subfolder of the app's external files directory. selectFile starts the chooser with
 * a private request code. The activity must pass its activity-result request code and intent on to
 * saveSelectedFile. That method reads the whole content into memory, looks up the display name and
 * writes a file of the same name. It reports the outcome only through the two callbacks, never by
 * return value or thrown exception.
 */
package ru.ixlelio.ntc.control.devicefile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import java.io.File

object FileManagerAdapter {

    /**
     * Request code that ties the chooser result back to saveSelectedFile.
     */
    private const val SELECTING_FILE = 3457

    fun selectFile(activity: Activity) {
        val chooseFileIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "*/*"
            addCategory(Intent.CATEGORY_OPENABLE)
        }

        activity.startActivityForResult(Intent.createChooser(chooseFileIntent, "Select a file"), SELECTING_FILE)
    }

    /**
     * Saves selected file and passes the resulting [File] to [onFileSaved]
     * */
    fun saveSelectedFile(
        activity: Activity,
        requestCode: Int,
        data: Intent?,
        copyTo: FolderName,
        onFileSaved: (File) -> Unit,
        onFileNotSaved: (FileManagerAdapterException) -> Unit
    ) {
        // Any request code other than SELECTING_FILE returns without calling either callback, so
        // results meant for other requests are ignored.
        when (requestCode) {
            SELECTING_FILE -> {
                try {
                    val uri: Uri? = data?.data

                    // Uri null check
                    if (uri == null) {
                        onFileNotSaved(FileManagerAdapterException("Could not select the file [uri] is null"))
                        return
                    }

                    // Reading the file
                    val fileContent: ByteArray? = activity.contentResolver.openInputStream(uri)?.use { it.readBytes() }

                    // File content null check
                    if (fileContent == null) {
                        onFileNotSaved(FileManagerAdapterException("Could not select the file [fileContent] is null"))
                        return
                    }

                    // File name null checks
                    val fileNameWithExtension: String? = extractFileName(uri, activity)
                    if(fileNameWithExtension == null) {
                        onFileNotSaved(FileManagerAdapterException("Could not select the file [fileNameWithExtension] is null"))
                        return
                    }

                    // Log the file data
                    LogUtils.d("Selected file content size: ${fileContent.size}",
                        "Selected file name with extension: ${extractFileName(uri, activity)}")

                    // Saving the file
                    val file: File? = saveFile(activity, copyTo, fileNameWithExtension, fileContent)

                    // Saved file null check
                    if (file == null) {
                        onFileNotSaved(FileManagerAdapterException("Could not save the file"))
                    } else {
                        onFileSaved(file)
                    }
                } catch (e: Exception) {
                    // Any exception from reading, querying or writing is wrapped as the cause and
                    // passed to onFileNotSaved instead of propagating to the activity.
                    onFileNotSaved(FileManagerAdapterException(e))
                }
            }
        }
    }

    /**
     * Returns the display name of the file behind [uri], or null if it could not be queried
     * */
    private fun extractFileName(uri: Uri, activity: Activity): String? {
        val cursor: Cursor? = activity.contentResolver.query(uri, null, null, null, null)
        var fileNameWithExtension: String? = null
        // A null cursor leaves the name null; the cursor is closed in finally even if reading the
        // name throws, and such an exception reaches the catch in saveSelectedFile.
        cursor?.apply {
            try {
                val nameIndex: Int = getColumnIndex(OpenableColumns.DISPLAY_NAME)
                moveToFirst()
                fileNameWithExtension = getString(nameIndex)
            } finally {
                close()
            }
        }

        return fileNameWithExtension
    }

    private fun saveFile(
        context: Context,
        folderName: FolderName,
        fileNameWithExtension: String,
        fileContent: ByteArray
    ): File? {
        val folder: File = getFolder(context, folderName.value)
        val saveLocation: String = folder.absolutePath
        val file = File(saveLocation, fileNameWithExtension)
        // Canonical paths are compared so that a display name like "../x" resolving outside the
        // folder returns null, which the caller reports as "Could not save the file"; the trailing
        // separator also stops a sibling folder whose name merely starts with the same text from
        // passing.
        if (!file.canonicalPath.startsWith(folder.canonicalPath + File.separator)) {
            return null
        }
        // A false result from the write becomes null, which the caller reports as a failed save.
        return if (FileIOUtils.writeFileFromBytesByStream(file, fileContent))
            file
        else
            null
    }

    private fun isFileWithSuchNameAlreadyExists(context: Context, folderName: FolderName, fileNameWithExtension: String) =
        File(
            getFolder(context, folderName.value).absolutePath,
            fileNameWithExtension
        ).exists()

    private fun getFolder(context: Context, folderName: String): File {
        // If getExternalFilesDir returns null, the !! throws, and saveSelectedFile's catch turns
        // that into onFileNotSaved.
        val dir = File(context.getExternalFilesDir(null)!!.absolutePath, folderName)
        // Makes the folder exist before a file is built inside it.
        FileUtils.createOrExistsDir(dir)
        return dir
    }
}
