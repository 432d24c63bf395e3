/*
 * Sends one telemetry file to a telemetry server over TCP. start parses the file (.tmi through the
 * head/body format, anything else through parseBbFile) into main and additional FLEX packets,
 * groups consecutive packets that share a prepared mask, and connects. Replies drive the rest in
 * handleInData: an IMEI greeting, FLEX negotiation with the current group's mask, then batches
 * from sendTelemetryPackets, with a reconnect and fresh negotiation at each group boundary.
 * Outgoing messages go to a shared queue that a background coroutine, started at construction,
 * drains and retries; freeUpResources stops it. Outcomes are posted as bus events.
 */
package ru.ixlelio.ntc.control.devicefile.telemetryfile

import android.content.Context
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.google.common.base.Splitter
import com.google.common.primitives.Bytes
import com.google.common.primitives.Shorts
import kotlin.text.Charsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.LinkedList
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import ru.ixlelio.core.ntcb.OutNtcbMessage
import ru.ixlelio.core.ntcb.buildNtcbMessage
import ru.ixlelio.core.ntcb.flex.FlexField
import ru.ixlelio.core.ntcb.flex.FlexPacketType
import ru.ixlelio.core.ntcb.flex.FlexProtocol
import ru.ixlelio.core.ntcb.flex.parseFlexMask
import ru.ixlelio.core.util.calculateCrc8
import ru.ixlelio.core.util.convertBitsToHex
import ru.ixlelio.core.util.convertHexToBits
import ru.ixlelio.core.util.fromHex
import ru.ixlelio.core.util.toHex
import ru.ixlelio.data.remote.tcp.TcpClient
import ru.ixlelio.data.remote.tcp.TcpClientListener
import ru.ixlelio.ntc.control.ntcandroidcommons.formatTime
import ru.ixlelio.ntc.control.ntcandroidcommons.postBusEvent

/**
 * Holds the sending state for one file and server. sendTelemetryPackets advances the cursor
 * fields, and handleInData reads them from TcpClient listener callbacks, while the message queue
 * is shared with the sender coroutine.
 */
