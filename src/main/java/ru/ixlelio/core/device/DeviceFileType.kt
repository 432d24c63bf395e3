package ru.ixlelio.core.device

/**
 * Types of files stored on the device, such as configuration or firmware.
 */
enum class DeviceFileType(val value: Byte) {
    /**
     * The codes are not contiguous, so match on value, not ordinal.
     */
    CONFIGURATION(0),
    FIRMWARE(1),
    COMPLEX_EVENTS(7)
}
