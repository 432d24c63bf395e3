// Stand-in for the USB serial library vendored as ru.ixlelio.data.device.felhr.usbserial, written from
// this project's calls: a serial port over a USB device's bulk IN/OUT endpoints (a CDC data interface
// first, else the first interface with both). Writes are bulk transfers on the OUT endpoint; a reader
// thread waits on UsbRequests on the IN endpoint and hands each byte read to the UsbReadCallback; on a
// CDC device open() raises DTR/RTS and the line settings go out as SET_LINE_CODING control transfers.
// It has no chip-specific (FTDI, CP210x, ...) setup.
package ru.ixlelio.data.device.felhr.usbserial

import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbRequest
import java.nio.ByteBuffer

class UsbSerialDevice private constructor(
    private val connection: UsbDeviceConnection,
    private val controlInterface: UsbInterface?,
    private val dataInterface: UsbInterface,
    private val inEndpoint: UsbEndpoint,
    private val outEndpoint: UsbEndpoint
) : UsbSerialInterface {

    companion object {
        private const val TIMEOUT = 5000
        private const val CDC_REQUEST_TYPE = 0x21
        private const val CDC_SET_LINE_CODING = 0x20
        private const val CDC_SET_CONTROL_LINE_STATE = 0x22
        private const val CDC_DTR_RTS = 0x03

        /**
         * Null when there is no connection or no interface with a bulk IN and a bulk OUT endpoint.
         */
        @JvmStatic
        fun createUsbSerialDevice(device: UsbDevice, connection: UsbDeviceConnection?): UsbSerialDevice? {
            if (connection == null) return null
            val interfaces = (0 until device.interfaceCount).map { device.getInterface(it) }
            val candidates = interfaces.sortedBy { if (it.interfaceClass == UsbConstants.USB_CLASS_CDC_DATA) 0 else 1 }
            for (dataInterface in candidates) {
                val endpoints = (0 until dataInterface.endpointCount).map { dataInterface.getEndpoint(it) }
                    .filter { it.type == UsbConstants.USB_ENDPOINT_XFER_BULK }
                val inEndpoint = endpoints.firstOrNull { it.direction == UsbConstants.USB_DIR_IN } ?: continue
                val outEndpoint = endpoints.firstOrNull { it.direction == UsbConstants.USB_DIR_OUT } ?: continue
                val controlInterface = interfaces.firstOrNull { it.interfaceClass == UsbConstants.USB_CLASS_COMM }
                    ?.takeIf { dataInterface.interfaceClass == UsbConstants.USB_CLASS_CDC_DATA }
                return UsbSerialDevice(connection, controlInterface, dataInterface, inEndpoint, outEndpoint)
            }
            return null
        }
    }

    @Volatile
    var isOpen = false
        private set

    private var baudRate = 9600
    private var dataBits = UsbSerialInterface.DATA_BITS_8
    private var stopBits = UsbSerialInterface.STOP_BITS_1
    private var parity = UsbSerialInterface.PARITY_NONE
    private var readThread: Thread? = null
    private var readRequest: UsbRequest? = null

    override fun open(): Boolean {
        if (!connection.claimInterface(dataInterface, true)) return false
        controlInterface?.let {
            connection.claimInterface(it, true)
            connection.controlTransfer(CDC_REQUEST_TYPE, CDC_SET_CONTROL_LINE_STATE, CDC_DTR_RTS, it.id, null, 0, TIMEOUT)
        }
        val request = UsbRequest()
        if (!request.initialize(connection, inEndpoint)) {
            connection.releaseInterface(dataInterface)
            return false
        }
        readRequest = request
        isOpen = true
        setLineCoding()
        return true
    }

    override fun write(buffer: ByteArray) {
        if (isOpen) connection.bulkTransfer(outEndpoint, buffer, buffer.size, TIMEOUT)
    }

    /**
     * One byte a request: a request completes only when its buffer is full on some hosts (the
     * emulated one among them), so a larger one could wait for bytes the device never sends.
     */
    override fun read(callback: UsbSerialInterface.UsbReadCallback) {
        val request = readRequest ?: return
        readThread = Thread {
            val buffer = ByteBuffer.allocate(1)
            while (isOpen) {
                buffer.clear()
                if (request.queue(buffer) && connection.requestWait() === request && buffer.position() > 0) {
                    callback.onReceivedData(byteArrayOf(buffer.get(0)))
                } else if (isOpen) {
                    try {
                        Thread.sleep(10)
                    } catch (e: InterruptedException) {
                        return@Thread
                    }
                }
            }
        }.apply {
            name = "usb-serial-read"
            isDaemon = true
            start()
        }
    }

    override fun close() {
        isOpen = false
        readThread?.interrupt()
        readRequest?.close()
        readRequest = null
        controlInterface?.let { connection.releaseInterface(it) }
        connection.releaseInterface(dataInterface)
        connection.close()
    }

    override fun setBaudRate(baudRate: Int) {
        this.baudRate = baudRate
        setLineCoding()
    }

    override fun setDataBits(dataBits: Int) {
        this.dataBits = dataBits
        setLineCoding()
    }

    override fun setStopBits(stopBits: Int) {
        this.stopBits = stopBits
        setLineCoding()
    }

    override fun setParity(parity: Int) {
        this.parity = parity
        setLineCoding()
    }

    /** CDC has no flow control in its line coding; the port runs without it. */
    override fun setFlowControl(flowControl: Int) {}

    private fun setLineCoding() {
        val control = controlInterface ?: return
        if (!isOpen) return
        val lineCoding = byteArrayOf(
            baudRate.toByte(), (baudRate shr 8).toByte(), (baudRate shr 16).toByte(), (baudRate shr 24).toByte(),
            stopBits.toByte(), parity.toByte(), dataBits.toByte()
        )
        connection.controlTransfer(CDC_REQUEST_TYPE, CDC_SET_LINE_CODING, 0, control.id, lineCoding, lineCoding.size, TIMEOUT)
    }
}
