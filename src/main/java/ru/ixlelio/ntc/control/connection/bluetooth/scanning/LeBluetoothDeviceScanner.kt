package ru.ixlelio.ntc.control.connection.bluetooth.scanning

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ru.ixlelio.core.device.DeviceModel
import ru.ixlelio.data.local.ConnectionLogRepository

/**
 * Scans for BLE devices and passes those that pass isIxlelioBluetoothLeDevice to
 * onBluetoothDevice. Scanning starts on construction and runs until clear().
 */
class LeBluetoothDeviceScanner(
    context: Activity,
    private val onBluetoothDevice: (BluetoothDevice) -> Unit
) {
    @Volatile
    private var canceled = false

    private val coroutineScope = CoroutineScope(Dispatchers.Default)
    private val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    private val bluetoothAdapter = bluetoothManager.adapter
    private val bluetoothLeScanner = bluetoothAdapter?.bluetoothLeScanner
    private val scanSettings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            val foundBluetoothDevice = result.device
            ConnectionLogRepository.debug(context, LOG_TAG, "LE BT device found ${foundBluetoothDevice?.name} ${foundBluetoothDevice?.address}")
            foundBluetoothDevice?.let {
                ConnectionLogRepository.debug(context, LOG_TAG, "Is NTC LE device? ${isIxlelioBluetoothLeDevice(it)}")
            }
            // onScanResult can fire many times per device and again after each restart, so the
            // callback may receive the same device repeatedly.
            if (isIxlelioBluetoothLeDevice(foundBluetoothDevice)) {
                onBluetoothDevice(foundBluetoothDevice)
            }
        }
    }

    init {
        // Scanning is restarted periodically until the scanner is cleared
        coroutineScope.launch {
            // Re-issues startScan every 15000 ms (15 s) with the same callback. The loop stops
            // once canceled is set, or when the scope is cancelled mid-delay.
            while (!canceled) {
                scan()
                delay(RESTART_SCANNING_DELAY)
            }
        }
    }

    fun clear() {
        // The scan is stopped and the flag set before the scope is cancelled. The loop then cannot
        // start a new scan after stopScan.
        cancel()
        coroutineScope.cancel()
    }

    private fun scan() {
        synchronized(this) {
            if (canceled) return
            bluetoothLeScanner?.stopScan(scanCallback)
            bluetoothLeScanner?.startScan(null, scanSettings, scanCallback)
        }
    }

    private fun cancel() = synchronized(this) {
        canceled = true
        bluetoothLeScanner?.stopScan(scanCallback)
    }

    private fun isIxlelioBluetoothLeDevice(bluetoothDevice: BluetoothDevice): Boolean {
        bluetoothDevice.apply {
            var isUnauthorizedTerminalS45xx = false
            var isS47xx = false

            val name = name
            val address = address
            // Name must be "S-", four digits, optionally two more digits, then anything; for
            // example "S-4510-BLE" passes this check.
            val pattern = "^S-\\d{4}(\\d{2})?.*\$".toRegex()
            // A null address, a non-matching name or a non-LE type always gives false.
            if (address != null && name?.matches(pattern) == true) {
                if (type == BluetoothDevice.DEVICE_TYPE_LE) {
                    //Пример: 4510-BLE
                    if (name.contains(DeviceModel.S_4510.value) ||
                        name.contains(DeviceModel.S_4511.value) ||
                        name.contains(DeviceModel.S_4512.value) ||
                        name.contains(DeviceModel.S_4513.value) ||
                        name.contains(DeviceModel.S_4533.value) ||
                        name.contains(DeviceModel.S_4535.value) ||
                        name.contains(DeviceModel.S_4537.value)
                    ) {
                        isUnauthorizedTerminalS45xx = true
                    }

                    //Пример: 4710-BLE BoxMon
                    //Пример: 4710-BLE Micron
                    if (name.contains(DeviceModel.S_4710.value) ||
                        name.contains(DeviceModel.S_4711.value) ||
                        name.contains(DeviceModel.S_4712.value) ||
                        name.contains(DeviceModel.S_4713.value) ||
                        name.contains(DeviceModel.S_4751.value) ||
                        name.contains(DeviceModel.S_4752.value) ||
                        name.contains(DeviceModel.S_4753.value)
                    ) {
                        isS47xx = true
                    }
                }
            }

            // True if the name contains any listed S45xx or S47xx model value.
            return isUnauthorizedTerminalS45xx || isS47xx
        }
    }

    companion object {
        private const val LOG_TAG = "BLUETOOTH_LE"
        private const val RESTART_SCANNING_DELAY = 15000L
    }
}
