/*
 * Drives a command screen that sends device commands over a connection and records their outcome.
 * Each execute method builds an outgoing message and passes it to dispatchNtcbMessage, which
 * starts a fresh CommandExecutor in viewModelScope and waits for its first event. A result becomes
 * a history entry with formatted times and decoded answer text, and it raises the unread counter
 * in the state flow. A failure becomes an exception dialog effect. setConnection must be called
 * before any command is sent, and clear stops the most recently started executor.
 */
package ru.ixlelio.ui.commandExecuting

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus
import ru.ixlelio.core.connection.Connection
import ru.ixlelio.core.ntcb.OutNtcbMessage
import ru.ixlelio.core.ntcb.messageDispatcher.NtcbMessageDispatcherEvent
import ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor.AccelerometerCalibrationAction
import ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor.Command
import ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor.CommandExecutor
import ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor.DeviceOperationMode
import ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor.Output
import ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor.Server
import ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor.accelerometerCalibration
import ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor.accelerometerCalibrationStateRequest
import ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor.deviceOperationModeChange
import ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor.deviceRestart
import ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor.markAllMessagesAsSent
import ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor.mileageSetting
import ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor.outputStateChange
import ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor.simCardChange
import ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor.telemetryResendingToServer
import ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor.userCommand
import ru.ixlelio.data.local.assets.EventAssetsRepository
import ru.ixlelio.ui.commandExecuting.commandHistory.CommandHistoryViewEntity

class CommandExecutingViewModel(application: Application) : AndroidViewModel(application) {

    private val _viewState = MutableStateFlow(CommandExecutingViewState())
    val viewState: StateFlow<CommandExecutingViewState> = _viewState.asStateFlow()

    /**
     * One-shot effects with no replay: an effect emitted while nothing collects is lost, and emit
     * suspends until active collectors take it.
     */
    private val _viewEffects = MutableSharedFlow<CommandExecutingViewEffect>()
    val viewEffects: SharedFlow<CommandExecutingViewEffect> = _viewEffects

    private var _connection: Connection<Any>? = null
    /**
     * Read inside the coroutine of dispatchNtcbMessage when an executor is built, and throws
     * NullPointerException there if setConnection has not run yet.
     */
    private val connection: Connection<Any>
        get() = _connection!!

    /**
     * Time of day only, in 24-hour form; a timestamp at 2:05:09 PM local time formats as
     * "14:05:09".
     */
    private val simpleDateFormat = SimpleDateFormat(
        "HH:mm:ss",
        Locale.getDefault()
    )

    private val eventRepository = EventAssetsRepository(
        context = application.applicationContext
    )

    /**
     * The latest executor started by dispatchNtcbMessage, or null once its first event has arrived
     * or clear has run.
     */
    private var commandExecutor: CommandExecutor? = null

    /**
     * Stops the pending executor when the view model is discarded; the framework cancels
     * viewModelScope coroutines at the same point.
     */
    override fun onCleared() {
        clear()
    }

    /**
     * Stops only the executor currently held in the field, then drops the reference.
     */
    fun clear() {
        commandExecutor?.stop()
        commandExecutor = null
    }

    /**
     * Replaces any earlier connection; each executor takes the connection when it is built, so
     * only later commands use the new one.
     */
    fun setConnection(connection: Connection<Any>) {
        _connection = connection
    }

    /**
     * Every execute method differs only in which builder it calls, and all of them hand the built
     * message to dispatchNtcbMessage.
     */
    fun executeOutputStateChangeCommand(outputs: List<Output>) {
        dispatchNtcbMessage(outputStateChange(outputs))
    }

    fun executeDeviceOperationModeChangeCommand(deviceOperationMode: DeviceOperationMode) {
        dispatchNtcbMessage(deviceOperationModeChange(deviceOperationMode))
    }

    fun executeMarkAllMessagesAsSentCommand(server: Server) {
        dispatchNtcbMessage(markAllMessagesAsSent(server))
    }

    fun executeTelemetryResendingToServer(
        server: Server,
        leftDate: String,
        leftTime: String?,
        rightDate: String,
        rightTime: String?
    ) {
        // leftTime and rightTime may be null and are passed to the builder unchanged, alongside
        // the dates.
        dispatchNtcbMessage(telemetryResendingToServer(server, leftDate, leftTime, rightDate, rightTime))
    }

    fun executeAccelerometerCalibrationStateRequestCommand() {
        dispatchNtcbMessage(accelerometerCalibrationStateRequest())
    }

