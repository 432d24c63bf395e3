/*
 * Single-method callback for classic connector events, usable as a lambda.
 */
package ru.ixlelio.data.device

fun interface BluetoothClassicEventHandler {
    fun handle(event: BluetoothClassicEvent)
}
