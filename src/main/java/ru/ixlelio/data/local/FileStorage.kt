package ru.ixlelio.data.local

import android.content.Context
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.google.common.primitives.Bytes
import java.io.File
import java.io.FileFilter
import ru.ixlelio.core.device.Device
import ru.ixlelio.core.device.getDeviceModelValues

/**
 * Class which provides access methods to file storage.
 */
object FileStorage {
    const val DIRECTORY_CONFIGURATION_FILE = "configurations"
    const val EXTENSION_CONFIGURATION_FILE = ".xml"
    const val DIRECTORY_FIRMWARE_FILE = "firmwares"
    const val EXTENSION_FIRMWARE_FILE = ".bin"
    const val DIRECTORY_TELEMETRY_FILE = "telemetry files"
    const val EXTENSION_TELEMETRY_FILE = ".tmi"
    const val DIRECTORY_COMPLEX_EVENTS_FILE = "complex events files"
    const val EXTENSION_COMPLEX_EVENTS_FILE_WITH_SCHEMA = ".ceb"
    const val EXTENSION_COMPLEX_EVENTS_FILE_WITHOUT_SCHEMA = ".cex"
    const val DIRECTORY_SD = "sd"
    const val EXTENSION_BB_FILE = ".bb"

    /**
     * Return the directory [directoryPath] in the app-specific external files directory of [context].
     *
     * The directory is created if it does not exist.
     * */
    fun getDirectory(context: Context, directoryPath: String): File {
        val appDir = context.getExternalFilesDir(null)
        // getExternalFilesDir returns null while shared storage is unavailable, so the !! throws
        // NullPointerException instead of returning a path.
        val saveDir = File(appDir!!.absolutePath, directoryPath)
        // The result is ignored, so the path is returned even if the directory could not be
        // created.
        FileUtils.createOrExistsDir(saveDir)
        return saveDir
    }

    /**
     * Return a list of files in the directory specified by [context] and [directoryPath].
     *
     * Only files with one of the specified [fileExtensions] extensions will be returned.
     * */
    fun getFileList(
        context: Context,
        directoryPath: String,
        fileExtensions: List<String>,
    ): List<File> {
        val directory = getDirectory(context, directoryPath)
        val filter = FileFilter { pathname ->
            if (pathname != null) {
                for (extension in fileExtensions) {
                    // Matching ignores case, so "A.XML" passes the ".xml" filter. An empty
                    // extension list matches nothing and yields an empty result.
                    if (pathname.name.endsWith(extension, true)) {
                        return@FileFilter true
                    }
                }
            }
            false
        }
        return FileUtils.listFilesInDirWithFilter(directory, filter)
    }

    /**
     * Save [content] to a file with [fileName] and [fileExtension] in the [context] specified directory.
     *
     * After successful operation, a file object will be returned, otherwise, null.
     * */
    fun saveFile(
        context: Context,
        directoryPath: String,
        fileName: String,
        fileExtension: String = "",
        content: ByteArray,
    ): File? {
        val saveDir = getDirectory(context, directoryPath)
        // The name is plain concatenation: "cfg" + ".xml" gives "cfg.xml". With the default empty
        // extension, fileName must already carry its own extension.
        val fileSubName = File(saveDir.absolutePath, fileName + fileExtension)
        // Writes without append, so an existing file with this name is overwritten.
        return if (FileIOUtils.writeFileFromBytesByStream(fileSubName, content)) fileSubName else null
    }

    /**
     * Return whether the [fileName] with [fileExtension] in the [context] specified directory is exists.
     * */
    fun fileExists(
        context: Context,
        directoryPath: String,
        fileName: String,
        fileExtension: String = "",
    ): Boolean {
        val saveDir = getDirectory(context, directoryPath)
        val fileSubName = File(saveDir.absolutePath, fileName + fileExtension)
        return fileSubName.exists()
    }

    /**
     * Return a list with configuration files designed for any models found in the configurations directory.
     * */
    fun getConfigurationFiles(context: Context): List<File> {
        return getFileList(
            context,
            DIRECTORY_CONFIGURATION_FILE,
            listOf(EXTENSION_CONFIGURATION_FILE)
        )
    }

    /**
     * Return a list with configuration files designed for specified [deviceModel] found in the configurations directory.
     * */
    fun getConfigurationFiles(context: Context, deviceModel: String): List<File> {
        return getConfigurationFiles(context).filter {
            // Files that cannot be read are dropped before parsing.
            FileIOUtils.readFile2BytesByStream(it) != null &&
                deviceModel == parseDeviceModelFromConfigurationFile(it)
        }
    }

