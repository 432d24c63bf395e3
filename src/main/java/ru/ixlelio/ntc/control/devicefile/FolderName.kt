/*
 * Subfolder names under the app's external files directory; value is used as given, spaces
 * included.
 */
package ru.ixlelio.ntc.control.devicefile

enum class FolderName(val value: String) {
    FIRMWARES("firmwares"),
    CONFIGURATIONS("configurations"),
    TELEMETRY_FILES("telemetry files"),
    COMPLEX_EVENTS_FILES("complex events files");
}
