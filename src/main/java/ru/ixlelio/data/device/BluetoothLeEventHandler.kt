package ru.ixlelio.data.device

/**
 * Called from connect's caller and from GATT callbacks, so not always on one thread.
 */
fun interface BluetoothLeEventHandler {

    fun handle(event: BluetoothLeEvent)
}