    /**
     * Return whether the configuration file with [fileName] is exists.
     * */
    fun configurationFileExists(context: Context, fileName: String): Boolean {
        return fileExists(
            context,
            DIRECTORY_CONFIGURATION_FILE,
            fileName,
            EXTENSION_CONFIGURATION_FILE
        )
    }

    /**
     * Save configuration [fileContent] to [fileName].
     *
     * See [saveFile] for detailed information.
     * */
    fun saveConfigurationFile(context: Context, fileName: String, fileContent: ByteArray): Boolean {
        return saveFile(
            context,
            DIRECTORY_CONFIGURATION_FILE,
            fileName,
            EXTENSION_CONFIGURATION_FILE,
            fileContent
        ) != null
    }

    /**
     * Return a list with firmware files designed for any models found in the firmwares directory.
     * */
    fun getFirmwareFiles(context: Context): List<File> {
        return getFileList(context, DIRECTORY_FIRMWARE_FILE, listOf(EXTENSION_FIRMWARE_FILE))
    }

    /**
     * Return a list with firmware files designed for specified [device] found in the firmwares directory.
     * */
    fun getFirmwareFiles(context: Context, device: Device): List<File> {
        return getFirmwareFiles(context).filter {
            // The model value must appear somewhere in the UTF-8 decoded image before the version
            // check runs. Unreadable files fall to the ?: false and are excluded.
            FileIOUtils.readFile2BytesByStream(it)?.let { firmware ->
                firmware.toString(Charsets.UTF_8).contains(device.model.value) && isCorrectFirmware(
                    device,
                    firmware
                )
            } ?: false
        }
    }

    /**
     * Save telemetry [fileContent] to [fileName], prefixed with [objectName] if it is not empty.
     *
     * See [saveFile] for detailed information.
     * */
    fun saveTelemetryFile(
        context: Context,
        fileName: String,
        fileContent: ByteArray,
        objectName: String? = null
    ): Boolean {
        // Example: objectName "car1" and fileName "log" give "car1_log.tmi". A null or ""
        // objectName gives "log.tmi".
        val name = if (objectName.isNullOrEmpty()) fileName else "${objectName}_${fileName}"
        return saveFile(
            context,
            DIRECTORY_TELEMETRY_FILE,
            name,
            EXTENSION_TELEMETRY_FILE,
            fileContent
        ) != null
    }

    /**
     * Return a list with complex events files found in the complex events files directory.
     * */
    fun getComplexEventsFiles(context: Context): List<File> {
        return getFileList(
            context,
            DIRECTORY_COMPLEX_EVENTS_FILE,
            listOf(
                EXTENSION_COMPLEX_EVENTS_FILE_WITH_SCHEMA,
                EXTENSION_COMPLEX_EVENTS_FILE_WITHOUT_SCHEMA
            )
        )
    }

    /**
     * Return whether the complex events file with [fileName] is exists.
     * */
    fun complexEventsFileExists(context: Context, fileName: String): Boolean {
        // The extension is empty because two extensions are valid here, so fileName must include
        // ".ceb" or ".cex".
        return fileExists(context, DIRECTORY_COMPLEX_EVENTS_FILE, fileName, "")
    }

    /**
     * Save complex events [fileContent] to [fileName] with [fileExtension].
     *
     * See [saveFile] for detailed information.
     * */
    fun saveComplexEventsFile(
        context: Context,
        fileName: String,
        fileExtension: String,
        fileContent: ByteArray
    ): Boolean {
        // The extension is passed without the dot: "ceb" gives ".ceb", while ".ceb" would give
        // "..ceb".
        return saveFile(
            context,
            DIRECTORY_COMPLEX_EVENTS_FILE,
            fileName,
            ".$fileExtension",
            fileContent
        ) != null
    }

