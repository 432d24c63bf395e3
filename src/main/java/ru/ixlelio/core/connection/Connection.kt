package ru.ixlelio.core.connection

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Base class conveys data between the Core Library and the connected device via various connections.
 * The class has a DataManager, a convenient mechanism for exchanging data between implementations and the Core Library.
 */
abstract class Connection<T> {

    /**
     * The scope for coroutines within the implementation.
     */
    private val connectionScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * No replay and no buffer: data emitted while nothing collects is dropped, and emit suspends
     * until every collector receives it.
     */
    private val _data = MutableSharedFlow<ByteArray>()

    /**
     * Observable data flow which can be subscribed for data receiving from the device.
     */
    val data: SharedFlow<ByteArray> = _data
    /**
     * Data manager is used for post received from the device data for the Core Library.
     */
    val dataManager = DataManager()

    /**
     * Cancels the connection scope.
     */
    open fun clear() {
        // After this, launch starts nothing, so emitData on a cleared connection never reaches
        // collectors.
        connectionScope.cancel()
    }

    /**
     * An abstract function which is called for connection to a device.
     * @param device Device for connection.
     */
    abstract fun connect(device: T)
    /**
     * An abstract function which is called for cancelling an initiated connection to a device.
     */
    abstract fun cancelConnecting()
    /**
     * A abstract function which is called for disconnecting with the connected device.
     */
    abstract fun disconnect()
    /**
     * A abstract function which is called to send data to the connected device.
     * @param data Data for sending.
     */
    abstract fun send(data: ByteArray)
    /**
     * A abstract function which is called to get maximum size of the data for sending to the connected device.
     * @return Maximum size of the data for sending to the connected device.
     */
    abstract fun maxSendingDataSize(): Int

    /**
     * Emits device data.
     * @param data Data from the device.
     */
    protected fun emitData(data: ByteArray) {
        // Each emission gets its own coroutine on the main dispatcher, so the caller returns
        // without waiting for slow collectors.
        connectionScope.launch {
            _data.emit(data)
        }
    }

    /**
     * Posts data to the data manager's listeners.
     */
    protected fun postData(data: ByteArray) {
        // Unlike emitData, this reaches listeners synchronously on the caller's thread.
        dataManager.post(data)
    }

    /**
     * This class is used in the implementation of the Core Library. It allows to "listen" coming data from the connection.
     */
    class DataManager {
        /**
         * Copy-on-write lets listeners subscribe or unsubscribe while a post is running; each post
         * iterates a snapshot.
         */
        private val listeners = CopyOnWriteArrayList<DataListener>()

        fun subscribe(listener: DataListener) {
            // Duplicates are kept, so a listener added twice gets every post twice, and one
            // unsubscribe removes only one copy.
            listeners.add(listener)
        }

        fun unsubscribe(listener: DataListener) {
            listeners.remove(listener)
        }

        fun post(data: ByteArray) {
            // Listeners run synchronously on the posting thread; an exception from one stops
            // delivery to the rest.
            for (listener in listeners) {
                listener.onData(data)
            }
        }
    }

    interface DataListener {
        fun onData(data: ByteArray)
    }
}
