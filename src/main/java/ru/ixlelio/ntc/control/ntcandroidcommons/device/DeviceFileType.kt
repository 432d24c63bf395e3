/*
 * The device file kinds, each with a byte code; the codes are 0, 1 and 7, not consecutive.
 */
package ru.ixlelio.ntc.control.ntcandroidcommons.device

enum class DeviceFileType(val value: Byte) {
    CONFIGURATION(0), FIRMWARE(1), COMPLEX_EVENTS(7)
}
