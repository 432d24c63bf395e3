/*
 * Queues outgoing NTCB messages, sends and resends them from a background loop, and matches
 * incoming replies to them. Incoming bytes arrive from the connection's data flow and from the
 * DataListener callback, and both go through handleInBytes. handleInBytes handles control password
 * replies itself and passes everything else to the subclass's handleInNtcbMessage. A subclass
 * calls getOutNtcbMessage to claim the queued message a reply belongs to, which removes it so the
 * loop stops seeing it. While the device demands a control password, the loop resends only the
 * password message; once the password is accepted, the remembered message is queued again.
 */
package ru.ixlelio.core.ntcb.messageDispatcher

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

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

import org.greenrobot.eventbus.EventBus

import ru.ixlelio.core.connection.Connection
import ru.ixlelio.core.ntcb.NtcbException
import ru.ixlelio.core.ntcb.NtcbMessageCollector
import ru.ixlelio.core.ntcb.OutNtcbMessage
import ru.ixlelio.core.ntcb.buildNtcbMessage

abstract class NtcbMessageDispatcher(
    internal val connection: Connection<Any>
) : Connection.DataListener {

    /**
     * Newest queued message at the moment the device first asked for the password; kept until a
     * correct password reply queues a fresh copy of it.
     */
    private var lastOutNtcbMessage: OutNtcbMessage? = null
    /**
     * Массив исходящих сообщений NTCB:
     * ожидающие отправки, отправленные, но без ответа, а также отправленные и с ответом
     */
    protected val outNtcbMessages = CopyOnWriteArrayList<OutNtcbMessage>()

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the send loop or the others;
     * stop cancels them all at once.
     */
    protected val dispatcherScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Created with no replay or buffer, so emit waits for current collectors, and an event emitted
     * while nobody collects is lost.
     */
    private val _events = MutableSharedFlow<NtcbMessageDispatcherEvent>()
    val events: SharedFlow<NtcbMessageDispatcherEvent> = _events

    private val collector = NtcbMessageCollector()
    /**
     * Written on the incoming-data path and read by the send loop on another thread, hence atomic.
     */
    private val controlPasswordRequired = AtomicBoolean(false)

    init {
        // Started undispatched and collected directly, so the flow is listened to before the first
        // message goes out: a reply that comes quickly is not lost.
        dispatcherScope.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) {
            connection.data.collect {
                handleInBytes(it)
            }
        }
    }

    /**
     * Starts the send loop, which walks a snapshot of the queue every 100 ms; CopyOnWriteArrayList
     * iterators ignore later adds and removals, so removing inside the loop is allowed.
     * startOutNtcbMessage, if given, is queued after startDelayInMs and goes out on the first
     * pass.
     */
    fun start(startDelayInMs: Long = 0, startOutNtcbMessage: OutNtcbMessage? = null) {
        connection.dataManager.subscribe(this)
        dispatcherScope.launch {
            delay(startDelayInMs)
            startOutNtcbMessage?.let {
                outNtcbMessages.add(it)
            }
            while (true) {
                for (outNtcbMessage in outNtcbMessages) {
                    // В случае если сообщение не отправлено, тогда отправляем
                    /**
                     * @see [OutNtcbMessage]
                     */
                    if (outNtcbMessage.isNotSent()) {
                        outNtcbMessage.sentAt = System.currentTimeMillis()
                        outNtcbMessage.useAttempt()
                        connection.send(outNtcbMessage.bytes)
                        // A first send skips the resend and give-up checks for this pass and is
                        // not held back by the password flag.
                        continue
                    } else {
                        // Если отправлена команда авторизации, тогда отправляем только ее
                        if (
                            // Если сообщение не помечено как отвеченное
                            outNtcbMessage.isNotReplied() &&
                            // Если сообщение меньше допустимых попыток
                            outNtcbMessage.areAttemptsNotOver() &&
                            // Если устройство не требует пароля на управление или это сообщение авторизации
                            (!isControlPasswordRequired() || outNtcbMessage.id.contains("*>PASS"))
                        ) {
                            // While a password is required, only a message whose id holds "*>PASS"
                            // is resent; other sent messages wait, unreplied, until the flag
                            // clears.
                            outNtcbMessage.sentAt = System.currentTimeMillis()
                            outNtcbMessage.useAttempt()
                            connection.send(outNtcbMessage.bytes)
                        }
                    }
                    // В случае если сообщение не помечено как отвеченное и попытки по отправке сообщения исчерпаны
                    if (outNtcbMessage.isNotReplied() && outNtcbMessage.areAttemptsOver()) {
                        // Удаляем сообщение
                        outNtcbMessages.remove(outNtcbMessage)
                        // The message is removed before the event goes out, so a late reply no
                        // longer finds it in getOutNtcbMessage.
                        onDeviceDidNotRespond(outNtcbMessage)
                    }
                }
                delay(100)
            }
        }
    }

    /**
     * Ends the send loop and the flow collection started in init; a cancelled scope cannot launch
     * again, and isActive then returns false.
     */
    fun stop() {
        connection.dataManager.unsubscribe(this)
        dispatcherScope.cancel()
    }

    fun isActive() = dispatcherScope.isActive

    /**
     * Only queues the message; the loop sends it on its next pass if start has been called and
     * stop has not.
     */
    fun dispatch(outNtcbMessage: OutNtcbMessage) {
        outNtcbMessages.add(outNtcbMessage)
    }

    //region Control Password

    fun sendDeviceControlPassword(deviceControlPassword: String) {
        // After stop, the password is dropped rather than queued.
        if (isActive()) {
            dispatch(deviceControlPasswordSending(deviceControlPassword))
        }
    }

    //endregion

    override fun onData(data: ByteArray) {
        handleInBytes(inBytes = data)
    }

    /**
     * Claims the first queued message whose id contains the given text: it stamps repliedAt,
     * removes the message and returns it, or returns null if none matches. For example, "*>PASS"
     * matches the id "*>PASS *!PASS *?PASS".
     */
    protected fun getOutNtcbMessage(outNtcbMessageId: String): OutNtcbMessage? {
        var matchedOutNtcbMessage: OutNtcbMessage? = null
        for (outNtcbMessage in outNtcbMessages) {
            if (outNtcbMessage.id.contains(outNtcbMessageId)) {
                outNtcbMessage.repliedAt = System.currentTimeMillis()
                matchedOutNtcbMessage = outNtcbMessage
                break
            }
        }
        matchedOutNtcbMessage?.let { outNtcbMessages.remove(it) }
        return matchedOutNtcbMessage
    }

    protected fun emitEvent(event: NtcbMessageDispatcherEvent) {
        // Emitting in a new coroutine on Main keeps callers from suspending while collectors take
        // the event.
        dispatcherScope.launch(Dispatchers.Main) {
            _events.emit(event)
        }
    }

    /**
     * Called once a message has run out of attempts without a reply; subclasses may override it,
     * and the default emits DeviceDidNotRespond.
     */
    protected open fun onDeviceDidNotRespond(outNtcbMessage: OutNtcbMessage) {
        val event = NtcbMessageDispatcherEvent.DeviceDidNotRespond(
            outNtcbMessage = outNtcbMessage
        )
        emitEvent(event)
    }

    internal fun handleInBytes(inBytes: ByteArray) {
        try {
            // A null result means there is no message to handle yet.
            val inNtcbMessage = collector.collect(inBytes)
            if (inNtcbMessage != null) {
                // The first 16 bytes are skipped as the header; a shorter message makes
                // copyOfRange throw, which ends in SomethingWentWrong.
                val inNtcbData = inNtcbMessage.copyOfRange(
                    fromIndex = 16,
                    toIndex = inNtcbMessage.size
                )
                // Decoded with the platform default charset.
                val inNtcbDataString = String(inNtcbData)
                when {
                    // If a password message was still queued when the device asks again, that
                    // password was wrong; otherwise the newest queued message is remembered and
                    // Required is posted. An already remembered message is kept.
                    inNtcbDataString.startsWith("*?PASS") -> {
                        controlPasswordRequired.set(true)
                        if (getOutNtcbMessage("*>PASS") != null) {
                            onIncorrectDeviceControlPassword()
                        } else {
                            lastOutNtcbMessage = lastOutNtcbMessage ?: outNtcbMessages.lastOrNull()
                            onDeviceControlPasswordRequired()
                        }
                    }
                    // "*!PASS" is ignored unless a password message is queued. The remembered
                    // message is replaced by a new object built from just its id and bytes, so its
                    // send state starts from the constructor's defaults.
                    inNtcbDataString.startsWith("*!PASS") -> {
                        if (getOutNtcbMessage("*>PASS") != null) {
                            controlPasswordRequired.set(false)
                            lastOutNtcbMessage?.let {
                                outNtcbMessages.remove(it)
                                dispatch(outNtcbMessage = OutNtcbMessage(id = it.id, bytes = it.bytes))
                                lastOutNtcbMessage = null
                            }
                            onCorrectDeviceControlPassword()
                        }
                    }
                    else -> {
                        handleInNtcbMessage(
                            inNtcbMessage = inNtcbMessage,
                            inNtcbData = inNtcbData,
                            inNtcbDataString = inNtcbDataString
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception from collecting or handling, the subclass's included, is wrapped and
            // emitted instead of thrown.
            onSomethingWentWrong(e = NtcbException(e))
        }
    }

    internal fun isControlPasswordRequired(): Boolean {
        return controlPasswordRequired.get()
    }

    /**
     * Receives each complete message that is not a password reply: the whole message, the bytes
     * after the 16-byte header, and that payload as text.
     */
    protected abstract fun handleInNtcbMessage(inNtcbMessage: ByteArray, inNtcbData: ByteArray, inNtcbDataString: String)

    private fun onDeviceControlPasswordRequired() {
        // Password outcomes go to the default EventBus, not to the events flow.
        EventBus.getDefault().post(DeviceControlPasswordEvent.Required)
    }

    private fun onCorrectDeviceControlPassword() {
        EventBus.getDefault().post(DeviceControlPasswordEvent.Correct)
    }

    private fun onIncorrectDeviceControlPassword() {
        EventBus.getDefault().post(DeviceControlPasswordEvent.Incorrect)
    }

    private fun onSomethingWentWrong(e: NtcbException) {
        val event = NtcbMessageDispatcherEvent.SomethingWentWrong(e = e)
        emitEvent(event = event)
    }

    /**
     * The id lists all three password markers so that getOutNtcbMessage finds this message by
     * "*>PASS"; the payload is "*>PASS:" followed by the password.
     */
    private fun deviceControlPasswordSending(deviceControlPassword: String): OutNtcbMessage {
        return OutNtcbMessage(
            id = "*>PASS *!PASS *?PASS",
            bytes = buildNtcbMessage("*>PASS:$deviceControlPassword".toByteArray())
        )
    }

}
