/*
 * Shared helpers: a device-name pattern and a readable label for an Android Bluetooth device type,
 * falling back to Unknown.
 */
@file:JvmName("BluetoothDeviceScannerKt")

package ru.ixlelio.ntc.control.connection.bluetooth.scanning

import android.bluetooth.BluetoothDevice

const val bluetoothDevicePattern = "^S-\\d{4}(\\d{2})?.*$"

fun Int.bluetoothDeviceTypeOf(): String = when (this) {
    BluetoothDevice.DEVICE_TYPE_CLASSIC -> "Classic"
    BluetoothDevice.DEVICE_TYPE_LE -> "LE"
    BluetoothDevice.DEVICE_TYPE_DUAL -> "Dual"
    else -> "Unknown"
}
