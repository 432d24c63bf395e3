/*
 * Connects to one of several candidate Bluetooth devices, trying them in order and choosing the LE
 * or classic connector by device type. Connector callbacks are relayed as ConnectionEvent posts on
 * the UI thread, and send and disconnect go to whichever connector is active. The queue of
 * remaining candidates and the connectingCanceled flag are shared between the public calls and the
 * callbacks: a ConnectionError either moves on to the next device or, after cancelConnecting,
 * becomes ConnectingCanceled.
 */
package ru.ixlelio.data.device

import android.app.Activity
import org.greenrobot.eventbus.EventBus
import ru.ixlelio.core.connection.Connection
import ru.ixlelio.core.connection.ConnectionEvent
import ru.ixlelio.data.local.ConnectionLogRepository

class Bluetooth(private val context: Activity) : Connection<Any>() {
    private val bluetoothClassicConnector = BluetoothClassicConnector(context) {
        when (it) {
            BluetoothClassicEvent.Connecting -> postEvent(ConnectionEvent.Connecting())

            BluetoothClassicEvent.Connected -> {
                // A successful classic connection wipes the connection log before Connected is
                // posted; the LE path does not.
                ConnectionLogRepository.clear(context)
                postEvent(ConnectionEvent.Connected())
            }

            BluetoothClassicEvent.Disconnected -> postEvent(ConnectionEvent.Disconnected())

            // A failed attempt falls through to the next queued device unless cancelConnecting set
            // the flag, which is reset here.
            BluetoothClassicEvent.ConnectionError -> {
                if (connectingCanceled) {
                    connectingCanceled = false
                    postEvent(ConnectionEvent.ConnectingCanceled())
                } else {
                    tryToConnect()
                }
            }

            is BluetoothClassicEvent.DataReceived -> {
                ConnectionLogRepository.logIncoming(context, it.data)
                emitData(it.data)
            }
        }
    }

    /**
     * Mirrors the classic handler, except that connecting does not clear the log and received data
     * is not logged.
     */
    private val bluetoothLeConnector = BluetoothLeConnector(context) {
        when (it) {
            BluetoothLeEvent.Connecting -> postEvent(ConnectionEvent.Connecting())

            BluetoothLeEvent.Connected -> postEvent(ConnectionEvent.Connected())

            BluetoothLeEvent.Disconnected -> postEvent(ConnectionEvent.Disconnected())

            BluetoothLeEvent.ConnectionError -> {
                if (connectingCanceled) {
                    connectingCanceled = false
                    postEvent(ConnectionEvent.ConnectingCanceled())
                } else {
                    tryToConnect()
                }
            }

            is BluetoothLeEvent.DataReceived -> emitData(it.data)
        }
    }

    /**
     * Holds the devices not yet tried; tryToConnect replaces it on each attempt with a copy that
     * drops the head.
     */
    private var ntcBluetoothDeviceQueue: List<NtcBluetoothDevice>? = null

    private var connectingCanceled = false

    fun connect(ntcBluetoothDevices: List<NtcBluetoothDevice>) {
        if (ntcBluetoothDevices.isNotEmpty()) {
            ntcBluetoothDeviceQueue = ntcBluetoothDevices
            tryToConnect()
        }
    }

    /**
     * Example: queue [A, B] connects A; A's ConnectionError leads here again and connects B; if B
     * also fails, the queue is empty and ConnectionError is posted.
     */
    private fun tryToConnect() {
        val ntcBluetoothDeviceQueue = ntcBluetoothDeviceQueue?.toMutableList()
        if (ntcBluetoothDeviceQueue.isNullOrEmpty()) {
            postEvent(ConnectionEvent.ConnectionError())
        } else {
            val ntcBluetoothDevice = ntcBluetoothDeviceQueue.removeAt(0)
            this.ntcBluetoothDeviceQueue = ntcBluetoothDeviceQueue
            when (BluetoothDeviceType.typeOf(ntcBluetoothDevice.type)) {
                BluetoothDeviceType.LE -> bluetoothLeConnector.connect(ntcBluetoothDevice)
                BluetoothDeviceType.CLASSIC -> bluetoothClassicConnector.connect(ntcBluetoothDevice.bluetoothDevice)
                BluetoothDeviceType.DUAL -> {
                    ConnectionLogRepository.debug(
                        context, LOG_TAG, "Try connect to DUAL like CLASSIC " +
                                "${ntcBluetoothDevice.bluetoothDevice.name} ${ntcBluetoothDevice.bluetoothDevice.address}"
                    )
                    bluetoothClassicConnector.connect(ntcBluetoothDevice.bluetoothDevice)
                }

                else -> postEvent(ConnectionEvent.ConnectionError())
            }
        }
    }

    /**
     * The generic entry point does nothing; callers must pass candidates through connect(List).
     */
    override fun connect(device: Any) {}

    /**
     * The flag is set before disconnect so that a ConnectionError from the aborted attempt is
     * reported as ConnectingCanceled instead of starting a retry.
     */
    override fun cancelConnecting() {
        connectingCanceled = true
        disconnect()
    }

    /**
     * LE is chosen when it reports a connection; otherwise the classic connector is disconnected,
     * even if it was never used.
     */
    override fun disconnect() {
        if (bluetoothLeConnector.isConnected()) {
            bluetoothLeConnector.disconnect()
        } else {
            bluetoothClassicConnector.disconnect()
        }
    }

    override fun send(data: ByteArray) {
        ConnectionLogRepository.logOutgoing(context, data)
        if (bluetoothLeConnector.isConnected()) {
            bluetoothLeConnector.send(data)
        } else {
            bluetoothClassicConnector.send(data)
        }
    }

    override fun maxSendingDataSize() = 1024

    override fun clear() {
        super.clear()
        disconnect()
        bluetoothClassicConnector.clear()
        bluetoothLeConnector.clear()
    }

    /**
     * Posting moves to the UI thread because classic callbacks arrive on pool threads.
     */
    private fun postEvent(event: Any) {
        context.runOnUiThread {
            EventBus.getDefault().post(event)
        }
    }

    companion object {
        private const val LOG_TAG = "BLUETOOTH"
    }

    enum class BluetoothDeviceType {
        CLASSIC,
        DUAL,
        LE,
        UNSUPPORTED
        ;

        companion object {
            /**
             * Maps 1 to classic, 2 to LE and 3 to dual; any other value is unsupported, and
             * tryToConnect then posts ConnectionError without trying further devices.
             */
            fun typeOf(value: Int) = when(value) {
                1 -> CLASSIC
                2 -> LE
                3 -> DUAL
                else -> UNSUPPORTED
            }
        }
    }
}
