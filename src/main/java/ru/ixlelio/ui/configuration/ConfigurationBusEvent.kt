/*
 * Holds one nested, data-free singleton object, WaitForDeviceReboot, under the
 * ConfigurationBusEvent name.
 */
package ru.ixlelio.ui.configuration

interface ConfigurationBusEvent {
    object WaitForDeviceReboot
}
