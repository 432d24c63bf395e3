package ru.ixlelio.ntc.control.devicefile.telemetryfile

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.ixlelio.core.ntcb.telemetryFile.TelemetryPacket
import ru.ixlelio.core.ntcb.telemetryFile.buildTelemetryFile
import ru.ixlelio.ntc.control.R
import telemetryserver.TelemetryServer

@RunWith(RobolectricTestRunner::class)
class TelemetryFileListSendingActivityTest {
    private val dir = RuntimeEnvironment.getApplication().filesDir
    private val imei = "861230045678901"

    @Test
    fun sendsTmiAndBbFilesToTheServer() {
        TelemetryServer().start().use { server ->
            val screen = startScreen(tmiFile(), bbFile()).get()
            send(screen, server.port)
            waitUntil { screen.progresses() == listOf("100%", "100%") && screen.isIdle() }
            // 10 main packets of the .tmi; 3 main and 1 additional packets of the .bb, whose mask
            // change makes a second login.
            assertEquals(14, server.packetCount.get())
            assertEquals(listOf(imei, imei, imei), server.imeis)
        }
    }

    @Test
    fun abortsWhenTheServerHangsUpAndResumesOnceItIsBack() {
        val hangingUp = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
        val acceptor = thread(isDaemon = true) { runCatching { while (true) hangingUp.accept().close() } }
        val screen = startScreen(tmiFile()).get()
        send(screen, hangingUp.localPort)
        waitUntil { screen.findViewById<View>(R.id.telemetry_file_sending_aborted).isShown }
        hangingUp.close()
        acceptor.join() // the port is free only once the blocked accept has let go of it
        TelemetryServer(hangingUp.localPort).start().use { server ->
            screen.findViewById<View>(R.id.resume_telemetry_file_list_sending).performClick()
            waitUntil { screen.progresses() == listOf("100%") && screen.isIdle() }
            assertEquals(10, server.packetCount.get())
        }
    }

    @Test
    fun sendingGoesOnWhileTheScreenIsInTheBackground() {
        TelemetryServer().start().use { server ->
            val controller = startScreen(tmiFile(), bbFile())
            val screen = controller.get()
            send(screen, server.port)
            controller.pause().stop()
            waitUntil { server.packetCount.get() == 14 }
            controller.start().resume()
            waitUntil { screen.progresses() == listOf("100%", "100%") && screen.isIdle() }
        }
    }

    private fun startScreen(vararg files: File) = Robolectric.buildActivity(
        TelemetryFileListSendingActivity::class.java,
        TelemetryFileListSendingActivity.newIntent(RuntimeEnvironment.getApplication(), arrayListOf(*files))
    ).setup()

    private fun send(screen: TelemetryFileListSendingActivity, port: Int) {
        screen.findViewById<TextView>(R.id.telemetry_server_ip).text = "127.0.0.1"
        screen.findViewById<TextView>(R.id.telemetry_server_port).text = port.toString()
        screen.findViewById<View>(R.id.send_telemetry_file_list).performClick()
    }

    private fun TelemetryFileListSendingActivity.progresses() =
        findViewById<ViewGroup>(R.id.telemetry_file_list).let { list ->
            (0 until list.childCount).map {
                list.getChildAt(it).findViewById<TextView>(R.id.telemetry_file_sending_progress).text.toString()
            }
        }

    private fun TelemetryFileListSendingActivity.isIdle() = findViewById<View>(R.id.send_telemetry_file_list).isShown

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** A main packet: B0, a byte, the 32-byte FLEX mask, then the fields it names. */
    private fun mainPacket(mask: Int, record: Int, time: Int, vararg more: Byte) =
        byteArrayOf(0xB0.toByte(), 0, mask.toByte()) + ByteArray(31) + le(record) + byteArrayOf(1, 0) + le(time) + more

    private fun le(value: Int) = byteArrayOf(value.toByte(), (value shr 8).toByte(), (value shr 16).toByte(), (value shr 24).toByte())

    /** As the telemetry archive reader writes it: 10 main packets with fields 1-3. */
    private fun tmiFile() = File(dir, "archive.tmi").apply {
        writeBytes(buildTelemetryFile("S-2435", imei, (1..10).map {
            TelemetryPacket(mainPacket(0xE0, it, 1_700_000_000 + it), it, 1_700_000_000 + it)
        }))
    }

    /** A 512-byte head, then one 512-byte piece a packet (2 CRC bytes, the packet, padding). */
    private fun bbFile() = File(dir, "device.bb").apply {
        val additional = byteArrayOf(0xB1.toByte(), 15, 0, 1, 4, 1, 2, 3, 4, 2, 2, 5, 6, 3, 3, 7, 8, 9)
        val packets = listOf(
            mainPacket(0xE0, 1, 1_700_000_001), mainPacket(0xE0, 2, 1_700_000_002), additional,
            mainPacket(0xF0, 3, 1_700_000_003, 7)
        )
        val head = byteArrayOf(0, 0) + imei.toByteArray() + byteArrayOf(1) + "S-2435".toByteArray()
        writeBytes(head.copyOf(512) + packets.flatMap { (byteArrayOf(0, 0) + it).copyOf(512).toList() })
    }
}
