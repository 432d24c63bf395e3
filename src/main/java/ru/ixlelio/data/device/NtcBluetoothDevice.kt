package ru.ixlelio.data.device

import android.bluetooth.BluetoothDevice

/**
 * address is used to look up the remote device. bluetoothDevice is used only when that lookup
 * yields null.
 */
data class NtcBluetoothDevice(
    val name: String,
    val address: String,
    val type: Int,
    val bluetoothDevice: BluetoothDevice
)
