/*
 * Manages a USB serial link on Android: it lists attached devices, asks the user for permission to
 * use one, and opens it as a 9600-baud 8N1 serial port. A broadcast receiver registered at
 * construction sends attach, detach and permission broadcasts to private handlers. The permission
 * handler opens the port on a background thread and stores it in a field that send and disconnect
 * then use. Incoming bytes are logged and passed to postData, and state changes go to EventBus on
 * the UI thread. connect must run before any data flows, and clear must run once at the end.
 */
package ru.ixlelio.data.device

import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import androidx.core.content.ContextCompat
import java.util.concurrent.Executors
import org.greenrobot.eventbus.EventBus
import ru.ixlelio.core.connection.Connection
import ru.ixlelio.core.connection.ConnectionEvent
import ru.ixlelio.data.device.felhr.usbserial.UsbSerialDevice
import ru.ixlelio.data.device.felhr.usbserial.UsbSerialInterface
import ru.ixlelio.data.local.ConnectionLogRepository

class Usb(private val context: Activity) : Connection<Any>() {
    companion object {
        /**
         * The same action string is used for the permission PendingIntent and for the receiver
         * filter, so the system's reply reaches onUsbPermission.
         */
        private const val ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION"
        private const val LOG_TAG = "USB"
    }

    interface Event {
        data class UsbDeviceAttached(val usbDevice: UsbDevice)
        data class UsbDeviceDettached(val usbDevice: UsbDevice)
    }
    /**
     * Stays null until permission is granted and the serial wrapper is created; it is written on
     * the executor thread and read by send and disconnect.
     */
    private var usbSerialDevice: UsbSerialDevice? = null

    private val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager

