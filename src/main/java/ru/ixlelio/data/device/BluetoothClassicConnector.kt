/*
 * Runs an RFCOMM serial link to one classic Bluetooth device on a cached thread pool. connect
 * opens the socket off the caller's thread, then starts a second pool task that reads in a loop
 * and hands each chunk to the event handler. The socket field is shared by the connect, read, send
 * and close paths. Handlers run on pool threads, except Connecting, which fires on the caller's
 * thread.
 */
package ru.ixlelio.data.device

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import java.io.IOException
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import ru.ixlelio.data.local.ConnectionLogRepository

class BluetoothClassicConnector(
    private val context: Activity,
    private val eventHandler: BluetoothClassicEventHandler
) {
    /**
     * Set by the connect task and read by send and closeBluetoothSocket from other threads; it is
     * never reset to null after closing.
     */
    private var bluetoothSocket: BluetoothSocket? = null

    private val executorService: ExecutorService = Executors.newCachedThreadPool()

    fun connect(bluetoothDevice: BluetoothDevice) {
        eventHandler.handle(BluetoothClassicEvent.Connecting)
        ConnectionLogRepository.debug(
            context,
            LOG_TAG,
            "Connecting > ${bluetoothDevice.name} ${bluetoothDevice.address}"
        )
        executorService.execute {
            try {
                // Serial Port Profile UUID
                val socket =
                    bluetoothDevice.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))
                bluetoothSocket = socket
                // Blocks until the link is up, or throws IOException, which lands in the outer
                // catch.
                bluetoothSocket?.connect()
                // Reading runs in its own task so that this one can return; Connected is reported
                // from that task before the first read.
                executorService.execute {
                    eventHandler.handle(BluetoothClassicEvent.Connected)
                    ConnectionLogRepository.debug(
                        context,
                        LOG_TAG,
                        "Connected > ${bluetoothDevice.name} ${bluetoothDevice.address}"
                    )
                    val buffer = ByteArray(1024)
                    try {
                        while (true) {
                            bluetoothSocket?.let {
                                // Only the bytes actually read are copied, because buffer is
                                // reused; a read of -1 at end of stream makes copyOfRange throw,
                                // which ends the loop through the catch below.
                                val receivedBuffer = buffer.copyOfRange(
                                    0,
                                    it.inputStream.read(buffer)
                                )
                                eventHandler.handle(
                                    BluetoothClassicEvent.DataReceived(receivedBuffer)
                                )
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        try {
                            socket.close()
                        } catch (closeEx: IOException) {
                            closeEx.printStackTrace()
                        }
                        eventHandler.handle(BluetoothClassicEvent.Disconnected)
                        ConnectionLogRepository.debug(
                            context,
                            LOG_TAG,
                            "Disconnected > ${bluetoothDevice.name} ${bluetoothDevice.address} ${ex.message}"
                        )
                    }
                }
            } catch (ex: IOException) {
                ex.printStackTrace()
                // A failed setup reports ConnectionError, which Bluetooth turns into an attempt on
                // the next queued device.
                closeBluetoothSocket()
                eventHandler.handle(BluetoothClassicEvent.ConnectionError)
                ConnectionLogRepository.debug(
                    context,
                    LOG_TAG,
                    "Connection error > ${bluetoothDevice.name} ${bluetoothDevice.address}"
                )
                ConnectionLogRepository.error(context, LOG_TAG, ex.message, ex)
            }
        }
    }

    fun disconnect() {
        closeBluetoothSocket()
    }

    /**
     * Writes on the caller's thread; IOExceptions are only printed, so the caller gets no signal
     * of failure.
     */
    fun send(data: ByteArray) {
        try {
            bluetoothSocket?.outputStream?.let {
                it.write(data)
                it.flush()
            }
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
    }

    fun clear() {
        // Interrupts running tasks; afterwards the pool accepts no new work, so connect and
        // disconnect cannot schedule anything.
        executorService.shutdownNow()
    }

    private fun closeBluetoothSocket() {
        // Captures the current socket so that the close targets it, and runs the close off the
        // caller's thread.
        val socket = bluetoothSocket
        executorService.execute {
            try {
                socket?.close()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
        }
    }

    companion object {
        private const val LOG_TAG = "CLASSIC"
    }
}
