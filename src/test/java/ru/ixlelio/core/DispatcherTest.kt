package ru.ixlelio.core

import android.app.Application
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.ixlelio.core.connection.Connection
import ru.ixlelio.core.ntcb.OutNtcbMessage
import ru.ixlelio.core.ntcb.buildNtcbMessage
import ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor.CommandExecutor
import ru.ixlelio.core.ntcb.messageDispatcher.telemetryRequester.TelemetryRequester
import ru.ixlelio.core.util.fromHex

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DispatcherTest {

    /** Records what is sent; replies arrive through postData, as over USB. */
    private open class RecordingConnection : Connection<Any>() {
        val sent = CopyOnWriteArrayList<String>()
        override fun connect(device: Any) {}
        override fun cancelConnecting() {}
        override fun disconnect() {}
        override fun send(data: ByteArray) { sent.add(String(data.copyOfRange(16, data.size))) }
        override fun maxSendingDataSize() = 512
        fun reply(data: ByteArray) = postData(buildNtcbMessage(data))
        fun emit(data: ByteArray) = emitData(buildNtcbMessage(data))
    }

    @Test
    fun requestIsResentAfterItsTimeoutUntilRepliedOrAttemptsAreOver() {
        val connection = RecordingConnection()
        val executor = CommandExecutor(connection)
        executor.dispatch(OutNtcbMessage("*!DEV_RESET *@DEV_RESET", buildNtcbMessage("*!DEV_RESET".toByteArray()), 2, 1000))
        executor.dispatch(OutNtcbMessage("*!CHNGSIM *@CHNGSIM", buildNtcbMessage("*!CHNGSIM".toByteArray()), 2, 1000))
        executor.start()
        waitUntil { connection.sent.size >= 2 }
        assertEquals(listOf("*!DEV_RESET", "*!CHNGSIM"), connection.sent)
        connection.reply("*@CHNGSIM".toByteArray())
        waitUntil { connection.sent.size >= 3 }
        Thread.sleep(1500) // past the last attempt's timeout
        executor.stop()
        assertEquals(listOf("*!DEV_RESET", "*!CHNGSIM", "*!DEV_RESET"), connection.sent)
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < deadline) Thread.sleep(10)
    }

    @Test
    fun telemetryArrivesThroughTheDataManager() {
        val connection = RecordingConnection()
        val requester = TelemetryRequester(connection)
        val received = CopyOnWriteArrayList<TelemetryRequester.Event>()
        CoroutineScope(Dispatchers.Main).launch { requester.events.collect { received.add(it) } }
        shadowOf(Looper.getMainLooper()).idle()

        connection.reply("*#A".toByteArray() + "B01E80".fromHex() + ByteArray(31) + "2A000000".fromHex())
        shadowOf(Looper.getMainLooper()).idle()
        requester.stop()
        assertEquals(42u, (received.single() as TelemetryRequester.Event.Success).telemetry.lastRecordNumber)
    }

    @Test
    fun telemetryThatComesBeforeTheMainThreadRunsIsNotLost() {
        // Answers at once through the data flow, as Bluetooth does.
        val connection = object : RecordingConnection() {
            override fun send(data: ByteArray) = super.send(data).also { emit("*#A".toByteArray() + "B01E80".fromHex() + ByteArray(31) + "2A000000".fromHex()) }
        }
        val requester = TelemetryRequester(connection)
        val received = CopyOnWriteArrayList<TelemetryRequester.Event>()
        CoroutineScope(Dispatchers.Main).launch { requester.events.collect { received.add(it) } }
        requester.start(60)
        waitUntil { connection.sent.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
        requester.stop()
        assertEquals(1, received.size)
    }
}
