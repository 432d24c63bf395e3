package ru.ixlelio.ntc.control.connection.rcs

import android.app.Activity
import android.content.Intent
import android.net.Uri

import java.util.concurrent.atomic.AtomicBoolean

import org.greenrobot.eventbus.EventBus

import ru.ixlelio.core.connection.Connection
import ru.ixlelio.core.connection.ConnectionEvent
import ru.ixlelio.data.local.ApplicationSettings
import ru.ixlelio.data.local.ConnectionLogRepository
import ru.ixlelio.data.local.sharedPreferences.ApplicationSettingsSharedPreferencesRepository
import ru.ixlelio.data.remote.rcs.RcsClient
import ru.ixlelio.data.remote.rcs.RcsClientListener

/**
 * Connection over RcsClient that tracks two links separately: app to Rcs and device to Rcs.
 * connect and disconnect throw; use the open/close methods instead.
 */
class Rcs(
    private val context: Activity,
    applicationSettingsRepository: ApplicationSettingsSharedPreferencesRepository
) : Connection<Any>() {
    /**
     * Read once at construction; openConnectionBetweenAppAndRcs takes address and port from this
     * value.
     */
    private val applicationSettings: ApplicationSettings = applicationSettingsRepository.load()
    data class OnRcsSessionId(val rcsSessionId: Int, val value: String)

    class OnConnectionOpenedBetweenAppAndRcs
    class OnConnectionClosedBetweenAppAndRcs
    class OnConnectionErrorBetweenAppAndRcs
    class OnConnectionOpenedBetweenDeviceAndRcs
    class OnConnectionClosedBetweenDeviceAndRcs

    val isConnectionBetweenAppAndRcsOpened = AtomicBoolean(false)
    val isConnectionBetweenDeviceAndRcsOpened = AtomicBoolean(false)

    private val rcsClientListener = object : RcsClientListener() {
        override fun onRcsConnecting() {
            super.onRcsConnecting()
            // TODO: вывести индикацию открытия подключеня
        }

        override fun onRcsConnected() {
            super.onRcsConnected()

            // The connection log is emptied on every new app–Rcs connection, so it covers only the
            // current session.
            ConnectionLogRepository.clear(context = context)
            // TODO: вывести индикацию открытия подключеня

            isConnectionBetweenAppAndRcsOpened.set(true)

            EventBus.getDefault().post(OnConnectionOpenedBetweenAppAndRcs())
        }

        override fun onRcsSessionId(rcsSessionId: Int, value: String) {
            super.onRcsSessionId(rcsSessionId, value)
            EventBus.getDefault().post(OnRcsSessionId(rcsSessionId, value))
        }

        override fun onRcsDisconnected() {
            super.onRcsDisconnected()

            isConnectionBetweenAppAndRcsOpened.set(false)

            // TODO: вывести индикацию закрытия подключения

            EventBus.getDefault().post(OnConnectionClosedBetweenAppAndRcs())
        }

        override fun onRcsConnectionError() {
            super.onRcsConnectionError()

            // TODO: вывести сообщение об ошибке
            EventBus.getDefault().post(OnConnectionErrorBetweenAppAndRcs())
        }

        override fun onDeviceConnected() {
            super.onDeviceConnected()

            // TODO: вывести индикацию открытия подключения

            isConnectionBetweenDeviceAndRcsOpened.set(true)
            EventBus.getDefault().post(OnConnectionOpenedBetweenDeviceAndRcs())
            // Both the Rcs-specific event and the generic ConnectionEvent are posted, so listeners
            // of either kind react.
            EventBus.getDefault().post(ConnectionEvent.Connected())
        }

        override fun onDeviceDisconnected() {
            super.onDeviceDisconnected()

            // TODO: вывести индикацию закрытия подключения

            isConnectionBetweenDeviceAndRcsOpened.set(false)
            EventBus.getDefault().post(OnConnectionClosedBetweenDeviceAndRcs())
            EventBus.getDefault().post(ConnectionEvent.Disconnected())
        }

        override fun onDataReceived(receivedBytes: ByteArray) {
            ConnectionLogRepository.logIncoming(context, receivedBytes)

            emitData(receivedBytes)
        }

        override fun onDataReceivingTimeout() {
            // Считаем, что оба канала с Rcs нужно закрыть, если долгое время нет сообщений с Rcs

            isConnectionBetweenAppAndRcsOpened.set(false)
            EventBus.getDefault().post(OnConnectionClosedBetweenAppAndRcs())

            // Both close events and one Disconnected are posted, even if a link was already marked
            // closed.
            isConnectionBetweenDeviceAndRcsOpened.set(false)
            EventBus.getDefault().post(OnConnectionClosedBetweenDeviceAndRcs())

            EventBus.getDefault().post(ConnectionEvent.Disconnected())
        }
    }

    private val rcsClient = RcsClient(rcsClientListener)

    fun openConnectionBetweenAppAndRcs() {
        rcsClient.openConnectionBetweenAppAndRcs(
            applicationSettings.rcsAddress,
            applicationSettings.rcsPort
        )
    }

    /**
     * Does not connect directly. It opens an SMS app addressed to the SIM number with sms
     * prefilled, and the user must send it. An empty number does nothing. The flag is only set
     * later in onDeviceConnected.
     */
    fun openConnectionBetweenDeviceAndRcs(deviceSimNumber: String, sms: String) {
        if (deviceSimNumber.isNotEmpty()) {
            val smsToUri = Uri.parse("smsto:$deviceSimNumber")
            val intent = Intent(
                Intent.ACTION_SENDTO, smsToUri
            )
            intent.putExtra("sms_body", sms)
            context.startActivity(intent)
        }
    }

    fun closeConnectionBetweenAppAndRcs() {
        rcsClient.closeConnectionBetweenAppAndRcs()
    }

    /**
     * Changes only local state and posts events; RcsClient is not called.
     */
    fun closeConnectionBetweenDeviceAndRcs() {
        // TODO: вывести индикацию закрытия подключения

        isConnectionBetweenDeviceAndRcsOpened.set(false)
        EventBus.getDefault().post(OnConnectionClosedBetweenDeviceAndRcs())
        EventBus.getDefault().post(ConnectionEvent.Disconnected())
    }

    override fun connect(device: Any) {
        throw UnsupportedOperationException("Не используется с RCS подключением")
    }

    override fun disconnect() {
        throw UnsupportedOperationException("Не используется с RCS подключением")
    }

    /**
     * Maximum byte count reported for a single send() over this connection: 1024.
     */
    override fun maxSendingDataSize(): Int = 1024

    override fun cancelConnecting() {
        // Не используется
    }

    override fun send(sentBytes: ByteArray) {
        // Outgoing bytes are logged before being handed to the client.
        ConnectionLogRepository.logOutgoing(context, sentBytes)
        rcsClient.send(sentBytes)
    }

    override fun clear() {
        super.clear()
        // Clearing also closes the app–Rcs link.
        rcsClient.closeConnectionBetweenAppAndRcs()
    }
}
