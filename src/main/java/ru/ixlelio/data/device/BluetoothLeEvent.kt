package ru.ixlelio.data.device

/**
 * ConnectionError is sent only for status 133. Other failed statuses arrive as Disconnected.
 */
sealed interface BluetoothLeEvent {
    object Connecting : BluetoothLeEvent
    object Connected : BluetoothLeEvent
    object Disconnected : BluetoothLeEvent
    object ConnectionError : BluetoothLeEvent
    class DataReceived(val data: ByteArray) : BluetoothLeEvent
}
