package ru.ixlelio.ntc.control.connection.bluetooth.scanning

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.core.content.ContextCompat

/**
 * Reports each switch of the Bluetooth adapter on or off until clear().
 */
@SuppressLint("MissingPermission")
class BluetoothStateManager(
    private val context: Context,
    private val onBluetoothStateChanged: (isEnabled: Boolean) -> Unit
) {

    private val bluetoothAdapter: BluetoothAdapter? =
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter

    private val bluetoothStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                BluetoothAdapter.STATE_ON -> onBluetoothStateChanged(true)
                BluetoothAdapter.STATE_OFF -> onBluetoothStateChanged(false)
            }
        }
    }

    init {
        ContextCompat.registerReceiver(
            context,
            bluetoothStateReceiver,
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED),
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    fun isEnabled(): Boolean = bluetoothAdapter?.isEnabled == true

    /**
     * Asks the user to switch Bluetooth on; the answer arrives through the state callback.
     */
    fun enableBluetooth() {
        context.startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
    }

    fun clear() {
        context.unregisterReceiver(bluetoothStateReceiver)
    }
}
