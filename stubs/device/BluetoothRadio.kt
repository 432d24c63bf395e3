/*
 * Part of the tracking-device stand-in (TrackingDevice): its Bluetooth, over Robolectric's radios.
 * Classic: it answers discovery with ACTION_FOUND and serves the RFCOMM socket that
 * ShadowBluetoothDevice hands out (one for all callers), reading the app's bytes from the socket's
 * output sink and answering into its input feeder. LE: a scan result, then GATT through the
 * connection interceptor: the UART service, the app's writes in, notifications out.
 */
package device

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.BluetoothSocket
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import java.util.UUID
import kotlin.concurrent.thread
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice

class BluetoothRadio(
    private val device: TrackingDevice,
    val name: String = "${device.model.value} ${device.imei.takeLast(5)}",
    val address: String = "00:1A:7D:DA:71:13",
) {
    private val adapter: BluetoothAdapter = RuntimeEnvironment.getApplication()
        .getSystemService(BluetoothManager::class.java).adapter
    private val remoteDevice: BluetoothDevice = adapter.getRemoteDevice(address).also { shadowOf(it).setName(name) }

    /** The radio lives as long as the app it was made for (a Robolectric test). */
    private val app = RuntimeEnvironment.getApplication()
    private val live get() = RuntimeEnvironment.getApplication() === app

    /** Set when the device restarts: the link drops a moment later, unless the app closed it first. */
    @Volatile private var dropLinkAt = Long.MAX_VALUE

    init {
        device.onRestart = { dropLinkAt = System.currentTimeMillis() + 1000 }
    }

    /** A classic device: found by discovery, served on the RFCOMM socket. */
    fun announceClassic(context: Context) {
        shadowOf(remoteDevice).setType(BluetoothDevice.DEVICE_TYPE_CLASSIC)
        context.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, remoteDevice))
        thread(isDaemon = true, name = "device-rfcomm") {
            while (live) serve(remoteDevice.createRfcommSocketToServiceRecord(SPP))
        }
    }

    /** An LE device: a scan result for the running LE scans (on the main thread, as the platform calls them), GATT on connection. */
    fun announceLe() {
        shadowOf(remoteDevice).setType(BluetoothDevice.DEVICE_TYPE_LE)
        shadowOf(remoteDevice).setGattConnectionInterceptor { gatt -> attachGatt(gatt) }
        val scanner = shadowOf(adapter.bluetoothLeScanner)
        thread(isDaemon = true, name = "device-advertising") {
            while (scanner.scanCallbacks.isEmpty()) if (live) Thread.sleep(10) else return@thread
            val result = ScanResult(remoteDevice, null, -50, 0)
            scanner.scanCallbacks.forEach { Handler(Looper.getMainLooper()).post { it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) } }
        }
    }

    /** Serves one connection; a radio whose test is over leaves the socket, which may be the next test's, alone. */
    private fun serve(socket: BluetoothSocket) {
        while (!socket.isConnected) if (live) Thread.sleep(10) else return
        val sink = shadowOf(socket).outputStreamSink
        val feeder = shadowOf(socket).inputStreamFeeder
        dropLinkAt = Long.MAX_VALUE
        while (socket.isConnected && System.currentTimeMillis() < dropLinkAt) {
            if (!live) return
            val available = sink.available()
            if (available == 0) {
                Thread.sleep(5)
                continue
            }
            val bytes = ByteArray(available).also { sink.read(it) }
            for (frame in device.receive(bytes)) {
                // One frame a read on the app's side: the next waits until the last is taken.
                while (socket.inputStream.available() > 0) Thread.sleep(5)
                feeder.write(frame)
                feeder.flush()
            }
        }
        // The link is down: the app's reads end, and the next connection gets a new socket.
        feeder.close()
        device.disconnected()
        while (socket.isConnected) if (live) Thread.sleep(10) else return
        ShadowBluetoothDevice.reset()
    }

    private fun attachGatt(gatt: BluetoothGatt) {
        val shadow = shadowOf(gatt)
        val service = BluetoothGattService(UUID.fromString(SERVICE), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val writing = BluetoothGattCharacteristic(UUID.fromString(WRITING), BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE)
        val notifying = BluetoothGattCharacteristic(UUID.fromString(NOTIFYING), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
        notifying.addDescriptor(BluetoothGattDescriptor(CLIENT_CONFIGURATION, BluetoothGattDescriptor.PERMISSION_WRITE))
        service.addCharacteristic(writing)
        service.addCharacteristic(notifying)
        shadow.addDiscoverableService(service)
        shadow.allowCharacteristicNotification(notifying)
        val app = shadow.gattCallback
        var notificationSize = 20
        var notificationsEnabled = false
        // The app's callback, seen from the device: what the app writes reaches the device.
        shadow.gattCallback = object : BluetoothGattCallback() {
            override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
                if (newState == BluetoothProfile.STATE_DISCONNECTED) device.disconnected()
                app.onConnectionStateChange(gatt, status, newState)
            }
            override fun onPhyUpdate(gatt: BluetoothGatt, txPhy: Int, rxPhy: Int, status: Int) = app.onPhyUpdate(gatt, txPhy, rxPhy, status)
            override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
                notificationSize = mtu - 3 // the 3-byte ATT head
                app.onMtuChanged(gatt, mtu, status)
            }
            override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)
            override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
                notificationsEnabled = descriptor.value.contentEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
                app.onDescriptorWrite(gatt, descriptor, status)
            }
            override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
                app.onCharacteristicWrite(gatt, characteristic, status)
                // Notifications go out in order, each at most one MTU's worth, once the app's
                // write to the client configuration descriptor has enabled them.
                for (frame in device.receive(characteristic.value)) {
                    if (!notificationsEnabled) continue
                    frame.asList().chunked(notificationSize).map { it.toByteArray() }.forEach {
                        notifying.value = it
                        app.onCharacteristicChanged(gatt, notifying, it)
                    }
                }
            }
        }
        thread(isDaemon = true, name = "device-gatt") {
            Thread.sleep(100)
            shadow.notifyConnection(address)
            while (!shadow.isClosed && live) {
                if (System.currentTimeMillis() >= dropLinkAt) {
                    dropLinkAt = Long.MAX_VALUE
                    shadow.notifyDisconnection(address)
                }
                Thread.sleep(10)
            }
        }
    }

    companion object {
        private val SPP = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
        private const val SERVICE = "6e400001-b5a3-f393-e0a9-e50e24dcca9e"
        private const val WRITING = "6e400002-b5a3-f393-e0a9-e50e24dcca9e"
        private const val NOTIFYING = "6e400003-b5a3-f393-e0a9-e50e24dcca9e"
        private val CLIENT_CONFIGURATION = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }
}
