/*
 * Screen snapshot whose null and false defaults form the reset state, meaning nothing is loaded
 * and there is no error.
 */
package ru.ixlelio.control.fileManager

import ru.ixlelio.core.ntcb.messageDispatcher.fileManager.FileManager

data class FileManagerViewState(
    val openedDirectory: FileManager.Directory? = null,
    val fileReadingProgress: Int? = null,
    val file: ByteArray? = null,
    val fileNameWithExtension: String? = null,
    val error: Boolean = false
)
