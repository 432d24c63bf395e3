/*
 * Hosts the Bluetooth connection flow. On creation it hands a Bluetooth connection to the shared
 * view model and shows the scanning fragment. The overridden hooks route cancelling and manual
 * closing to that same connection, and a closed connection brings back a fresh scanning fragment.
 * connect passes a device list straight to it.
 */
package ru.ixlelio.ntc.control.connection.bluetooth

import android.content.Context
import android.content.Intent
import android.os.Bundle

import ru.ixlelio.data.device.Bluetooth
import ru.ixlelio.data.device.NtcBluetoothDevice
import ru.ixlelio.ntc.control.connection.ConnectionActivity
import ru.ixlelio.ntc.control.connection.bluetooth.scanning.BluetoothDeviceScanningFragment

class BluetoothActivity : ConnectionActivity() {

    /**
     * Lazy, so the Activity is passed in at its first use in onCreate rather than during
     * construction.
     */
    private val bluetooth: Bluetooth by lazy {
        Bluetooth(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        connectionViewModel.setConnection(bluetooth)
        loadFragment(BluetoothDeviceScanningFragment.newInstance())
    }

    override fun cancelConnectionAttempt() {
        bluetooth.cancelConnecting()
    }

    override fun onConnectionClosedManually() {
        bluetooth.disconnect()
    }

    override fun onConnectionClosed() {
        loadFragment(BluetoothDeviceScanningFragment.newInstance())
    }

    fun connect(bluetoothDevices: List<NtcBluetoothDevice>) {
        bluetooth.connect(bluetoothDevices)
    }

    companion object {

        fun newIntent(context: Context): Intent {
            return Intent(context, BluetoothActivity::class.java)
        }
    }
}
