/*
 * Keeps the state of one device session: the connection, the device and configuration it reports,
 * and flows for terminal text, time sync status, telemetry age and the request outcome.
 * setConnection must run before requestNecessaryDeviceInformation, because the connection getter
 * asserts non-null. A request creates a NecessaryDeviceInformationRequester and collects its
 * events in viewModelScope. On success or failure the request stops the requester and publishes
 * true or false. A stopwatch in its own scope counts seconds until the view model is cleared.
 */
package ru.ixlelio.ui.core

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.ixlelio.core.connection.Connection
import ru.ixlelio.core.device.Device
import ru.ixlelio.core.device.DeviceModel
import ru.ixlelio.core.ntcb.messageDispatcher.NecessaryDeviceInformationRequester
import ru.ixlelio.core.ntcb.messageDispatcher.NtcbMessageDispatcherEvent

class ConnectionViewModel(
    private val application: Application
) : AndroidViewModel(application) {

    /**
     * Text of the latest incoming message reported by the requester.
     */
    val terminalMessage = MutableStateFlow("")
    val timeSynchronizationStatus =
        MutableStateFlow(NecessaryDeviceInformationRequester.TimeSynchronizationStatus.NOT_SYNCHRONIZED)
    /**
     * Seconds since the last reset; for example, it reads about 3 three seconds after
     * resetTelemetryRequestStopwatch.
     */
    val telemetryReceivedSecondsAgo = MutableStateFlow(0)
    /**
     * Stays null until a request finishes, then becomes true after device information arrives or
     * false after any failure event.
     */
    val necessaryDeviceInformationReceived = MutableStateFlow<Boolean?>(null)

    private var necessaryDeviceInformationRequester: NecessaryDeviceInformationRequester? =
        null
    private var _connection: Connection<Any>? = null
    /**
     * Throws NullPointerException if read before setConnection.
     */
    val connection get() = _connection!!

    /**
     * Placeholder with an UNSUPPORTED model until a request delivers the real device.
     */
    private var _device = Device(DeviceModel.UNSUPPORTED, "", "", "", "", 0)
    val device get() = _device
    private var _configuration = emptyMap<String, List<String>>()
    val configuration: Map<String, List<String>> get() = _configuration
    /**
     * Holds per-key list copies of configuration, so edits here leave configuration unchanged.
     */
    private var _modifiableConfiguration = mutableMapOf<String, MutableList<String>>()
    val modifiableConfiguration: MutableMap<String, MutableList<String>> get() = _modifiableConfiguration

    /**
     * Kept apart from viewModelScope and cancelled explicitly in onCleared.
     */
    private val telemetryRequestStopwatch = CoroutineScope(Dispatchers.Default + SupervisorJob())

    init {
        // Counts seconds since the last telemetry reset
        telemetryRequestStopwatch.launch {
            // The loop ends only when the scope is cancelled, at the delay.
            while (true) {
                telemetryReceivedSecondsAgo.update { it + 1 }
                delay(1000)
            }
        }
    }

    override fun onCleared() {
        // Stops any active requester and resets the flows before the stopwatch ends.
        clear()
        // The stopwatch keeps counting across the activity's connections and ends with it.
        telemetryRequestStopwatch.cancel()
    }

    /**
     * Leaves the connection, device and configuration in place; only request state and flows are
     * reset.
     */
    fun clear() {
        stopNecessaryDeviceInformationRequest()
        terminalMessage.value = ""
        timeSynchronizationStatus.value =
            NecessaryDeviceInformationRequester.TimeSynchronizationStatus.NOT_SYNCHRONIZED
        telemetryReceivedSecondsAgo.value = 0
        necessaryDeviceInformationReceived.value = null
    }

    fun setConnection(connection: Connection<Any>) {
        _connection = connection
    }

    fun requestNecessaryDeviceInformation(
        timeSynchronizationEnabled: Boolean,
        liteMode: Boolean
    ) {
        // Uses the connection getter, so setConnection must have been called first.
        val necessaryDeviceInformationRequester = NecessaryDeviceInformationRequester(
            this.connection,
            timeSynchronizationEnabled,
            liteMode
        )
        viewModelScope.launch {
            // All handlers below are non-suspending, so each event is fully handled even though
            // collectLatest cancels on newer ones.
            necessaryDeviceInformationRequester.events.collectLatest { event ->
                when (event) {
                    is NtcbMessageDispatcherEvent.DeviceDidNotRespond,
                    is NtcbMessageDispatcherEvent.SomethingWentWrong,
                    is NecessaryDeviceInformationRequester.Event.SomethingWentWrong,
                    is NecessaryDeviceInformationRequester.Event.CouldNotReceiveNecessaryInformationFromDevice -> {
                        // All four failure kinds end the request the same way and report false.
                        stopNecessaryDeviceInformationRequest()
                        necessaryDeviceInformationReceived.value = false
                    }
                    is NecessaryDeviceInformationRequester.Event.TimeSynchronizationResult -> {
                        timeSynchronizationStatus.value = event.timeSynchronizationStatus
                    }
                    is NecessaryDeviceInformationRequester.Event.InNtcbMessage -> {
                        terminalMessage.value = event.inNtcbDataString
                    }
                    is NecessaryDeviceInformationRequester.Event.NecessaryDeviceInformation -> {
                        stopNecessaryDeviceInformationRequest()
                        // Device and configuration are stored before the flag turns true, so
                        // observers of true see them populated.
                        initDevice(event.device)
                        initConfiguration(event.configuration)
                        necessaryDeviceInformationReceived.value = true
                    }
                }
            }
        }
        necessaryDeviceInformationRequester.requestNecessaryDeviceInformation()
        // Stored so that stop and sendDeviceControlPassword act on this instance.
        this.necessaryDeviceInformationRequester = necessaryDeviceInformationRequester
    }

    fun sendDeviceControlPassword(deviceControlPassword: String) {
        // Does nothing when no requester is active, for example after success, failure or clear.
        necessaryDeviceInformationRequester?.sendDeviceControlPassword(deviceControlPassword)
    }

    fun resetTelemetryRequestStopwatch() {
        // The stopwatch keeps running and adds 1 on its next tick.
        telemetryReceivedSecondsAgo.value = 0
    }

    private fun initDevice(device: Device) {
        _device = device
    }

    private fun initConfiguration(configuration: Map<String, List<String>>) {
        val modifiableConfiguration = mutableMapOf<String, MutableList<String>>()
        for ((key, value) in configuration) {
            // For example, {"a": ["1","2"]} gives a new list ["1","2"] under "a", so appending to
            // it leaves configuration["a"] unchanged.
            modifiableConfiguration[key] = value.toMutableList()
        }
        _configuration = configuration
        _modifiableConfiguration = modifiableConfiguration
    }

    fun stopNecessaryDeviceInformationRequest() {
        necessaryDeviceInformationRequester?.stop()
        // A second call finds null and does nothing.
        necessaryDeviceInformationRequester = null
    }

}
