/*
 * Polls a connection for telemetry and turns the replies into events. start launches a loop that
 * sends an NTCB-wrapped "*?A" request at each period. Incoming bytes come both from the
 * connection's data flow and from the data-manager listener, and all pass through handleInBytes,
 * which uses one shared NtcbMessageCollector. Assembled replies starting with "*#A" after the
 * header are parsed as FLEX and published as Success, while exceptions are published as Failure.
 * stop ends listening and cancels the scope, after which start launches nothing.
 */
package ru.ixlelio.core.ntcb.messageDispatcher.telemetryRequester

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.ixlelio.core.connection.Connection
import ru.ixlelio.core.ntcb.NtcbException
import ru.ixlelio.core.ntcb.NtcbMessageCollector
import ru.ixlelio.core.ntcb.buildNtcbMessage
import ru.ixlelio.core.ntcb.flex.Telemetry
import ru.ixlelio.core.ntcb.flex.parseFlexPacket

class TelemetryRequester(private val connection: Connection<Any>) : Connection.DataListener {

    sealed interface Event {

        data class Success(val telemetry: Telemetry) : Event

        data class Failure(val e: NtcbException) : Event
    }

    companion object {

        private const val REQUEST_IN_STRING_FORM = "*?A"
    }

    private val telemetryRequesterScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private val telemetryRequest = buildNtcbMessage(REQUEST_IN_STRING_FORM.toByteArray())

    /**
     * With no replay or buffer, events emitted while nothing collects events are dropped.
     */
    private val _events = MutableSharedFlow<Event>()

    val events: SharedFlow<Event>
        get() = _events

    private val collector = NtcbMessageCollector()

    init {
        // Bluetooth emits on connection.data, USB posts through the data manager: listen to both.
        connection.dataManager.subscribe(this)
        // Listening before the first request goes out, as the message dispatcher does.
        telemetryRequesterScope.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) {
            connection.data
                .collect { handleInBytes(it) }
        }
    }

    fun start(
        telemetryRequestPeriodInSeconds: Int,
    ) {
        telemetryRequesterScope.launch {
            do {
                connection.send(telemetryRequest)
                // Seconds become milliseconds: a period of 5 gives a 5000 ms pause after each
                // send.
                delay((telemetryRequestPeriodInSeconds * 1000).toLong())
            } while (true)
        }
    }

    fun stop() {
        connection.dataManager.unsubscribe(this)
        // The cancelled scope is not recreated, so this instance cannot be started again and
        // isActive stays false.
        telemetryRequesterScope.cancel()
    }

    override fun onData(data: ByteArray) {
        handleInBytes(data)
    }

    fun isActive() = telemetryRequesterScope.isActive

    // Skips the 16-byte NTCB header and parses FLEX telemetry replies ("*#A").
    internal fun handleInBytes(inBytes: ByteArray) {
        try {
            // A null from the collector means no complete message yet, so nothing is emitted for
            // this chunk.
            collector.collect(inBytes)
                ?.let { it.copyOfRange(16, it.size) }
                ?.takeIf { it.decodeToString().startsWith("*#A") }
                ?.let { data ->
                    parseFlexPacket(data)?.let { telemetry ->
                        emitEvent(Event.Success(telemetry))
                    }
                }
        } catch (e: Exception) {
            // This also catches a message shorter than 16 bytes, which copyOfRange rejects.
            emitEvent(Event.Failure(NtcbException(e)))
        }
    }

    private fun emitEvent(event: Event) {
        telemetryRequesterScope.launch(Dispatchers.Main) {
            _events.emit(event)
        }
    }
}
