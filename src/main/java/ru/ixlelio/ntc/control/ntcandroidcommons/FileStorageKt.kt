/*
 * Works with named subdirectories under the app's external files directory. getDirectory resolves
 * and creates the folder, and each other function here calls it first to list, check or write
 * files. File names join name and extension directly, so the extension must include its dot.
 */
@file:JvmName("FileStorageKt")

package ru.ixlelio.ntc.control.ntcandroidcommons

import android.content.Context

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils

import java.io.File
import java.io.FileFilter

/**
 * The !! throws when getExternalFilesDir returns null, which happens when external storage is
 * unavailable; the result of the directory creation is ignored.
 */
fun getDirectory(context: Context, directoryPath: String): File =
    File(context.getExternalFilesDir(null)!!.absolutePath, directoryPath).apply {
        FileUtils.createOrExistsDir(this)
    }

/**
 * Matching is by case-insensitive suffix, so ".XML" passes for ".xml"; an empty extension list
 * matches no files.
 */
fun getFileList(
    context: Context,
    directoryPath: String,
    fileExtensions: List<String>
): List<File> =
    FileUtils.listFilesInDirWithFilter(getDirectory(context, directoryPath), FileFilter { file ->
        file?.let { fileInDirectory ->
            fileExtensions.any { fileInDirectory.name.endsWith(it, true) }
        } ?: false
    })

fun isFileWithSuchNameAlreadyExists(
    context: Context,
    directoryPath: String,
    fileName: String,
    fileExtension: String = ""
): Boolean =
    File(getDirectory(context, directoryPath).absolutePath, "$fileName$fileExtension").exists()

/**
 * Returns the file that was written, or null when writing the bytes fails.
 */
fun saveFile(
    context: Context,
    directoryPath: String,
    fileName: String,
    fileExtension: String = "",
    content: ByteArray
): File? =
    File(
        getDirectory(context, directoryPath).absolutePath,
        "$fileName$fileExtension"
    ).let { file ->
        if (!FileIOUtils.writeFileFromBytesByStream(file, content))
            (null)
        else
            (file)
    }