class TelemetryFileSender(
    private val context: Context,
    private val telemetryServerIp: String,
    private val telemetryServerPort: Int,
    private val flexProtocol: FlexProtocol,
    private val telemetryFile: File
) {

    companion object {
        /**
         * onConnectionError gives up once this many connects have failed in a series; with 3, the
         * third failure posts CONNECTION_ERROR.
         */
        private const val MAX_CONNECTION_ATTEMPT_COUNT = 3
        /**
         * Passed to every queued message as its attempt limit; the sender loop drops a message
         * once its attempts are over without a reply.
         */
        private const val MAX_SENDING_ATTEMPT_COUNT = 3
        /**
         * Reply timeout handed to each OutNtcbMessage; this class does not read it itself.
         */
        private const val REPLY_TIMEOUT_IN_MILLISECONDS = 5000
    }

    /**
     * Connect attempts in the current series; reset to zero only before an intentional
     * reconnection.
     */
    private var connectionAttemptsUsed = 0
    private val tcpClient = TcpClient()
    /**
     * Set by the listener callbacks; the sender loop transmits only while it is true, so queued
     * messages wait across a reconnection.
     */
    private var tcpClientConnected = AtomicBoolean(false)
    /**
     * Set when a group boundary is crossed. The next ~A or ~E reply then disconnects instead of
     * sending, and onDisconnected reconnects instead of reporting an abort; it is cleared once the
     * new connection is up.
     */
    private var intentionalReconnection = AtomicBoolean(false)
    /**
     * Set by freeUpResources so that the disconnect it causes is not reported as an abort.
     */
    private var connectionCanceled = AtomicBoolean(false)

    /**
     * Total parsed packets, main and additional, used as the progress denominator.
     */
    private var telemetryPacketCount = 0
    /**
     * Incremented when a batch is queued, so progress already counts the batch still awaiting its
     * reply.
     */
    private var sentTelemetryPacketCount = 0

    /**
     * Runs of consecutive packets with equal prepared masks, in file order; each run is negotiated
     * with its own *>FLEX exchange.
     */
    private val telemetryPacketGroups = LinkedList<LinkedList<TelemetryPacket>>()
    /**
     * Cursor into telemetryPacketGroups and into the current group; both become -1 once the last
     * packet has been queued, which handleInData treats as completion.
     */
    private var currentTelemetryPacketGroupIndex = 0
    private var nextTelemetryPacketIndex = 0

    /**
     * Pending outgoing messages. A reply removes its message through getOutNtcbPacket, and the
     * loop removes it when attempts run out. CopyOnWriteArrayList lets the loop iterate a snapshot
     * while replies and new sends change the list.
     */
    private val outNtcbPackets = CopyOnWriteArrayList<OutNtcbMessage>()
    /**
     * Launched as soon as the object is constructed and ticks every 100 ms until freeUpResources
     * cancels it. Whether a message is sent or resent is decided by OutNtcbMessage's own
     * isNotSent, isNotReplied and attempt checks.
     */
    private var outNtcbPacketSender = GlobalScope.launch(Dispatchers.IO) {
        while (true) {
            if (tcpClientConnected.get()) {
                outNtcbPackets.forEach {
                    if (it.isNotSent()) {
                        it.sentAt = System.currentTimeMillis()
                        it.useAttempt()
                        // Greeting messages are logged with their payload, FLEX messages only by
                        // name.
                        if (it.id.contains("*>S"))
                            log("OUT " + String(it.ntcbData, Charsets.UTF_8))
                        else if (String(it.bytes, Charsets.UTF_8).contains("*>FLEX"))
                            log("OUT *>FLEX")
                        LogUtils.d(
                            "> [Приложение отправило]",
                            "Попытка отправки #${it.attemptsUsed}",
                            String(it.bytes, Charsets.UTF_8),
                            it.bytes.toHex()
                        )
                        tcpClient.send(it.bytes)
                    } else {
                        if (it.isNotReplied() && it.areAttemptsNotOver()) {
                            it.sentAt = System.currentTimeMillis()
                            it.useAttempt()
                            if (it.id.contains("*>S"))
                                log("OUT " + String(it.ntcbData, Charsets.UTF_8))
                            else if (String(it.bytes, Charsets.UTF_8).contains("*>FLEX"))
                                log("OUT *>FLEX")
                            LogUtils.d(
                                "> [Приложение отправило]",
                                "Попытка отправки #${it.attemptsUsed}",
                                String(it.bytes, Charsets.UTF_8),
                                it.bytes.toHex()
                            )
                            tcpClient.send(it.bytes)
                        } else if (it.isNotReplied() && it.areAttemptsOver()) {
                            outNtcbPackets.remove(it)
                            log("Устроство не ответило на команду: ${String(it.bytes, Charsets.UTF_8)}")
                            LogUtils.e("Устроство не ответило на команду: ${String(it.bytes, Charsets.UTF_8)}")
                            postBusEvent(
                                OnTelemetryFileSendingResult(
                                    TelemetryFileSendingStatus.NO_REPLY_FROM_TELEMETRY_SERVER,
                                    telemetryFile
                                )
                            )
                        }
                    }
                }
            }
            delay(100)
        }
    }

    /**
     * Any exception from parsing, including TelemetryFileException from a short or malformed .tmi
     * file, ends here as APP_SIDE_ERROR. A file that only fails the CRC check is reported as
     * INVALID_TELEMETRY_FILE by doTmiFile instead.
     */
    fun start() {
        try {
            when {
                // The extension check is case-insensitive; every other extension goes to the bb
                // parser.
                telemetryFile.name.toLowerCase().endsWith(".tmi".toLowerCase()) -> {
                    doTmiFile()
                }
                else -> {
                    doBbFile()
                }
            }
        } catch (e: Exception) {
            // MostLikelyBadBbFile additionally posts OnMostLikelyBadBbFile before the generic
            // APP_SIDE_ERROR result.
            if (e is MostLikelyBadBbFile) postBusEvent(OnMostLikelyBadBbFile(bbFileName = telemetryFile.name))
            log("Send file \"${telemetryFile.name}\" to \"$telemetryServerIp:$telemetryServerPort\" fail")
            e.message?.let { log(it) }
            log(e.stackTraceToString())
            LogUtils.e(e)
            postBusEvent(OnTelemetryFileSendingResult(TelemetryFileSendingStatus.APP_SIDE_ERROR, telemetryFile))
        }
    }

    /**
     * Reads the whole file, validates its body CRC, and takes the IMEI and packet count from the
     * head. It then splits the body into packets, groups them and connects; an unreadable file or
     * a CRC mismatch only posts INVALID_TELEMETRY_FILE.
     */
    @Throws(TelemetryFileException::class)
    private fun doTmiFile() {
        val tmiFileBytes = FileIOUtils.readFile2BytesByStream(telemetryFile)
        if (tmiFileBytes != null && isTelemetryFileValid(tmiFileBytes)) {
            log("File \"${telemetryFile.name}\" CRC valid")
            val deviceImei = getDeviceImei(tmiFileBytes)
            val telemetryPacketCount = getGetTelemetryPacketCount(tmiFileBytes)
            LogUtils.d(
                "Файл телеметрии \"${telemetryFile.name}\" валидный",
                "IMEI устройства: $deviceImei",
                "Версия протокола FLEX: #${flexProtocol.version}",
                "IP сервера телеметрии: $telemetryServerIp",
                "Порт сервера телеметрии: $telemetryServerPort",
                "Количество пакетов телеметрии: ${telemetryPacketCount.toInt()}"
            )
            // Works on the body as hex, so every offset below counts two characters per byte.
            val hexDump = tmiFileBytes.copyOfRange(TELEMETRY_FILE_HEAD_SIZE, tmiFileBytes.size).toHex()
            val packetsWithDoubledMask = LinkedList<TelemetryPacket>()
            // The file body consists of packets of equal length
            val packets = Splitter.fixedLength(hexDump.length / telemetryPacketCount).splitToList(hexDump)
            var maskFromTelemetryFileInHex = ""
            var preparedTelemetryPacketMaskInHex = ""
            packets.forEach {
                // Drops the 2-byte length prefix written by buildTelemetryFileBody.
                val packet = it.drop(4)
                when {
                    // Chunks starting with neither B0 nor B1 are skipped.
                    packet.startsWith("B0") -> {
                        // Skips the B0 type byte and the byte after it. The raw mask is always
                        // taken at the FLEX_3 mask length, and the packet data starts after it
                        // whatever flexProtocol is.
                        val packetInfoSet = packet.drop(4)
                        maskFromTelemetryFileInHex = packetInfoSet.substring(
                            0,
                            FlexProtocol.FLEX_3.maskSizeInBytes * 2
                        )
                        // The protocol's own mask length is cut from the front and its trailing
                        // insignificant bits are zeroed, lastInsignificantBitCount zeros in place of
                        // as many bits, so the mask keeps its length.
                        preparedTelemetryPacketMaskInHex = when (flexProtocol) {
                            FlexProtocol.FLEX_1 -> {
                                val mask = packetInfoSet.substring(0, FlexProtocol.FLEX_1.maskSizeInBytes * 2)
                                // Example: bits 11111111 with lastInsignificantBitCount 3 become
                                // 11111000, so the hex length stays the same.
                                val bits = convertHexToBits(mask)
                                val lastInsignificantBitCount = FlexProtocol.FLEX_1.lastInsignificantBitCount
                                bits
                                    .replaceRange(
                                        startIndex = bits.length - lastInsignificantBitCount,
                                        endIndex = bits.length,
                                        replacement = "0".repeat(lastInsignificantBitCount)
                                    )
                                    .convertBitsToHex()
                            }
                            // Same steps as FLEX_1, with FLEX_2's mask size and insignificant bit
                            // count.
                            FlexProtocol.FLEX_2 -> {
                                val mask = packetInfoSet.substring(0, FlexProtocol.FLEX_2.maskSizeInBytes * 2)
                                val bits = convertHexToBits(mask)
                                val lastInsignificantBitCount = FlexProtocol.FLEX_2.lastInsignificantBitCount
                                bits
                                    .replaceRange(
                                        startIndex = bits.length - lastInsignificantBitCount,
                                        endIndex = bits.length,
                                        replacement = "0".repeat(lastInsignificantBitCount)
                                    )
                                    .convertBitsToHex()
                            }
                            FlexProtocol.FLEX_3 -> {
                                val mask = packetInfoSet.substring(0, FlexProtocol.FLEX_3.maskSizeInBytes * 2)
                                val bits = convertHexToBits(mask)
                                val lastInsignificantBitCount = FlexProtocol.FLEX_3.lastInsignificantBitCount
                                bits
                                    .replaceRange(
                                        startIndex = bits.length - lastInsignificantBitCount,
                                        endIndex = bits.length,
                                        replacement = "0".repeat(lastInsignificantBitCount)
                                    )
                                    .convertBitsToHex()
                            }
                        }
                        // Main packets keep both masks so that later additional packets and the
                        // grouping step can use them.
                        packetsWithDoubledMask.add(
                            TelemetryPacket(
                                telemetryPacketType = FlexPacketType.MAIN,
                                maskFromTelemetryFileInHex = maskFromTelemetryFileInHex,
                                preparedMaskInHex = preparedTelemetryPacketMaskInHex,
                                hexRepresentation = packetInfoSet.substring(FlexProtocol.FLEX_3.maskSizeInBytes * 2, packetInfoSet.length)
                            )
                        )
                    }
                    // An additional packet inherits the masks of the most recent main packet, or
                    // empty strings if none came before; fixAdditionalPacket receives its bytes
                    // after the B1 byte.
                    packet.startsWith("B1") -> {
                        packetsWithDoubledMask.add(
                            TelemetryPacket(
                                telemetryPacketType = FlexPacketType.ADDITIONAL,
                                maskFromTelemetryFileInHex = maskFromTelemetryFileInHex,
                                preparedMaskInHex = preparedTelemetryPacketMaskInHex,
                                hexRepresentation = fixAdditionalPacket(packet.drop(2).fromHex())
                            )
                        )
                    }
                }
            }
            // Counted after parsing, so skipped chunks do not count toward progress.
            this.telemetryPacketCount = packetsWithDoubledMask.size
            // Consecutive packets with the same prepared mask form one group
            var group = LinkedList<TelemetryPacket>()
            // first() throws NoSuchElementException when nothing was parsed, which start reports
            // as APP_SIDE_ERROR. Example: prepared masks A, A, B, A give the three groups [A, A],
            // [B], [A].
            group.add(packetsWithDoubledMask.first())
            for (i in 1 until packetsWithDoubledMask.size) {
                if (packetsWithDoubledMask[i].preparedMaskInHex == packetsWithDoubledMask[i - 1].preparedMaskInHex) {
                    group.add(packetsWithDoubledMask[i])
                } else {
                    telemetryPacketGroups.add(group)
                    group = LinkedList()
                    group.add(packetsWithDoubledMask[i])
                }
            }
            // Closes the last run, which the loop itself never adds.
            telemetryPacketGroups.add(group)
            LogUtils.d("Количество групп пакетов телеметрии: ${telemetryPacketGroups.size}")
            telemetryPacketGroups.forEach { telemetryPacketGroup ->
                LogUtils.d(
                    "Группа пакетов телеметрии #${telemetryPacketGroups.indexOf(telemetryPacketGroup) + 1}",
                    "Количество пакетов телеметрии: ${telemetryPacketGroup.size}"
                )
            }
            // Parsing is complete before connecting; the reply chain starts in onConnected.
            connectToTelemetryServer(deviceImei)
        } else {
            log("File \"${telemetryFile.name}\" CRC invalid")
            LogUtils.w("Файл телеметрии ${telemetryFile.name} невалидный")
            postBusEvent(OnTelemetryFileSendingResult(TelemetryFileSendingStatus.INVALID_TELEMETRY_FILE, telemetryFile))
        }
    }

    /**
     * Parses a non-.tmi file with parseBbFile and prepares groups the same way as doTmiFile. There
     * is no CRC check: only a null read is reported as invalid, and parse failures propagate to
     * start.
     */
    @Throws(MostLikelyBadBbFile::class)
    private fun doBbFile() {
        val bbFileBytes = FileIOUtils.readFile2BytesByStream(telemetryFile)
        LogUtils.e("Размер *bb файла: ${bbFileBytes?.size}")
        if (bbFileBytes != null) {
            log("File \"${telemetryFile.name}\" valid")
            // The first element supplies the imei; the second is the packet list whose bytes are
            // read below.
            val bbFileInfo = parseBbFile(bbFileBytes)
            val deviceImei = bbFileInfo.first.imei
            LogUtils.d(
                "*bb файл \"${telemetryFile.name}\" валидный",
                "IMEI устройства: $deviceImei",
                "Версия протокола FLEX: #${flexProtocol.version}",
                "IP сервера телеметрии: $telemetryServerIp",
                "Порт сервера телеметрии: $telemetryServerPort",
                "Количество пакетов телеметрии: ${bbFileInfo.second.size}"
            )
            val packetsWithDoubledMask = LinkedList<TelemetryPacket>()
            lateinit var packet: TelemetryPacket
            var maskFromTelemetryFileInHex = ""
            var preparedTelemetryPacketMaskInHex = ""
            bbFileInfo.second.forEach { telemetryPacket ->
                val packetInfoSet = telemetryPacket
                    .bytes
                    .toHex()
                when {
                    // Same handling as the .tmi path, except that the bytes carry no length prefix
                    // and any packet not starting with B0 is treated as additional.
                    packetInfoSet.startsWith("B0") -> {
                        // Drops the B0 type byte and the byte after it.
                        val packetBody = packetInfoSet.substring(4, packetInfoSet.length)
                        maskFromTelemetryFileInHex = packetBody.substring(
                            0,
                            FlexProtocol.FLEX_3.maskSizeInBytes * 2
                        )
                        preparedTelemetryPacketMaskInHex = when (flexProtocol) {
                            FlexProtocol.FLEX_1 -> {
                                val mask = packetBody.substring(0, FlexProtocol.FLEX_1.maskSizeInBytes * 2)
                                val bits = convertHexToBits(mask)
                                val lastInsignificantBitCount = FlexProtocol.FLEX_1.lastInsignificantBitCount
                                bits
                                    .replaceRange(
                                        startIndex = bits.length - lastInsignificantBitCount,
                                        endIndex = bits.length,
                                        replacement = "0".repeat(lastInsignificantBitCount)
                                    )
                                    .convertBitsToHex()
                            }
                            FlexProtocol.FLEX_2 -> {
                                val mask = packetBody.substring(0, FlexProtocol.FLEX_2.maskSizeInBytes * 2)
                                val bits = convertHexToBits(mask)
                                val lastInsignificantBitCount = FlexProtocol.FLEX_2.lastInsignificantBitCount
                                bits
                                    .replaceRange(
                                        startIndex = bits.length - lastInsignificantBitCount,
                                        endIndex = bits.length,
                                        replacement = "0".repeat(lastInsignificantBitCount)
                                    )
                                    .convertBitsToHex()
                            }
                            FlexProtocol.FLEX_3 -> {
                                val mask = packetBody.substring(0, FlexProtocol.FLEX_3.maskSizeInBytes * 2)
                                val bits = convertHexToBits(mask)
                                val lastInsignificantBitCount = FlexProtocol.FLEX_3.lastInsignificantBitCount
                                bits
                                    .replaceRange(
                                        startIndex = bits.length - lastInsignificantBitCount,
                                        endIndex = bits.length,
                                        replacement = "0".repeat(lastInsignificantBitCount)
                                    )
                                    .convertBitsToHex()
                            }
                        }
                        packet = TelemetryPacket(
                            telemetryPacketType = FlexPacketType.MAIN,
                            maskFromTelemetryFileInHex = maskFromTelemetryFileInHex,
                            preparedMaskInHex = preparedTelemetryPacketMaskInHex,
                            hexRepresentation = packetBody.substring(
                                FlexProtocol.FLEX_3.maskSizeInBytes * 2,
                                packetBody.length
                            )
                        )
                        packetsWithDoubledMask.add(packet)
                        LogUtils.d(
                            "Основной пакет телеметрии",
                            "Маска из файла телеметрии (HEX): ${packet.maskFromTelemetryFileInHex}",
                            "Маска для протокола FLEX #${flexProtocol.version} с занулением незначащих бит (HEX): ${packet.preparedMaskInHex}",
                            "${packet.hexRepresentation}"
                        )
                    }
                    else -> {
                        // Only the first byte, the packet type, is dropped before
                        // fixAdditionalPacket.
                        packet = TelemetryPacket(
                            telemetryPacketType = FlexPacketType.ADDITIONAL,
                            maskFromTelemetryFileInHex = maskFromTelemetryFileInHex,
                            preparedMaskInHex = preparedTelemetryPacketMaskInHex,
                            hexRepresentation = fixAdditionalPacket(
                                packetInfoSet.substring(2, packetInfoSet.length).fromHex()
                            )
                        )
                        packetsWithDoubledMask.add(packet)
                        LogUtils.d(
                            "Дополнительный пакет телеметрии",
                            "Маска последнего основного пакета телеметрии из файла телеметрии (HEX): ${packet.maskFromTelemetryFileInHex}",
                            "Маска последнего основного пакета телеметрии для протокола FLEX #${flexProtocol.version} с занулением незначащих бит (HEX): ${packet.preparedMaskInHex}",
                            "${packet.hexRepresentation}"
                        )
                    }
                }
            }
            this.telemetryPacketCount = packetsWithDoubledMask.size
            // Consecutive packets with the same prepared mask form one group
            var group = LinkedList<TelemetryPacket>()
            // As in doTmiFile, an empty packet list makes first() throw.
            group.add(packetsWithDoubledMask.first())
            for (i in 1 until packetsWithDoubledMask.size) {
                if (packetsWithDoubledMask[i].preparedMaskInHex == packetsWithDoubledMask[i - 1].preparedMaskInHex) {
                    group.add(packetsWithDoubledMask[i])
                } else {
                    telemetryPacketGroups.add(group)
                    group = LinkedList()
                    group.add(packetsWithDoubledMask[i])
                }
            }
            telemetryPacketGroups.add(group)
            LogUtils.d("Количество групп пакетов телеметрии: ${telemetryPacketGroups.size}")
            telemetryPacketGroups.forEach { telemetryPacketGroup ->
                LogUtils.d(
                    "Группа пакетов телеметрии #${telemetryPacketGroups.indexOf(telemetryPacketGroup) + 1}",
                    "Количество пакетов телеметрии: ${telemetryPacketGroup.size}"
                )
            }
            connectToTelemetryServer(deviceImei)
        } else {
            log("File \"${telemetryFile.name}\" invalid")
            LogUtils.w("*bb файл ${telemetryFile.nameWithoutExtension} невалидный")
            postBusEvent(OnTelemetryFileSendingResult(TelemetryFileSendingStatus.INVALID_TELEMETRY_FILE, telemetryFile))
        }
    }

    /**
     * The canceled flag must be set before disconnect so that onDisconnected stays silent; the
     * coroutine is cancelled so it stops sending through the freed client.
     */
    fun freeUpResources() {
        connectionCanceled.set(true)
        outNtcbPacketSender.cancel()
        tcpClient.disconnect()
        tcpClient.freeUpResources()
    }

    /**
     * Each call counts one attempt; the listener is created per attempt and captures deviceImei
     * for later reconnects.
     */
    private fun connectToTelemetryServer(deviceImei: String) {
        connectionAttemptsUsed++
        LogUtils.d("Попытка подключения #$connectionAttemptsUsed")
        tcpClient.connect(telemetryServerIp, telemetryServerPort, object : TcpClientListener {
            override fun onConnected() {
                log("\"$telemetryServerIp:$telemetryServerPort\" connected")
                LogUtils.d("Соединение с сервером телеметрии $telemetryServerIp:$telemetryServerPort установлено")
                tcpClientConnected.set(true)
                intentionalReconnection.set(false)
                // Every connection, including one after a group boundary, starts with the IMEI
                // greeting, whose reply makes handleInData renegotiate FLEX with the current
                // group's mask.
                send(
                    imeiSending(
                        imei = deviceImei,
                        maxAttemptCount = MAX_SENDING_ATTEMPT_COUNT,
                        replyTimeout = REPLY_TIMEOUT_IN_MILLISECONDS
                    )
                )
            }

            override fun onConnectionError() {
                log("\"$telemetryServerIp:$telemetryServerPort\" connection error")
                LogUtils.e("Не удалось установить соединение с сервером телеметрии $telemetryServerIp:$telemetryServerPort")
                // Retries at once until the attempt count reaches MAX_CONNECTION_ATTEMPT_COUNT.
                if (connectionAttemptsUsed >= MAX_CONNECTION_ATTEMPT_COUNT) {
                    postBusEvent(
                        OnTelemetryFileSendingResult(
                            TelemetryFileSendingStatus.CONNECTION_ERROR,
                            telemetryFile
                        )
                    )
                } else {
                    connectToTelemetryServer(deviceImei)
                }
            }

            override fun onDataReceived(inData: ByteArray) {
                // Empty reads are ignored.
                if (inData.isNotEmpty()) {
                    LogUtils.d(
                        "< [Сервер телеметрии отправил]",
                        String(inData, Charsets.UTF_8),
                        inData.toHex()
                    )
                    handleInData(inData)
                }
            }

            override fun onDisconnected() {
                log("\"$telemetryServerIp:$telemetryServerPort\" disconnected")
                tcpClientConnected.set(false)
                // An intentional disconnect starts a fresh attempt series for the next group.
                if (intentionalReconnection.get()) {
                    LogUtils.d("Соединение с сервером телеметрии $telemetryServerIp:$telemetryServerPort разорвано по причине намеренного переподключения")
                    connectionAttemptsUsed = 0
                    connectToTelemetryServer(deviceImei)
                } else {
                    if (!connectionCanceled.get()) {
                        LogUtils.w("Соединение с сервером телеметрии $telemetryServerIp:$telemetryServerPort разорвано по неизвестной причине")
                        postBusEvent(OnTelemetryFileSendingAborted(telemetryFile))
                    }
                }
            }
        })
    }

    /**
     * Only queues the message; the sender coroutine transmits it once connected.
     */
    private fun send(outNtcbPacket: OutNtcbMessage) {
        outNtcbPackets.add(outNtcbPacket)
    }

    /**
     * Expects both cursors to point at an unsent packet; handleInData calls it again only while
     * neither is -1. An additional packet is sent alone with ~E; otherwise up to 8 consecutive
     * main packets go with ~A, stopping early at an additional packet or the group end. Example:
     * 20 main packets go out as 8, 8 and 4; after the last batch, index 20 passes lastIndex 19 and
     * the cursor moves to the next group or to -1, -1.
     */
    @Throws(IOException::class)
    private fun sendTelemetryPackets() {
        LogUtils.e(
            "Текущая группа: $currentTelemetryPacketGroupIndex",
            "Следующий пакет: $nextTelemetryPacketIndex"
        )
        val telemetryPacketGroup = telemetryPacketGroups[currentTelemetryPacketGroupIndex]
        if (telemetryPacketGroup[nextTelemetryPacketIndex].telemetryPacketType == FlexPacketType.ADDITIONAL) {
            val telemetryPacketArray = listOf(telemetryPacketGroup[nextTelemetryPacketIndex].hexRepresentation.fromHex())
            // Перейти на следующий пакет
            nextTelemetryPacketIndex += 1
            if (nextTelemetryPacketIndex > telemetryPacketGroups[currentTelemetryPacketGroupIndex].lastIndex) {
                if (currentTelemetryPacketGroupIndex < telemetryPacketGroups.lastIndex) {
                    currentTelemetryPacketGroupIndex += 1
                    nextTelemetryPacketIndex = 0
                    // Entering the next group needs a new FLEX negotiation, so the reply to this
                    // batch triggers a disconnect and reconnect rather than the next send.
                    intentionalReconnection.set(true)
                } else {
                    // Когда все пакеты телеметрии из файла телеметрии отправлены в последний раз, выставить
                    // признаки завершения отправки
                    currentTelemetryPacketGroupIndex = -1
                    nextTelemetryPacketIndex = -1
                }
            }
            // Увеличить счетчик отправленных пакетов телеметрии из файла телеметрии на один
            sentTelemetryPacketCount += 1
            log("OUT ~E1")
            LogUtils.d("Командой ~E будет отправлен дополнительный пакет телеметрии")
            send(
                additionalTelemetryPacketArraySending(
                    telemetryPacketGroup = telemetryPacketArray,
                    maxAttemptCount = MAX_SENDING_ATTEMPT_COUNT,
                    replyTimeout = REPLY_TIMEOUT_IN_MILLISECONDS
                )
            )
        } else {
            val telemetryPacketArray = mutableListOf<ByteArray>()
            for (i in nextTelemetryPacketIndex until telemetryPacketGroup.size) {
                if (telemetryPacketGroup[i].telemetryPacketType == FlexPacketType.MAIN) {
                    // The batch is capped at 8 packets; mainTelemetryPacketArraySending writes the
                    // count as one byte.
                    if (telemetryPacketArray.size < 8) {
                        telemetryPacketArray.add(telemetryPacketGroup[i].hexRepresentation.fromHex())
                        // Перейти на следующий пакет
                        nextTelemetryPacketIndex += 1
                    } else {
                        break
                    }
                } else {
                    break
                }
            }
            if (nextTelemetryPacketIndex > telemetryPacketGroups[currentTelemetryPacketGroupIndex].lastIndex) {
                if (currentTelemetryPacketGroupIndex < telemetryPacketGroups.lastIndex) {
                    currentTelemetryPacketGroupIndex += 1
                    nextTelemetryPacketIndex = 0
                    intentionalReconnection.set(true)
                } else {
                    // Когда все пакеты телеметрии из файла телеметрии отправлены в последний раз, выставить
                    // признаки завершения отправки
                    currentTelemetryPacketGroupIndex = -1
                    nextTelemetryPacketIndex = -1
                }
            }
            // Увеличить счетчик отправленных пакетов телеметрии из файла телеметрии на количество отправленных основных
            // пакетов телеметрии
            sentTelemetryPacketCount += telemetryPacketArray.size
            log("OUT ~A" + telemetryPacketArray.size)
            LogUtils.d("Командой ~A будет отправлено ${telemetryPacketArray.size} пакетов телеметрии")
            // Used only for the log line when the ~A reply arrives.
            lastSentMainTelemetryPacketCount = telemetryPacketArray.size
            send(
                mainTelemetryPacketArraySending(
                    telemetryPacketGroup = cutTelemetryPackets(telemetryPacketGroup.first.preparedMaskInHex, telemetryPacketArray),
                    maxAttemptCount = MAX_SENDING_ATTEMPT_COUNT,
                    replyTimeout = REPLY_TIMEOUT_IN_MILLISECONDS
                )
            )
        }
    }

    /**
     * Sums the sizes of the fields whose mask bits are set, looked up through FlexField, and cuts
     * every packet to that many leading bytes. Example: if the set fields had sizes 4, 2 and 4,
     * each packet is cut to its first 10 bytes. A packet shorter than the sum makes copyOfRange
     * throw.
     */
    private fun cutTelemetryPackets(preparedMaskInHex: String, telemetryPackets: List<ByteArray>): List<ByteArray> {
        val bitSet = preparedMaskInHex.fromHex()
        val fieldsMap = bitSet.parseFlexMask()
        var length = 0
        fieldsMap.forEach { (k, v) ->
            if (v) length += FlexField.getFlexFieldByNumber(k.toInt()).size
        }
        val list = mutableListOf<ByteArray>()
        telemetryPackets.forEach { data -> list.add(data.copyOfRange(0, length)) }
        return list
    }

    /**
     * Size of the last ~A batch, kept only to log its reply.
     */
    private var lastSentMainTelemetryPacketCount = 0

    /**
     * Replies are matched by substring of the UTF-8 text, in the order *<S, *<FLEX, then ~A and
     * ~E. A reply counts only if a pending message with the matching id is found and removed, so a
     * duplicate reply is ignored. One read containing both ~A and ~E runs both branches, and any
     * exception posts APP_SIDE_ERROR.
     */
    private fun handleInData(inData: ByteArray) {
        try {
            when {
                String(inData, Charsets.UTF_8).contains("*<S") -> {
                    if (getOutNtcbPacket("*>S *<S") != null) {
                        log("IN *<S OK")
                        // Negotiates with the mask for the packet under the cursor. An additional
                        // packet gets a mask whose first byte is FF and the rest zero, cut to the
                        // protocol's mask length; a main packet gets its group's prepared mask.
                        send(
                            flexProtocolVersionMatching(
                                flexProtocol = flexProtocol,
                                bitField = (if (telemetryPacketGroups[currentTelemetryPacketGroupIndex][nextTelemetryPacketIndex].telemetryPacketType == FlexPacketType.ADDITIONAL)
                                    "FF00000000000000000000000000000000000000000000000000000000000000".substring(0, flexProtocol.maskSizeInBytes * 2) else
                                    telemetryPacketGroups[currentTelemetryPacketGroupIndex][nextTelemetryPacketIndex].preparedMaskInHex).fromHex(),
                                maxAttemptCount = MAX_SENDING_ATTEMPT_COUNT,
                                replyTimeout = REPLY_TIMEOUT_IN_MILLISECONDS
                            )
                        )
                    }
                }
                String(inData, Charsets.UTF_8).contains("*<FLEX") -> {
                    if (getOutNtcbPacket("*>FLEX *<FLEX") != null) {
                        log("IN *<FLEX OK")
                        // Sends the first batch of the current group.
                        sendTelemetryPackets()
                    }
                }
                else -> {
                    if (String(inData, Charsets.UTF_8).contains("~A") && getOutNtcbPacket("~A ~A") != null) {
                        log("IN ~A" + lastSentMainTelemetryPacketCount + " OK")
                        postBusEvent(
                            OnTelemetryFileSendingProgress(
                                telemetryFile = telemetryFile,
                                progress = calculateTelemetryFileSendingProgress()
                            )
                        )
                        // -1 in both cursors marks that the last packet was queued, so this reply
                        // completes the file.
                        if (currentTelemetryPacketGroupIndex != -1 && nextTelemetryPacketIndex != -1) {
                            // After a group boundary, the disconnect makes onDisconnected
                            // reconnect and renegotiate.
                            if (intentionalReconnection.get()) tcpClient.disconnect()
                            else sendTelemetryPackets()
                        } else {
                            log("Send file \"${telemetryFile.name}\" to \"$telemetryServerIp:$telemetryServerPort\" OK")
                            postBusEvent(
                                OnTelemetryFileSendingResult(
                                    TelemetryFileSendingStatus.SUCCESS,
                                    telemetryFile
                                )
                            )
                        }
                    }
                    // Same flow as the ~A reply, for the single-packet ~E command.
                    if (String(inData, Charsets.UTF_8).contains("~E") && getOutNtcbPacket("~E ~E") != null) {
                        log("IN ~E1 OK")
                        postBusEvent(
                            OnTelemetryFileSendingProgress(
                                telemetryFile = telemetryFile,
                                progress = calculateTelemetryFileSendingProgress()
                            )
                        )
                        if (currentTelemetryPacketGroupIndex != -1 && nextTelemetryPacketIndex != -1) {
                            if (intentionalReconnection.get()) tcpClient.disconnect()
                            else sendTelemetryPackets()
                        } else {
                            log("Send file \"${telemetryFile.name}\" to \"$telemetryServerIp:$telemetryServerPort\" OK")
                            postBusEvent(
                                OnTelemetryFileSendingResult(
                                    TelemetryFileSendingStatus.SUCCESS,
                                    telemetryFile
                                )
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            LogUtils.e(e)
            postBusEvent(OnTelemetryFileSendingResult(TelemetryFileSendingStatus.APP_SIDE_ERROR, telemetryFile))
        }
    }

    /**
     * Finds the first pending message whose id contains the given id, stamps repliedAt on it and
     * removes it; returns null when none is pending.
     */
    private fun getOutNtcbPacket(outNtcbPacketId: String): OutNtcbMessage? {
        var outNtcbPacket: OutNtcbMessage? = null
        for (it in outNtcbPackets) {
            if (it.id.contains(outNtcbPacketId)) {
                it.repliedAt = System.currentTimeMillis()
                outNtcbPacket = it
                break
            }
        }
        if (outNtcbPacket != null) outNtcbPackets.remove(outNtcbPacket)
        return outNtcbPacket
    }

    /**
     * Appends a timestamped line to the shared log file; a write failure is only logged, so
     * logging never interrupts sending.
     */
    private fun log(message: String) {
        try {
            FileIOUtils.writeFileFromString(
                getTelemetryFileSendingLogFile(context),
                "[${formatTime(DateTime())}] $message\n",
                true
            )
        } catch (e: Exception) {
            LogUtils.d(e)
        }
    }

    /**
     * Percentage of parsed packets queued so far, e.g. 12 of 48 gives 25.0.
     */
    private fun calculateTelemetryFileSendingProgress() = sentTelemetryPacketCount * 100.0 / telemetryPacketCount

    /**
     * Compares every field, including AtomicBoolean fields that use identity equality, so two
     * separately constructed senders are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TelemetryFileSender

        if (context != other.context) return false
        if (telemetryServerIp != other.telemetryServerIp) return false
        if (telemetryServerPort != other.telemetryServerPort) return false
        if (flexProtocol != other.flexProtocol) return false
        if (telemetryFile != other.telemetryFile) return false
        if (connectionAttemptsUsed != other.connectionAttemptsUsed) return false
        if (tcpClient != other.tcpClient) return false
        if (tcpClientConnected != other.tcpClientConnected) return false
        if (intentionalReconnection != other.intentionalReconnection) return false
        if (connectionCanceled != other.connectionCanceled) return false
        if (telemetryPacketCount != other.telemetryPacketCount) return false
        if (sentTelemetryPacketCount != other.sentTelemetryPacketCount) return false
        if (telemetryPacketGroups != other.telemetryPacketGroups) return false
        if (currentTelemetryPacketGroupIndex != other.currentTelemetryPacketGroupIndex) return false
        if (nextTelemetryPacketIndex != other.nextTelemetryPacketIndex) return false
        if (outNtcbPackets != other.outNtcbPackets) return false
        if (outNtcbPacketSender != other.outNtcbPacketSender) return false
        return lastSentMainTelemetryPacketCount == other.lastSentMainTelemetryPacketCount
    }

    /**
     * Mixes the same fields as equals, including counters and cursors, so the value changes while
     * a send progresses.
     */
    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + telemetryServerIp.hashCode()
        result = 31 * result + telemetryServerPort
        result = 31 * result + flexProtocol.hashCode()
        result = 31 * result + telemetryFile.hashCode()
        result = 31 * result + connectionAttemptsUsed
        result = 31 * result + tcpClient.hashCode()
        result = 31 * result + tcpClientConnected.hashCode()
        result = 31 * result + intentionalReconnection.hashCode()
        result = 31 * result + connectionCanceled.hashCode()
        result = 31 * result + telemetryPacketCount
        result = 31 * result + sentTelemetryPacketCount
        result = 31 * result + telemetryPacketGroups.hashCode()
        result = 31 * result + currentTelemetryPacketGroupIndex
        result = 31 * result + nextTelemetryPacketIndex
        result = 31 * result + outNtcbPackets.hashCode()
        result = 31 * result + outNtcbPacketSender.hashCode()
        result = 31 * result + lastSentMainTelemetryPacketCount
        return result
    }

    /**
     * The id "*>S *<S" is what handleInData looks up when *<S arrives and what the sender loop
     * uses to log the payload; the message is wrapped by buildNtcbMessage, unlike the ~A and ~E
     * messages.
     */
    private fun imeiSending(
        imei: String,
        maxAttemptCount: Int = 5,
        replyTimeout: Int = 7000
    ): OutNtcbMessage {
        return OutNtcbMessage(
            "*>S *<S",
            buildNtcbMessage("*>S:$imei".toByteArray(Charsets.UTF_8)),
            maxAttemptCount,
            replyTimeout
        )
    }

    /**
     * Builds *>FLEX followed by B0, three constant bytes chosen per protocol (the first two
     * identical) and the mask bit field, all wrapped by buildNtcbMessage.
     */
    private fun flexProtocolVersionMatching(
        flexProtocol: FlexProtocol,
        bitField: ByteArray,
        maxAttemptCount: Int = 5,
        replyTimeout: Int = 7000
    ): OutNtcbMessage {
        return OutNtcbMessage(
            "*>FLEX *<FLEX",
            buildNtcbMessage(
                Bytes.concat(
                    "*>FLEX".toByteArray(Charsets.UTF_8),
                    "B0".fromHex(),
                    when (flexProtocol) {
                        FlexProtocol.FLEX_1 -> "0A".fromHex()
                        FlexProtocol.FLEX_2 -> "14".fromHex()
                        FlexProtocol.FLEX_3 -> "1E".fromHex()
                    },
                    when (flexProtocol) {
                        FlexProtocol.FLEX_1 -> "0A".fromHex()
                        FlexProtocol.FLEX_2 -> "14".fromHex()
                        FlexProtocol.FLEX_3 -> "1E".fromHex()
                    },
                    when (flexProtocol) {
                        FlexProtocol.FLEX_1 -> "45".fromHex()
                        FlexProtocol.FLEX_2 -> "7A".fromHex()
                        FlexProtocol.FLEX_3 -> "FF".fromHex()
                    },
                    bitField,
                )
            ),
            maxAttemptCount,
            replyTimeout
        )
    }

    /**
     * Frame: ~A, the packet count as one byte, the packets back to back, then a CRC8 over all
     * preceding bytes. Example: 3 packets of 10 bytes give 2 + 1 + 30 + 1 = 34 bytes.
     */
    @Throws(IOException::class)
    private fun mainTelemetryPacketArraySending(
        telemetryPacketGroup: List<ByteArray>,
        maxAttemptCount: Int = 5,
        replyTimeout: Int = 7000
    ): OutNtcbMessage {
        val stream = ByteArrayOutputStream()
        for (telemetryPacket in telemetryPacketGroup) {
            stream.write(telemetryPacket)
        }
        val dataWithoutCrc8 = Bytes.concat(
            "~A".toByteArray(Charsets.UTF_8),
            byteArrayOf(telemetryPacketGroup.size.toByte()),
            stream.toByteArray()
        )
        return OutNtcbMessage(
            "~A ~A",
            Bytes.concat(
                dataWithoutCrc8,
                byteArrayOf(calculateCrc8(dataWithoutCrc8).toByte())
            ),
            maxAttemptCount,
            replyTimeout
        )
    }

    /**
     * Same frame as the ~A message but with ~E; sendTelemetryPackets always passes one packet.
     */
    @Throws(IOException::class)
    private fun additionalTelemetryPacketArraySending(
        telemetryPacketGroup: List<ByteArray>,
        maxAttemptCount: Int = 5,
        replyTimeout: Int = 7000
    ): OutNtcbMessage {
        val stream = ByteArrayOutputStream()
        for (telemetryPacket in telemetryPacketGroup) {
            stream.write(telemetryPacket)
        }
        val dataWithoutCrc8 = Bytes.concat(
            "~E".toByteArray(Charsets.UTF_8),
            byteArrayOf(telemetryPacketGroup.size.toByte()),
            stream.toByteArray()
        )
        return OutNtcbMessage(
            "~E ~E",
            Bytes.concat(
                dataWithoutCrc8,
                byteArrayOf(calculateCrc8(dataWithoutCrc8).toByte())
            ),
            maxAttemptCount,
            replyTimeout
        )
    }

    /**
     * A parsed packet: its FLEX type, the raw mask at the FLEX_3 length, the mask prepared for the
     * chosen protocol, and the packet data as hex. Inside this class the name refers to this
     * nested class, not the top-level TelemetryPacket with bytes, record number and time.
     */
    data class TelemetryPacket(
        val telemetryPacketType: FlexPacketType,
        val maskFromTelemetryFileInHex: String,
        val preparedMaskInHex: String,
        val hexRepresentation: String
    )

    /**
     * Final outcome carried by OnTelemetryFileSendingResult.
     */
    enum class TelemetryFileSendingStatus {
        INVALID_TELEMETRY_FILE,
        CONNECTION_ERROR,
        NO_REPLY_FROM_TELEMETRY_SERVER,
        APP_SIDE_ERROR,
        SUCCESS
    }

    /**
     * Posted by start when parsing a non-.tmi file throws MostLikelyBadBbFile.
     */
    class OnMostLikelyBadBbFile(
        val bbFileName: String
    )

    class OnTelemetryFileSendingResult(
        val telemetryFileSendingStatus: TelemetryFileSendingStatus,
        val telemetryFile: File
    )

    /**
     * progress is the percentage from calculateTelemetryFileSendingProgress.
     */
    class OnTelemetryFileSendingProgress(
        val telemetryFile: File,
        val progress: Double
    )

    /**
     * Posted when the connection drops outside an intentional reconnection or freeUpResources.
     */
    class OnTelemetryFileSendingAborted(
        val telemetryFile: File
    )
}

/**
 * Deletes the log file that every sender appends to.
 */
fun clearTelemetryFileSendingLogFile(context: Context) {
    val logFile = getTelemetryFileSendingLogFile(context)
    FileUtils.delete(logFile)
}

/**
 * The log file lives in the app directory and is shared by all senders.
 */
internal fun getTelemetryFileSendingLogFile(context: Context): File {
    val appDirectory = getAppDirectory(context)
    return File(appDirectory.absolutePath, "telemetry-file-sending-log.txt")
}

private fun getAppDirectory(context: Context): File {
    // getExternalFilesDir can return null when external storage is unavailable, which makes the !!
    // throw; the directory is created if missing.
    val appDirectory = File(context.getExternalFilesDir(null)!!.absolutePath, "/")
    FileUtils.createOrExistsDir(appDirectory)
    return appDirectory
}

fun main() {
}

/**
 * Rebuilds an additional packet from its bytes after the B1 type byte. It reads 2 bytes, length1,
 * length2, a block of length2 bytes, length3, length4, a block of length4 bytes, length5, length6,
 * and a block of length6 bytes. The first 2 bytes, length3, length4 and the length4 block are
 * dropped; the rest is kept in order and prefixed with its size as a little-endian short. Length
 * bytes are signed, so a value of 0x80 or more gives a negative bound and copyOfRange throws;
 * failures are logged and rethrown.
 */
internal fun fixAdditionalPacket(bytes: ByteArray): String {
    try {
        val flex1 = bytes.copyOfRange(0, 2)
        val length1 = bytes.copyOfRange(2, 3)
        val length2 = bytes.copyOfRange(3, 4)
        // Example: length2 3, length4 2 and length6 1 put flex2 at 4..6, flex3 at 9..10 and flex4
        // at 13; the kept part is 1+1+3+1+1+1 = 8 bytes, so the prefix is 08 00.
        val flex2 = bytes.copyOfRange(4, 4 + length2.first())
        val length3 = bytes.copyOfRange(4 + length2.first(), 4 + length2.first() + 1)
        val length4 = bytes.copyOfRange(4 + length2.first() + 1, 4 + length2.first() + 1 + 1)
        val flex3 = bytes.copyOfRange(
            4 + length2.first() + 1 + 1,
            4 + length2.first() + 1 + 1 + length4.first()
        )
        val length5 = bytes.copyOfRange(
            4 + length2.first() + 1 + 1 + length4.first(),
            4 + length2.first() + 1 + 1 + length4.first() + 1
        )
        val length6 = bytes.copyOfRange(
            4 + length2.first() + 1 + 1 + length4.first() + 1,
            4 + length2.first() + 1 + 1 + length4.first() + 1 + 1
        )
        val flex4 = bytes.copyOfRange(
            4 + length2.first() + 1 + 1 + length4.first() + 1 + 1,
            4 + length2.first() + 1 + 1 + length4.first() + 1 + 1 + length6.first()
        )
        val fixedBytes = Bytes.concat(
            length1,
            length2,
            flex2,
            length5,
            length6,
            flex4
        )
        return Bytes.concat(Shorts.toByteArray(fixedBytes.size.toShort()).reversedArray(), fixedBytes).toHex()
    } catch (e: Exception) {
        LogUtils.e(e)
        throw e
    }
}
