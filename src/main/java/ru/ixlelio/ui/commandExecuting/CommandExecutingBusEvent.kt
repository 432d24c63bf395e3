/*
 * A sealed event type whose one case signals waiting for a device reboot.
 */
package ru.ixlelio.ui.commandExecuting

sealed interface CommandExecutingBusEvent {
    object WaitForDeviceReboot : CommandExecutingBusEvent
}
