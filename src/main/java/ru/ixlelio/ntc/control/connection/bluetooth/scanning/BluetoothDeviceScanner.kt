/*
 * Runs the classic and LE scanners side by side and reports only devices that have both a name and
 * an address, each wrapped as an NtcBluetoothDevice. The scanners exist from scan until cancel,
 * which clears and drops them so the next scan builds new ones.
 */
package ru.ixlelio.ntc.control.connection.bluetooth.scanning

import android.app.Activity

import ru.ixlelio.data.device.NtcBluetoothDevice
import ru.ixlelio.data.local.ConnectionLogRepository

class BluetoothDeviceScanner(private val context: Activity) {

    private var classicBluetoothDeviceScanner: ClassicBluetoothDeviceScanner? = null
    private var leBluetoothDeviceScanner: LeBluetoothDeviceScanner? = null

    fun scan(onBluetoothDevice: (NtcBluetoothDevice) -> Unit) {
        ConnectionLogRepository.debug(context, "BT", "Start BT device scan")

        // Guards against a second scan while one is running. That call then only logs, and its
        // callback is ignored, because the first scan's callback stays in use.
        if (classicBluetoothDeviceScanner == null && leBluetoothDeviceScanner == null) {
            BluetoothDeviceUnpairer.unpair()

            classicBluetoothDeviceScanner = ClassicBluetoothDeviceScanner(context, onBluetoothDevice = {
                if (it.name != null && it.address != null) {
                    onBluetoothDevice.invoke(NtcBluetoothDevice(it.name, it.address, it.type, it))
                }
            })

            leBluetoothDeviceScanner = LeBluetoothDeviceScanner(context, onBluetoothDevice = {
                if (it.name != null && it.address != null) {
                    onBluetoothDevice.invoke(NtcBluetoothDevice(it.name, it.address, it.type, it))
                }
            })
        }
    }

    fun cancel() {
        classicBluetoothDeviceScanner?.clear()
        classicBluetoothDeviceScanner = null

        leBluetoothDeviceScanner?.clear()
        leBluetoothDeviceScanner = null
    }
}
