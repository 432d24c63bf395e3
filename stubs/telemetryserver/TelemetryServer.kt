/*
 * Stand-in for the telemetry server that telemetry files are sent to (TelemetryFileSender); the real
 * server can't be had here. It answers the login `*>S:<imei>` with `*<S` and the FLEX handshake
 * `*>FLEX…` with `*<FLEX…` (both NTCB frames), checks the CRC-8 of each `~A` (main packets) and `~E`
 * (additional packets) batch, acknowledges it and counts the packets it got.
 * Start (README): mvn -B -q compile exec:java -Dexec.mainClass=telemetryserver.TelemetryServerKt -Dexec.args=PORT
 */
package telemetryserver

import java.io.Closeable
import java.io.DataInputStream
import java.io.IOException
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import ru.ixlelio.core.ntcb.flex.FlexField
import ru.ixlelio.core.ntcb.flex.parseFlexMask
import ru.ixlelio.core.util.calculateCrc8
import ru.ixlelio.ntccommons.util.calculateChecksum

class TelemetryServer(port: Int = 0) : Closeable {
    private val serverSocket = ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"))
    private val sockets = CopyOnWriteArrayList<Socket>()

    val port: Int get() = serverSocket.localPort

    /** IMEIs of the logins, in order. */
    val imeis = CopyOnWriteArrayList<String>()

    /** Main and additional packets of the batches acknowledged so far. */
    val packetCount = AtomicInteger()

    fun start() = apply {
        thread(isDaemon = true) {
            while (true) {
                val socket = try { serverSocket.accept() } catch (e: IOException) { break }
                sockets.add(socket)
                thread(isDaemon = true) { serve(socket) }
            }
        }
    }

    override fun close() {
        serverSocket.close()
        sockets.forEach { it.close() }
    }

    private fun serve(socket: Socket) {
        val input = DataInputStream(socket.getInputStream())
        val output = socket.getOutputStream()
        // Bytes of one main packet under the mask of the last *>FLEX on this connection.
        var mainPacketSize = 0
        try {
            while (true) {
                when (input.readUnsignedByte().toChar()) {
                    '@' -> mainPacketSize = handleFrame(input, output) ?: mainPacketSize
                    '~' -> handleBatch(input, output, mainPacketSize)
                }
            }
        } catch (e: IOException) {
            // The sender hung up.
        } finally {
            socket.close()
        }
    }

    /** An NTCB frame whose '@' is read. Returns the main packet size a *>FLEX sets. */
    private fun handleFrame(input: DataInputStream, output: OutputStream): Int? {
        val head = byteArrayOf('@'.code.toByte()) + ByteArray(15).also { input.readFully(it) }
        val data = ByteArray((head[12].toInt() and 0xFF) or ((head[13].toInt() and 0xFF) shl 8))
        input.readFully(data)
        if (String(head, 0, 4, Charsets.ISO_8859_1) != "@NTC" || calculateChecksum(data) != head[14] ||
            calculateChecksum(head.copyOfRange(0, 15)) != head[15]) {
            println("Bad NTCB frame, not answered")
            return null
        }
        val text = String(data, Charsets.ISO_8859_1)
        // The reply goes back to the sender: receiver and sender swap.
        val replyTo = head.copyOfRange(8, 12) + head.copyOfRange(4, 8)
        return when {
            text.startsWith("*>S:") -> {
                imeis.add(text.substring(4))
                println("Login of ${text.substring(4)}")
                output.write(frame(replyTo, "*<S".toByteArray()))
                null
            }
            text.startsWith("*>FLEX") -> {
                // *>FLEX, protocol, protocol version, structure version, bit count, bit field.
                val bitCount = data[9].toInt() and 0xFF
                val mask = data.copyOfRange(10, data.size).parseFlexMask()
                val size = mask.filter { (number, on) -> on && number <= bitCount }.keys
                    .sumOf { FlexField.getFlexFieldByNumber(it).size }
                println("FLEX ${data[7]}, main packet of $size bytes")
                output.write(frame(replyTo, "*<FLEX".toByteArray() + data.copyOfRange(6, 9)))
                size
            }
            else -> {
                println("Unknown request $text")
                null
            }
        }
    }

    /** A ~A or ~E batch whose '~' is read: type, count, packets, CRC-8 of all before it. */
    private fun handleBatch(input: DataInputStream, output: OutputStream, mainPacketSize: Int) {
        val type = input.readUnsignedByte()
        val count = input.readUnsignedByte()
        val packets = when (type.toChar()) {
            'A' -> ByteArray(count * mainPacketSize).also { input.readFully(it) }
            'E' -> (1..count).fold(ByteArray(0)) { all, _ ->
                // An additional packet: its size (2 bytes, little-endian), then that many bytes.
                val size = ByteArray(2).also { input.readFully(it) }
                val body = ByteArray((size[0].toInt() and 0xFF) or ((size[1].toInt() and 0xFF) shl 8))
                input.readFully(body)
                all + size + body
            }
            else -> return println("Unknown batch ~${type.toChar()}")
        }
        val head = byteArrayOf('~'.code.toByte(), type.toByte(), count.toByte())
        if (calculateCrc8(head + packets) != input.readUnsignedByte()) {
            return println("Bad CRC-8 of ~${type.toChar()}$count, not acknowledged")
        }
        println("~${type.toChar()}$count: ${packetCount.addAndGet(count)} packets in all")
        output.write(head + calculateCrc8(head).toByte())
    }

    private fun frame(receiverAndSender: ByteArray, data: ByteArray): ByteArray {
        val head = "@NTC".toByteArray() + receiverAndSender +
            byteArrayOf(data.size.toByte(), (data.size shr 8).toByte(), calculateChecksum(data))
        return head + calculateChecksum(head) + data
    }
}

fun main(args: Array<String>) {
    val server = TelemetryServer(args.firstOrNull()?.toInt() ?: 0).start()
    println("Telemetry server stand-in listening on 127.0.0.1:${server.port}")
    Thread.sleep(Long.MAX_VALUE)
}
