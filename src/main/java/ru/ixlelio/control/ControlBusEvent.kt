/*
 * Sealed event type with one member, a signal to await device reboot.
 */
package ru.ixlelio.control

sealed interface ControlBusEvent {
    object WaitForDeviceReboot : ControlBusEvent
}
