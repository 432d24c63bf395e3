/*
 * Part of the tracking-device stand-in (TrackingDevice): its USB port, over Robolectric's USB.
 * The device is a CDC serial device (a control interface; a data interface with bulk IN and OUT).
 * attach() and detach() put it on the phone's USB and send the system's broadcasts. Host stands in
 * for the phone's USB service where Robolectric has none: the user grants the permission the app
 * asks for, and the device gets the connection the app opens. The device reads the app's bulk
 * transfers from that connection's outgoing stream and writes each answer frame as incoming data.
 * A test that attaches it runs with @Config(shadows = [UsbRadio.Host::class]).
 */
package device

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import java.io.PipedOutputStream
import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.thread
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowUsbDeviceConnection
import org.robolectric.shadows.ShadowUsbManager
import org.robolectric.util.ReflectionHelpers

class UsbRadio(private val device: TrackingDevice, name: String = "/dev/bus/usb/001/002") {

    val usbDevice: UsbDevice = UsbDevice.Builder(
        name, 0x0483, 0x5740, UsbConstants.USB_CLASS_COMM, 0, 0, "NTC", device.model.value, "1.00",
        arrayOf(cdcConfiguration()), device.imei, false, false, false, false, false,
    ).build(object : IUsbSerialReader.Stub() {
        override fun getSerial(packageName: String) = device.imei
    })

    private val app = RuntimeEnvironment.getApplication()
    private val live get() = RuntimeEnvironment.getApplication() === app
    private val usbManager = app.getSystemService(UsbManager::class.java)

    /** The connection the app opened last; null once the device is detached. */
    @Volatile private var link: UsbDeviceConnection? = null

    fun attach(context: Context) {
        radios[usbDevice.deviceName] = this
        shadowOf(usbManager).addOrUpdateUsbDevice(usbDevice, false)
        context.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, usbDevice))
    }

    fun detach(context: Context) {
        link = null
        shadowOf(usbManager).removeUsbDevice(usbDevice)
        context.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, usbDevice))
    }

    private fun serve(connection: UsbDeviceConnection) {
        device.disconnected()
        link = connection
        val shadow = shadowOf(connection)
        thread(isDaemon = true, name = "device-usb") {
            while (link === connection && live) {
                // The stream of the interface the app claimed last; none before it claims one.
                val outgoing = shadow.outgoingDataStream
                val available = try { outgoing.available() } catch (e: NullPointerException) { 0 }
                if (available == 0) {
                    Thread.sleep(5)
                    continue
                }
                try {
                    val bytes = ByteArray(available).also { outgoing.read(it) }
                    device.receive(bytes).forEach {
                        shadow.writeIncomingData(it)
                        wakeReader(shadow)
                    }
                } catch (e: Exception) {
                    break // the app closed its port: its pipes are closed, no request reads any more
                }
            }
            device.disconnected()
        }
    }

    /**
     * The app's read waits on a pipe that wakes only on a flush (else within a second): flush it,
     * as the Bluetooth radio flushes its socket's feeder.
     */
    private fun wakeReader(shadow: ShadowUsbDeviceConnection) {
        val listener = ReflectionHelpers.getField<Any>(shadow, "dataListener") ?: return
        val request = ReflectionHelpers.getField<Any>(listener, "this$0")
        ReflectionHelpers.getField<PipedOutputStream>(request, "incomingDataPipedOutputStream").flush()
    }

    /** The phone's USB service: it grants what the app asks for and lets the device see the link. */
    @Implements(UsbManager::class)
    class Host : ShadowUsbManager() {
        @Implementation
        protected fun requestPermission(usbDevice: UsbDevice, intent: PendingIntent) {
            addOrUpdateUsbDevice(usbDevice, true)
            intent.send(RuntimeEnvironment.getApplication(), 0, Intent()
                .putExtra(UsbManager.EXTRA_DEVICE, usbDevice)
                .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true))
        }

        @Implementation
        override fun openDevice(usbDevice: UsbDevice): UsbDeviceConnection =
            super.openDevice(usbDevice).also { radios[usbDevice.deviceName]?.serve(it) }
    }

    companion object {
        private val radios = ConcurrentHashMap<String, UsbRadio>()

        /** CDC ACM: the control interface with its notification endpoint, the data interface with bulk IN and OUT. */
        private fun cdcConfiguration() = UsbConfiguration(1, "CDC", 0x80, 50).apply {
            val control = UsbInterface(0, 0, "CDC control", UsbConstants.USB_CLASS_COMM, 2, 1)
            control.setEndpoints(arrayOf(UsbEndpoint(0x83, UsbConstants.USB_ENDPOINT_XFER_INT, 8, 16)))
            val data = UsbInterface(1, 0, "CDC data", UsbConstants.USB_CLASS_CDC_DATA, 0, 0)
            data.setEndpoints(arrayOf(
                UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0),
                UsbEndpoint(0x02, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0),
            ))
            setInterfaces(arrayOf(control, data))
        }
    }
}
