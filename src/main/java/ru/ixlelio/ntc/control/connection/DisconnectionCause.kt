/*
 * Reasons a device connection ended, from unknown to manual disconnect.
 */
package ru.ixlelio.ntc.control.connection

enum class DisconnectionCause {
    UNKNOWN,
    NO_NECESSARY_DEVICE_INFORMATION,
    DEVICE_REBOOT,
    MANUAL_DISCONNECTION
}
