/*
 * Holds a device's configuration as a read-only baseline plus an editable copy, and sends commands
 * to the device through a Configurator built on the stored connection. setConnection must be
 * called before any dispatch, because dispatching asserts the connection is non-null. Each
 * dispatch shows a wait dialog, stops any earlier Configurator, starts a new one with the outgoing
 * message, and turns its events into view effects or an EventBus post.
 */
package ru.ixlelio.ui.configuration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus
import ru.ixlelio.core.connection.Connection
import ru.ixlelio.core.device.Device
import ru.ixlelio.core.device.DeviceModel
import ru.ixlelio.core.ntcb.NtcbException
import ru.ixlelio.core.ntcb.OutNtcbMessage
import ru.ixlelio.core.ntcb.configuration.craftUpdateConfigurationNtcbMessages
import ru.ixlelio.core.ntcb.messageDispatcher.NtcbMessageDispatcherEvent
import ru.ixlelio.core.ntcb.messageDispatcher.configurator.Configurator

class ConfigurationViewModel : ViewModel() {

    /**
     * configuration is the baseline; modifiableConfiguration is the user-edited copy that is
     * compared against it when update messages are crafted.
     */
    data class ViewState(
        val device: Device = Device(DeviceModel.UNSUPPORTED, "", "", "", "", 0),
        val configuration: Map<String, List<String>> = mapOf(),
        val modifiableConfiguration: MutableMap<String, MutableList<String>> = mutableMapOf()
    )

    private var connection: Connection<Any>? = null
    private var configurator: Configurator? = null

    var viewState = ViewState()
        private set

    sealed interface ViewEffect {

        object ShowPleaseWaitDialog : ViewEffect

        object HidePleaseWaitDialog : ViewEffect

        object ShowConfigurationUpdatingError : ViewEffect

        object ShowTouchMemoryKeyCodeRequestError : ViewEffect

        data class EnterTouchMemoryKeyCode(val valueInHex: String) : ViewEffect

        data class ShowExceptionDialog(val e: NtcbException) : ViewEffect
    }

    /**
     * With no replay, effects emitted while nothing is collecting are dropped rather than queued.
     */
    private val _viewEffects = MutableSharedFlow<ViewEffect>()
    val viewEffects: SharedFlow<ViewEffect> = _viewEffects

    override fun onCleared() = clear()

    /**
     * Does nothing when no Configurator is running, so it can be called before every dispatch and
     * again on clearing.
     */
    fun clear() {
        configurator?.stop()
        configurator = null
    }

    fun setConnection(connection: Connection<Any>) {
        this.connection = connection
    }

    fun setViewState(
        device: Device,
        configuration: Map<String, List<String>>,
        modifiableConfiguration: MutableMap<String, MutableList<String>>
    ) {
        viewState = viewState.copy(device, configuration, modifiableConfiguration)
    }

    /**
     * Clearing first also removes keys the user added that the baseline lacks; each list is copied
     * so later edits do not change the baseline lists.
     */
    fun cancelAllConfigurationChanges() {
        with(viewState.modifiableConfiguration) {
            clear()
        }

        viewState.configuration.forEach {
            viewState.modifiableConfiguration[it.key] = it.value.toMutableList()
        }
    }

    fun updateConfigurationOnDevice() {
        val messages =
            craftUpdateConfigurationNtcbMessages(
                viewState.configuration,
                viewState.modifiableConfiguration
            )

        // Only a single "*!EDITS" message is sent to the device
        if (messages != null && messages.size == 1) {
            val message = messages.first()
            // If the single message lacks this prefix, or crafting returned null or several
            // messages, nothing is sent and no effect is emitted.
            if (message.startsWith("*!EDITS")) {
                dispatchNtcbMessage(Configurator.configurationUpdatingWithDeviceRestart(message))
            }
        }
    }

    fun requestTouchMemoryKeyCode() {
        dispatchNtcbMessage(Configurator.touchMemoryKeyCodeRequest())
    }

    private fun dispatchNtcbMessage(outNtcbMessage: OutNtcbMessage) {
        viewModelScope.launch {
            _viewEffects.emit(ViewEffect.ShowPleaseWaitDialog)

            // Stops the previous Configurator so only one talks to the device at a time.
            clear()
            // Throws if setConnection has not been called yet.
            val current = Configurator(connection!!)
            configurator = current
            current.start(startOutNtcbMessage = outNtcbMessage)

            // If events is null, the coroutine ends with the wait dialog still shown;
            // collectLatest cancels handling of an event when the next one arrives.
            current.events?.collectLatest { event ->
                _viewEffects.emit(ViewEffect.HidePleaseWaitDialog)

                // Only stops this run if no newer dispatch has replaced it, so a late event cannot
                // stop the newer Configurator.
                if (configurator === current) clear()

                when (event) {
                    is NtcbMessageDispatcherEvent.DeviceDidNotRespond -> {
                        // Ids are matched as request-and-reply pairs; any other id is ignored
                        // without feedback.
                        when (event.outNtcbMessage.id) {
                            "*?TM *#TM" -> {
                                _viewEffects.emit(ViewEffect.ShowTouchMemoryKeyCodeRequestError)
                            }
                            "*!EDITS *@EDITS OK" -> {
                                _viewEffects.emit(ViewEffect.ShowConfigurationUpdatingError)
                            }
                        }
                    }

                    is NtcbMessageDispatcherEvent.SomethingWentWrong -> {
                        _viewEffects.emit(ViewEffect.ShowExceptionDialog(event.e))
                    }

                    is Configurator.Event.TouchMemoryKeyCode -> {
                        _viewEffects.emit(ViewEffect.EnterTouchMemoryKeyCode(event.valueInHex))
                    }

                    is Configurator.Event.Success -> {
                        // Success goes to the EventBus instead of viewEffects, so subscribers
                        // outside this ViewModel handle waiting for the reboot.
                        EventBus
                            .getDefault()
                            .post(ConfigurationBusEvent.WaitForDeviceReboot)
                    }

                    is Configurator.Event.Failure -> {
                        _viewEffects.emit(ViewEffect.ShowConfigurationUpdatingError)
                    }
                }
            }
        }
    }
}
