/*
 * Runs classic Bluetooth discovery in a loop and reports the found devices that pass a name,
 * address and type filter. Building the scanner registers a broadcast receiver and starts
 * discovery at once. Each discovery-finished broadcast starts a new round until clear is called.
 * clear sets the canceled flag, stops discovery and unregisters the receiver, after which this
 * instance does not restart.
 */
package ru.ixlelio.ntc.control.connection.bluetooth.scanning

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothDevice.DEVICE_TYPE_CLASSIC
import android.bluetooth.BluetoothDevice.DEVICE_TYPE_DUAL
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Build.VERSION.SDK_INT

import androidx.core.content.ContextCompat

import ru.ixlelio.core.device.DeviceModel
import ru.ixlelio.data.local.ConnectionLogRepository

@SuppressLint("MissingPermission")
class ClassicBluetoothDeviceScanner(
    private val context: Activity,
    private val onBluetoothDevice: (BluetoothDevice) -> Unit
) {

    private val bluetoothManager: BluetoothManager =
        context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

    /**
     * Null when the device has no Bluetooth adapter. Every adapter call below is then skipped, so
     * this class starts no discovery.
     */
    private val bluetoothAdapter: BluetoothAdapter? = bluetoothManager.adapter

    private val bluetoothActionReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            handleBluetoothAction(intent)
        }
    }

    /**
     * Set only by cancel and never reset. It stops the restart in onActionDiscoveryFinished.
     */
    private var canceled = false

    init {
        val intentFilter = IntentFilter()
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        intentFilter.addAction(BluetoothDevice.ACTION_FOUND)

        // Above TIRAMISU the receiver is registered through ContextCompat with an explicit
        // RECEIVER_EXPORTED flag, which newer platform versions expect for receivers registered at
        // runtime.
        if (SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(bluetoothActionReceiver, intentFilter)
        } else {
            ContextCompat.registerReceiver(
                context,
                bluetoothActionReceiver,
                intentFilter,
                ContextCompat.RECEIVER_EXPORTED
            )
        }

        // Discovery starts as soon as the scanner is built, so the caller needs no separate start
        // call.
        scan()
    }

    fun clear() {
        cancel()

        // unregisterReceiver throws if the receiver is no longer registered, as on a second clear.
        // The catch keeps that exception from propagating.
        try {
            context.unregisterReceiver(bluetoothActionReceiver)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun scan() {
        bluetoothAdapter?.let {
            if (!it.isDiscovering) {
                it.startDiscovery()
            }
        }
    }

    /**
     * The flag is set before cancelDiscovery, so the discovery-finished broadcast that cancelling
     * can produce does not start a new round.
     */
    private fun cancel() {
        canceled = true

        bluetoothAdapter?.let {
            if (it.isDiscovering) {
                it.cancelDiscovery()
            }
        }
    }

    private fun handleBluetoothAction(intent: Intent) {
        when (intent.action) {
            BluetoothAdapter.ACTION_STATE_CHANGED -> {}
            BluetoothAdapter.ACTION_DISCOVERY_STARTED -> onActionDiscoveryStarted()
            BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> onActionDiscoveryFinished()
            BluetoothDevice.ACTION_FOUND -> onActionFound(intent)
        }
    }

    private fun onActionDiscoveryStarted() {}

    /**
     * A discovery round ends on its own after a while. Restarting it here keeps discovery running
     * continuously until cancel.
     */
    private fun onActionDiscoveryFinished() {
        if (!canceled) {
            scan()
        }
    }

    private fun onActionFound(intent: Intent) {
        // From TIRAMISU on, the typed getParcelableExtra overload is used. Earlier versions use
        // the older untyped one.
        val bluetoothDevice: BluetoothDevice? = if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)
        } else {
            intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
        }

        // Logs every broadcast, even one with no device, which prints null for the name and
        // address.
        ConnectionLogRepository.debug(context, LOG_TAG, "Classic BT device found ${bluetoothDevice?.name} ${bluetoothDevice?.address}")
        bluetoothDevice?.let {
            ConnectionLogRepository.debug(context, LOG_TAG, "Is NTC CLASSIC device? ${isIxlelioBluetoothClassicDevice(it)}")
        }

        bluetoothDevice?.let {
            if (isIxlelioBluetoothClassicDevice(it)) {
                onBluetoothDevice.invoke(it)
            }
        }
    }

    // Classic devices qualify unless they belong to the listed S-45xx/S-47xx models;
    // dual-mode devices qualify only for the S-20/S-24/S-26/S-46 series.
    private fun isIxlelioBluetoothClassicDevice(bluetoothDevice: BluetoothDevice): Boolean {
        // name is null when the remote name is not yet known, and a null name fails every check
        // below.
        val name = bluetoothDevice.name
        val address = bluetoothDevice.address

        // The whole name must match: S- followed by four digits, optionally two more, then
        // anything. So S-2001 and S-200112X match, but S-20 does not.
        val isClassicSDevice = name?.let {
            "S-\\d{4}(\\d{2})?.*".toRegex().matches(it)
        } == true && address != null && bluetoothDevice.type == DEVICE_TYPE_CLASSIC

        // Matches by substring, so a model value found anywhere in the name excludes a classic
        // device.
        val isS45xxOrS47xxModel = name?.let {
            it.contains(DeviceModel.S_4510.value) || it.contains(DeviceModel.S_4511.value) || it.contains(DeviceModel.S_4512.value) || it.contains(DeviceModel.S_4513.value) || it.contains(DeviceModel.S_4533.value) || it.contains(DeviceModel.S_4535.value) || it.contains(DeviceModel.S_4537.value)
        } == true || name?.let {
            it.contains(DeviceModel.S_4710.value) || it.contains(DeviceModel.S_4711.value) || it.contains(DeviceModel.S_4712.value) || it.contains(DeviceModel.S_4713.value) || it.contains(DeviceModel.S_4751.value) || it.contains(DeviceModel.S_4752.value) || it.contains(DeviceModel.S_4753.value)
        } == true

        // The dual-mode counterpart of isClassicSDevice, limited to four series prefixes.
        val isDualModeSDevice = name?.let {
            "S-\\d{4}(\\d{2})?.*".toRegex().matches(it)
        } == true && address != null && bluetoothDevice.type == DEVICE_TYPE_DUAL && (name.contains("S-20") || name.contains("S-24") || name.contains("S-26") || name.contains("S-46"))

        // && binds tighter than ||, so this reads
        // (isClassicSDevice && !isS45xxOrS47xxModel) || isDualModeSDevice. The exclusion list
        // therefore never blocks a dual-mode match.
        return isClassicSDevice && !isS45xxOrS47xxModel || isDualModeSDevice
    }

    companion object {
        private const val LOG_TAG = "BLUETOOTH_CLASSIC"
    }
}
