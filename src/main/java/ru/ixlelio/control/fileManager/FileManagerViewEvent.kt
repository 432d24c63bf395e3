/*
 * Screen actions sent to the view model: go to root, open a named directory, download a file, or
 * cancel downloading.
 */
package ru.ixlelio.control.fileManager

sealed interface FileManagerViewEvent {
    object CloseCurrentDirectoryToOpenRoot : FileManagerViewEvent
    data class CloseCurrentDirectoryToOpenNew(val directoryNameToOpen: String) : FileManagerViewEvent
    data class DownloadFile(val fileSize: Int, val fileName: String) : FileManagerViewEvent
    object CancelFileDownloading : FileManagerViewEvent
}
