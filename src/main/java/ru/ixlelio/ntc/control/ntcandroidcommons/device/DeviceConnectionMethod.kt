/*
 * Enumerates the transport kinds over which a device connection can be made.
 */
package ru.ixlelio.ntc.control.ntcandroidcommons.device

enum class DeviceConnectionMethod {
    BLUETOOTH, USB, RCS
}