    /**
     * A null intent or an unlisted action is ignored.
     */
    private val usbActionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            intent?.let {
                when (it.action) {
                    UsbManager.ACTION_USB_DEVICE_ATTACHED -> onUsbDeviceAttached(it)
                    UsbManager.ACTION_USB_DEVICE_DETACHED -> onUsbDeviceDetached(it)
                    ACTION_USB_PERMISSION -> onUsbPermission(it)
                }
            }
        }
    }

    /**
     * Null or empty reads are dropped, so no empty entry is logged or posted.
     */
    private val usbReadCallback = UsbSerialInterface.UsbReadCallback { bytes ->
        if (bytes == null || bytes.isEmpty()) return@UsbReadCallback

        ConnectionLogRepository.logIncoming(context, bytes)

        postData(bytes)
    }

    /**
     * A single thread makes open attempts run one at a time, in arrival order, off the main
     * thread.
     */
    private val executorService = Executors.newSingleThreadExecutor()

    init {
        val filter = IntentFilter()
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
        filter.addAction(ACTION_USB_PERMISSION)
        // Not exported, so other apps cannot deliver the permission action to this receiver.
        ContextCompat.registerReceiver(context, usbActionReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /**
     * Only requests permission; the port is opened later in onUsbPermission. An argument that is
     * not a UsbDevice throws ClassCastException, which is caught and logged.
     */
    override fun connect(device: Any) {
        ConnectionLogRepository.debug(context, LOG_TAG, "Connect to USB device > $device")
        try {
            val intent = Intent(ACTION_USB_PERMISSION)
            intent.setPackage(context.packageName)
            // The system adds the device and the granted flag as extras to this intent, so it must
            // be mutable on API 31 and later.
            val flags = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> PendingIntent.FLAG_MUTABLE
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> PendingIntent.FLAG_UPDATE_CURRENT.or(PendingIntent.FLAG_MUTABLE)
                else -> PendingIntent.FLAG_UPDATE_CURRENT
            }
            val permissionIntent = PendingIntent.getBroadcast(context, 0, intent, flags)
            usbManager.requestPermission(device as UsbDevice, permissionIntent)
        } catch (e: Exception) {
            ConnectionLogRepository.error(context, LOG_TAG, e.message, e)
        }
    }

    override fun cancelConnecting() {
    }

    /**
     * Posts Disconnected only when a device exists and is open; a null or closed device posts
     * nothing. The field is not reset to null.
     */
    override fun disconnect() {
        usbSerialDevice?.let { device ->
            if (device.isOpen) {
                device.close()

                postEvent(ConnectionEvent.Disconnected())
            }
        }
    }

    override fun send(data: ByteArray) {
        ConnectionLogRepository.logOutgoing(context, data)

        // Data is dropped without error while no serial device exists.
        usbSerialDevice?.write(data)
    }

    /**
     * shutdownNow stops any queued open attempt before the receiver is removed and the port is
     * closed. A second call would fail in unregisterReceiver.
     */
    override fun clear() {
        super.clear()
        executorService.shutdownNow()
        context.unregisterReceiver(usbActionReceiver)
        disconnect()
    }

    override fun maxSendingDataSize(): Int {
        return 1024
    }

    /**
     * Subscribers therefore receive events on the main thread, even when the executor posts them.
     */
    fun postEvent(event: Any) {
        context.runOnUiThread {
            EventBus.getDefault().post(event)
        }
    }

    /**
     * Returns a copy of the devices attached at call time; it is empty if none are attached.
     */
    fun getAvailableUsbDevices(): List<UsbDevice> {
        val list = mutableListOf<UsbDevice>()
        for (device in usbManager.deviceList.values) {
            list.add(device)
        }
        return list
    }

    private fun onUsbDeviceAttached(intent: Intent) {
        @Suppress("DEPRECATION")
        val usbDevice = intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)

        usbDevice?.let {
            postEvent(Event.UsbDeviceAttached(it))
        }
    }

    private fun onUsbDeviceDetached(intent: Intent) {
        @Suppress("DEPRECATION")
        val usbDevice = intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)

        // Closes the current port whichever device was detached, then reports the detached device.
        usbDevice?.let {
            disconnect()
            postEvent(Event.UsbDeviceDettached(it))
        }
    }

    private fun onUsbPermission(intent: Intent) {
        val usbDevice = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(UsbManager.EXTRA_DEVICE, UsbDevice::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
        }
        // A missing extra defaults to false and is treated as a denial.
        val permissionGranted = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)

        ConnectionLogRepository.debug(context, LOG_TAG, "USB device > $usbDevice")
        ConnectionLogRepository.debug(context, LOG_TAG, "Permission granted > $permissionGranted")

        // When permission is denied or the device is missing, only the debug lines above are
        // logged and no event is posted.
        if (usbDevice != null && permissionGranted) {
            executorService.execute {
                postEvent(ConnectionEvent.Connecting())
                ConnectionLogRepository.debug(context, LOG_TAG, "Connecting > ${usbDevice.deviceName}")

                val usbConnection = usbManager.openDevice(usbDevice)
                // openDevice may return null; that null goes into the factory, and a null result
                // is reported below as a connection error.
                usbSerialDevice = UsbSerialDevice.createUsbSerialDevice(usbDevice, usbConnection)

                if (usbSerialDevice == null) {
                    usbConnection?.close()
                    postEvent(ConnectionEvent.ConnectionError())
                    ConnectionLogRepository.debug(context, LOG_TAG, "Connection error. Could not create USB serial device")
                } else {
                    usbSerialDevice?.let {
                        try {
                            if (it.open()) {
                                // The peripheral must use the same settings: 9600 baud, 8 data
                                // bits, 1 stop bit, no parity, no flow control.
                                it.setBaudRate(9600)
                                it.setDataBits(UsbSerialInterface.DATA_BITS_8)
                                it.setStopBits(UsbSerialInterface.STOP_BITS_1)
                                it.setParity(UsbSerialInterface.PARITY_NONE)
                                it.setFlowControl(UsbSerialInterface.FLOW_CONTROL_OFF)
                                it.read(usbReadCallback)

                                // The log is emptied on each successful connect, so it holds only
                                // the current session.
                                ConnectionLogRepository.clear(context)
                                postEvent(ConnectionEvent.Connected())

                                ConnectionLogRepository.debug(context, LOG_TAG, "Connected > ${usbDevice.deviceName}")
                            }
                            else {
                                usbConnection?.close()
                                postEvent(ConnectionEvent.ConnectionError())
                                ConnectionLogRepository.debug(context, LOG_TAG, "Connection error. Could not open USB serial device")
                            }
                        } catch (e: Exception) {
                            // A failure in open or setup closes the raw connection and reports an
                            // error. usbSerialDevice stays set to the unopened wrapper.
                            usbConnection?.close()
                            postEvent(ConnectionEvent.ConnectionError())
                            ConnectionLogRepository.error(context, LOG_TAG, e.message, e)
                        }
                    }
                }
            }
        }
    }
}
