/*
 * Stand-in for the RCS relay server that the app reaches through the internet (Rcs, RcsClient); the
 * real server can't be had here. A TCP server on 127.0.0.1: an app that sends the NTCB frame
 * `*!RCSC` gets `*#RCSC<session id>`; a device that sends `*!RCSD<session id>` (the device stand-in's
 * own way to join, see device/RelayLink.kt) joins that session, and the app hears `*#RCSD` (and
 * `*#RCSDc` when the device leaves). From then on bytes pass both ways unchanged. An app link that
 * has been quiet for PING_PERIOD gets a 16-byte ping (an empty NTCB head), so its 40 s read timeout
 * never ends an idle link. An app that leaves ends its session and the device's link.
 * Start (README): mvn -B -q compile exec:java -Dexec.mainClass=relay.RelayServerKt -Dexec.arguments=PORT
 */
package relay

import java.io.Closeable
import java.io.DataInputStream
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import ru.ixlelio.ntccommons.ntcb.packet.buildNtcbPacket

class RelayServer(port: Int = 0) : Closeable {
    private val serverSocket = ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"))
    private val nextSessionId = AtomicInteger(1000)

    /** Open sessions by id: the app's link, and the device's once it joined. */
    private val sessions = ConcurrentHashMap<String, Session>()

    val port: Int get() = serverSocket.localPort

    fun start() = apply {
        thread(isDaemon = true, name = "relay") {
            while (true) {
                val socket = try { serverSocket.accept() } catch (e: IOException) { break }
                thread(isDaemon = true, name = "relay-link") { serve(socket) }
            }
        }
    }

    override fun close() {
        serverSocket.close()
        sessions.values.forEach { it.app.close(); it.device?.close() }
    }

    private fun serve(socket: Socket) = socket.use {
        val input = DataInputStream(socket.getInputStream())
        try {
            val request = String(readFrame(input), Charsets.ISO_8859_1)
            when {
                request.startsWith("*!RCSC") -> openSession(socket, input)
                request.startsWith("*!RCSD") -> sessions[request.removePrefix("*!RCSD")]?.join(socket, input)
            }
        } catch (e: IOException) {
            // The link is gone.
        }
    }

    private fun openSession(app: Socket, input: DataInputStream) {
        val session = Session(app, nextSessionId.getAndIncrement().toString())
        sessions[session.id] = session
        session.send(buildNtcbPacket("*#RCSC${session.id}".toByteArray()))
        thread(isDaemon = true, name = "relay-ping") {
            while (!app.isClosed) {
                if (System.currentTimeMillis() - session.lastSent >= PING_PERIOD) session.send(buildNtcbPacket(ByteArray(0)))
                Thread.sleep(100)
            }
        }
        try {
            relay(input) { bytes -> session.device?.getOutputStream()?.write(bytes) }
        } finally {
            sessions.remove(session.id)
            session.device?.close()
        }
    }

    private class Session(val app: Socket, val id: String) {
        @Volatile var device: Socket? = null
        @Volatile var lastSent = 0L

        /** One write a message, so the app reads each on its own. */
        @Synchronized
        fun send(bytes: ByteArray) {
            try {
                app.getOutputStream().write(bytes)
            } catch (e: IOException) {
                app.close()
            }
            lastSent = System.currentTimeMillis()
        }

        fun join(socket: Socket, input: DataInputStream) {
            device?.close()
            device = socket
            send(buildNtcbPacket("*#RCSD".toByteArray()))
            try {
                relay(input) { send(it) }
            } finally {
                if (device === socket && !app.isClosed) send(buildNtcbPacket("*#RCSDc".toByteArray()))
            }
        }
    }

    companion object {
        const val PING_PERIOD = 10_000L

        fun readFrame(input: DataInputStream): ByteArray {
            val head = ByteArray(16).also { input.readFully(it) }
            return ByteArray((head[12].toInt() and 0xFF) or ((head[13].toInt() and 0xFF) shl 8)).also { input.readFully(it) }
        }

        /** Hands on what each read gives until the link ends. */
        private fun relay(input: DataInputStream, forward: (ByteArray) -> Unit) {
            val buffer = ByteArray(4096)
            while (true) {
                val read = try { input.read(buffer) } catch (e: IOException) { -1 }
                if (read < 0) return
                try { forward(buffer.copyOf(read)) } catch (e: IOException) { }
            }
        }
    }
}

fun main(args: Array<String>) {
    val relay = RelayServer(args.firstOrNull()?.toInt() ?: 0).start()
    println("RCS relay stand-in listening on 127.0.0.1:${relay.port}")
    Thread.sleep(Long.MAX_VALUE)
}
