/*
 * Immutable snapshot of a file operation's kind, progress, outcome and resulting file, with nested
 * enum naming each operation kind.
 */
package ru.ixlelio.control

/**
 * Every field defaults to null, so a default instance holds no operation. The generated equals
 * compares file by array reference, not content.
 */
data class ControlViewState(
    val fileProcessingType: FileProcessingType? = null,
    val fileProcessingProgress: Double? = null,
    val fileProcessingSuccess: Boolean? = null,
    val file: ByteArray? = null,
    val fileName: String? = null,
    val fileExtension: String? = null,
    val fileProtected: Boolean? = null
) {
    enum class FileProcessingType {
        CONFIGURATION_FILE_READING,
        CONFIGURATION_FILE_WRITING,
        FIRMWARE_FILE_WRITING,
        TELEMETRY_FILE_READING,
        COMPLEX_EVENTS_FILE_READING,
        COMPLEX_EVENTS_FILE_WRITING
    }
}
