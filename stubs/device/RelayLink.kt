/*
 * Part of the tracking-device stand-in (TrackingDevice): its link to the RCS relay, as a TCP client.
 * A real device joins a relay session when it gets the `*!CNCT_RCS` SMS; this one joins when told,
 * with the `*!RCSD<session id>` frame the relay stand-in (relay/RelayServer.kt) takes, then answers
 * what comes through the relay, one frame a write.
 * Start (README): mvn -B -q compile exec:java -Dexec.mainClass=device.RelayLinkKt -Dexec.arguments=HOST,PORT,SESSION
 */
package device

import java.io.IOException
import java.net.Socket
import kotlin.concurrent.thread
import ru.ixlelio.ntccommons.ntcb.packet.buildNtcbPacket

class RelayLink(private val device: TrackingDevice, host: String, port: Int, sessionId: String) {
    private val socket = Socket(host, port)

    /** False once the relay or the app ended the link. */
    val isOpen get() = !socket.isClosed

    init {
        socket.getOutputStream().write(buildNtcbPacket("*!RCSD$sessionId".toByteArray()))
    }

    fun start(): Thread = thread(isDaemon = true, name = "device-relay") {
        val buffer = ByteArray(4096)
        try {
            socket.use {
                while (true) {
                    val read = socket.getInputStream().read(buffer)
                    if (read < 0) break
                    for (frame in device.receive(buffer.copyOf(read))) {
                        socket.getOutputStream().write(frame)
                        // A moment after each frame, so the relay and the app read each on its own.
                        Thread.sleep(50)
                    }
                }
            }
        } catch (e: IOException) {
            // The link is gone.
        }
        device.disconnected()
    }

    fun close() = socket.close()
}

fun main(args: Array<String>) {
    val (host, port, sessionId) = args
    val link = RelayLink(TrackingDevice(), host, port.toInt(), sessionId).start()
    println("Device stand-in joined session $sessionId on $host:$port")
    link.join()
    println("The relay closed the link")
}