    fun executeAccelerometerCalibrationCommand(accelerometerCalibrationAction: AccelerometerCalibrationAction) {
        dispatchNtcbMessage(accelerometerCalibration(accelerometerCalibrationAction))
    }

    fun executeMileageSettingCommand(mileage: Float) {
        dispatchNtcbMessage(mileageSetting(mileage))
    }

    fun executeSimCardChangeCommand() {
        dispatchNtcbMessage(simCardChange())
    }

    fun executeDeviceRestartCommand() {
        dispatchNtcbMessage(deviceRestart())
    }

    fun executeUserCommand(userCommand: String) {
        dispatchNtcbMessage(userCommand(userCommand))
    }

    private fun dispatchNtcbMessage(outNtcbMessage: OutNtcbMessage) {
        viewModelScope.launch {
            // Emitted before the executor starts, so the dialog is requested before any answer can
            // arrive.
            _viewEffects.emit(CommandExecutingViewEffect.ShowPleaseWaitDialog)

            val executor = CommandExecutor(
                connection = connection
            )
            // Stored so that clear and onCleared can stop it while the answer is still pending.
            commandExecutor = executor
            executor.start(
                startOutNtcbMessage = outNtcbMessage
            )
            // The first event ends the wait. The dialog is hidden and this executor stopped before
            // the result is handled; a newer one keeps running.
            executor.events.collectLatest { event ->
                _viewEffects.emit(CommandExecutingViewEffect.HidePleaseWaitDialog)
                executor.stop()
                // The identity check keeps the field pointing at a newer executor started by a
                // later command, instead of clearing it.
                if (commandExecutor === executor) commandExecutor = null

                when (event) {
                    is CommandExecutor.Event.CommandExecutionResult -> {
                        val commandExecutionState = event.commandExecutionState

                        // The outgoing bytes are shown as UTF-8 text.
                        val outNtcbMessageData = event.outNtcbMessage.ntcbData.toString(Charsets.UTF_8)

                        val sentAt = event.outNtcbMessage.sentAt
                        val sentTime = simpleDateFormat.format(Date(sentAt))

                        // A repliedAt of 0 means no reply time was recorded, so the entry shows no
                        // received time.
                        val repliedTime = if (event.outNtcbMessage.repliedAt != 0L) {
                            simpleDateFormat.format(Date(event.outNtcbMessage.repliedAt))
                        } else {
                            null
                        }

                        val eventCode = event.eventCode
                        // Without an event code, the raw reply bytes are shown as Windows-1251
                        // text. With a code, the event name from the assets repository is shown,
                        // or null if the repository has no event for that code.
                        val inNtcbMessageData = if (eventCode == null) {
                            event.inNtcbData?.toString(Charset.forName("WINDOWS-1251"))
                        } else {
                            eventRepository.loadByCode(eventCode)?.name
                        }

                        // The list is mutated in place and keeps the newest entry first. The state
                        // flow sees this change only through the copy below, whose different
                        // counter makes the new state unequal to the old one.
                        _viewState.value.commandHistory.addFirst(
                            CommandHistoryViewEntity(
                                commandExecutionState = commandExecutionState,
                                command = event.command,
                                outNtcbData = outNtcbMessageData,
                                sentAt = sentTime,
                                receivedAt = repliedTime,
                                answer = inNtcbMessageData
                            )
                        )
                        // With 2 unread entries, a new result raises the count to 3;
                        // resetUnreadCommandHistoryCount later sets it back to 0.
                        _viewState.value = _viewState.value.copy(
                            unreadCommandHistoryCount = _viewState.value.unreadCommandHistoryCount + 1
                        )

                        // Only a restart result posts to the default EventBus; other commands post
                        // nothing there.
                        if (event.command == Command.DEVICE_RESTART) {
                            EventBus.getDefault().post(CommandExecutingBusEvent.WaitForDeviceReboot)
                        }
                    }
                    is NtcbMessageDispatcherEvent.SomethingWentWrong -> {
                        // A failure adds no history entry and leaves the unread count unchanged.
                        _viewEffects.emit(CommandExecutingViewEffect.ShowExceptionDialog(event.e))
                    }
                }
            }
        }
    }

    /**
     * Only the selected tab changes; the history and the counter are kept.
     */
    fun setTab(tab: Tab) {
        _viewState.value = _viewState.value.copy(
            tab = tab
        )
    }

    /**
     * History entries stay; only the counter returns to zero.
     */
    fun resetUnreadCommandHistoryCount() {
        _viewState.value = _viewState.value.copy(
            unreadCommandHistoryCount = 0
        )
    }
}