    /**
     * Return the value of the model attribute of the Device tag in the configuration [file].
     * If it can't be found, null will be returned.
     * */
    fun parseDeviceModelFromConfigurationFile(file: File): String? {
        val bytes = FileIOUtils.readFile2BytesByStream(file) ?: return null
        // A missing "<Device" tag or model attribute makes indexOf return -1. The substring call
        // then throws, and the catch turns that into null.
        return try {
            val fileAsString = bytes.toString(Charsets.UTF_8)
            // Example: <Device id="1" model="S-2551"> becomes <Deviceid="1"model="S-2551".
            // Removing spaces lets model = "X" match too, but it also drops spaces inside the
            // value. Tabs and line breaks are kept.
            val deviceTag = fileAsString
                .substring(fileAsString.indexOf("<Device", 0, ignoreCase = true))
                .substringBefore(">")
                .replace(" ", "")
            val model = deviceTag.substring(deviceTag.indexOf("model=\"", 0, ignoreCase = true))
            // Takes the text between the first pair of quotes after model=, here S-2551.
            model.substringAfter("\"").substringBefore("\"")
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Return the first known device model found in the firmware [file]. If device not found, null will be returned.
     * */
    fun parseDeviceModelFromFirmwareFile(file: File): String? {
        val bytes = FileIOUtils.readFile2BytesByStream(file) ?: return null
        val fileAsString = bytes.toString(Charsets.UTF_8)
        // When several known models occur, the one earliest in getDeviceModelValues wins, not the
        // one earliest in the file.
        return getDeviceModelValues().find { it in fileAsString }
    }

    /**
     * Return the first known device model found in the telemetry [file]. If device not found, null will be returned.
     * */
    fun parseDeviceModelFromTelemetryFile(file: File): String? {
        val bytes = FileIOUtils.readFile2BytesByStream(file) ?: return null
        val fileAsString = bytes.toString(Charsets.UTF_8)
        return getDeviceModelValues().find { it in fileAsString }
    }

    /**
     * Check that [firmware] matches the [device]: for S-241 and S-201 the major firmware version
     * after the model name and ':' is compared, for other models the fifth byte from "SR:" is
     * compared with the internal version.
     * */
    private fun isCorrectFirmware(device: Device, firmware: ByteArray): Boolean {
        return try {
            when {
                device.model.value.startsWith("S-241") -> {
                    // Only the part before the first dot counts: "12.3" gives 12. A non-numeric
                    // prefix throws, and the check yields false.
                    val firmwareBuildVersion = device.firmwareVersion.takeWhile { it != '.' }.toInt()
                    val firmwareBuildVersionByteArray = "S-241".toByteArray()
                    val firmwareBuildVersionIndex =
                        Bytes.indexOf(firmware, firmwareBuildVersionByteArray)
                    val firmwareBuildVersionGroup =
                        firmware.copyOfRange(firmwareBuildVersionIndex, firmware.size)
                    // Reads the digits between the first ':' after the model name and the next
                    // '.'. For example, bytes "S-241:12.5" give 12.
                    val firmwareBuildVersionByByte = firmwareBuildVersionGroup
                        .dropWhile { it != ':'.code.toByte() }
                        .drop(1)
                        .takeWhile { it != '.'.code.toByte() }
                        .map { it.toInt().toChar() }
                        .joinToString("")
                        .toInt()
                    firmwareBuildVersion == firmwareBuildVersionByByte
                }

                // Same rule as S-241, searching for the "S-201" marker instead.
                device.model.value.startsWith("S-201") -> {
                    val firmwareBuildVersion = device.firmwareVersion.takeWhile { it != '.' }.toInt()
                    val firmwareBuildVersionByteArray = "S-201".toByteArray()
                    val firmwareBuildVersionIndex =
                        Bytes.indexOf(firmware, firmwareBuildVersionByteArray)
                    val firmwareBuildVersionGroup =
                        firmware.copyOfRange(firmwareBuildVersionIndex, firmware.size)
                    val firmwareBuildVersionByByte = firmwareBuildVersionGroup
                        .dropWhile { it != ':'.code.toByte() }
                        .drop(1)
                        .takeWhile { it != '.'.code.toByte() }
                        .map { it.toInt().toChar() }
                        .joinToString("")
                        .toInt()
                    firmwareBuildVersion == firmwareBuildVersionByByte
                }

                else -> {
                    val firmwareBuildVersionByteArray = "SR:".toByteArray()
                    val firmwareBuildVersionIndex =
                        Bytes.indexOf(firmware, firmwareBuildVersionByteArray)
                    if (firmwareBuildVersionIndex == -1) return false
                    val firmwareBuildVersionGroup =
                        firmware.copyOfRange(firmwareBuildVersionIndex, firmware.size)
                    // Takes the byte four positions after the start of "SR:", the second byte
                    // after the colon. With "SR:" at offset 100, this is byte 104. If fewer than
                    // five bytes remain, the last remaining byte is used.
                    val firmwareBuildVersionByByte = firmwareBuildVersionGroup
                        .take(5)
                        .toByteArray()
                        .last()
                    device.internalVersion == firmwareBuildVersionByByte.toInt()
                }
            }
        } catch (e: Exception) {
            false
        }
    }
}
