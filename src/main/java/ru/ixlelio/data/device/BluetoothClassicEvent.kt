/*
 * Lifecycle and data events that a classic connector reports; DataReceived carries the bytes from
 * one socket read.
 */
package ru.ixlelio.data.device

sealed interface BluetoothClassicEvent {
    object Connected : BluetoothClassicEvent

    class DataReceived(val data: ByteArray) : BluetoothClassicEvent

    object Connecting : BluetoothClassicEvent

    object Disconnected : BluetoothClassicEvent

    object ConnectionError : BluetoothClassicEvent
}
