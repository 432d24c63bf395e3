package ru.ixlelio.core.ntcb.messageDispatcher.fileReader

import com.google.common.primitives.Bytes
import com.google.common.primitives.Ints

import java.io.ByteArrayOutputStream
import java.util.LinkedList

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

import ru.ixlelio.core.connection.Connection
import ru.ixlelio.core.ntcb.buildNtcbMessage
import ru.ixlelio.core.ntcb.OutNtcbMessage
import ru.ixlelio.core.ntcb.flex.FlexPacketType
import ru.ixlelio.core.ntcb.messageDispatcher.NtcbMessageDispatcher
import ru.ixlelio.core.ntcb.messageDispatcher.NtcbMessageDispatcherEvent
import ru.ixlelio.core.ntcb.telemetryFile.buildTelemetryFile
import ru.ixlelio.core.ntcb.telemetryFile.TelemetryPacket
import ru.ixlelio.core.ntcb.telemetryFile.parseAdditionalTelemetryPacket
import ru.ixlelio.core.ntcb.telemetryFile.parseMainTelemetryPacket
import ru.ixlelio.core.ntcb.telemetryFile.TelemetryPacketParsingException
import ru.ixlelio.core.util.toHex

class TelemetryFileReader(
        connection: Connection<Any>,
        val timeInterval: Pair<Long, Long>,
        val deviceModel: String,
        val deviceImei: String
) : NtcbMessageDispatcher(connection) {

    // PUBLIC INTERFACE ------------------------------------------------------------------------------------------------
    sealed interface Event : NtcbMessageDispatcherEvent {
        class Progress(val progress: Double) : Event
        class Success(val file: ByteArray) : Event
        class Failure(val e: Exception) : Event
    }

    // PUBLIC SERVICE API ----------------------------------------------------------------------------------------------
    fun readTelemetryFile() {
        start()
        dispatch(telemetryAfterSpecifiedDateRequest(timeInterval.first))
    }

    // OVERRIDE --------------------------------------------------------------------------------------------------------
    override fun handleInNtcbMessage(
            inNtcbMessage: ByteArray,
            inNtcbData: ByteArray,
            inNtcbDataString: String
    ) {
        try {
            when {
                inNtcbDataString.startsWith("*#R") -> {
                    if (getOutNtcbMessage("*?R") != null) {
                        // Packets in *#R and *#L answers are taken from index 29 of the whole
                        // message, not from inNtcbData. They are parsed as main when their hex
                        // form starts with FlexPacketType.MAIN.hex, otherwise as additional. A
                        // parse failure here is not retried and ends as a Failure event.
                        inNtcbMessage.copyOfRange(29, inNtcbMessage.size).let {
                            val packet = if (it.toHex().startsWith(FlexPacketType.MAIN.hex))
                                parseMainTelemetryPacket(it) else parseAdditionalTelemetryPacket(it)

                            telemetryPackets.add(packet)
                        }

                        // The *?L request goes out only after the start packet is stored, so that
                        // packet stays first in telemetryPackets.
                        dispatch(telemetryBeforeSpecifiedDateRequest(timeInterval.second))
                    }
                }
                inNtcbDataString.startsWith("*#L") -> {
                    if (getOutNtcbMessage("*?L") != null) {
                        inNtcbMessage.copyOfRange(29, inNtcbMessage.size).let {
                            val packet = if (it.toHex().startsWith(FlexPacketType.MAIN.hex))
                                parseMainTelemetryPacket(it) else parseAdditionalTelemetryPacket(it)

                            telemetryPackets.add(packet)

                            val firstPacketRecordNumber = telemetryPackets.first().recordNumber

                            if (packet.recordNumber - firstPacketRecordNumber > 1) {
                                record = firstPacketRecordNumber + 1
                                dispatch(telemetryByRecordNumberRequest(record))
                            } else {
                                emitEvent(Event.Success(buildTelemetryFile(
                                        deviceModel,
                                        deviceImei,
                                        telemetryPackets
                                )))
                            }
                        }
                    }
                }
                inNtcbDataString.startsWith("*#I") -> {
                    if (getOutNtcbMessage("*?I") != null) {
                        try {
                            inNtcbMessage.copyOfRange(19, inNtcbMessage.size).let {
                                val packet = if (it.toHex().startsWith(FlexPacketType.MAIN.hex))
                                    parseMainTelemetryPacket(it) else parseAdditionalTelemetryPacket(it)

                                // Обнуляем возникающую ошибку парсинга, т.к. парсинг все-таки успешно завершился
                                recordRequestAttemptsUsed = 0

                                // Inserting at size - 1 places each fetched packet just before the
                                // *?L packet, keeping that packet last and the rest in request
                                // order.
                                telemetryPackets.add(telemetryPackets.size - 1, packet)

                                val allRecordNumberCount = telemetryPackets.last().recordNumber - telemetryPackets.first().recordNumber
                                val finishedRecordNumberCount = packet.recordNumber - telemetryPackets.first().recordNumber

                                emitEvent(Event.Progress(finishedRecordNumberCount * 100.0 / allRecordNumberCount))

                                // The next number follows the packet actually received, not the
                                // one requested.
                                record = packet.recordNumber + 1

                                // The loop stops when record reaches the *?L packet's number; that
                                // packet is already stored, so its number is never requested.
                                if (record < telemetryPackets.last().recordNumber) {
                                    dispatch(telemetryByRecordNumberRequest(record))
                                } else {
                                    emitEvent(Event.Success(buildTelemetryFile(
                                            deviceModel,
                                            deviceImei,
                                            telemetryPackets
                                    )))
                                }
                            }
                        } catch (e: TelemetryPacketParsingException) {
                            when {
                                // A record that fails to parse is requested up to 3 more times.
                                // A successfully parsed packet or a skipped record resets the counter.
                                recordRequestAttemptsUsed < recordRequestMaxAttemptCount -> {
                                    // Example: counts 0, 1 and 2 each allow a resend and raise the
                                    // count to 3, so the fourth failure of the same record skips
                                    // it.
                                    recordRequestAttemptsUsed++
                                    dispatch(telemetryByRecordNumberRequest(record))
                                }
                                else -> {
                                    // Attempts are exhausted: skip the record
                                    recordRequestAttemptsUsed = 0
                                    // A skipped record adds no packet, so the built file lacks
                                    // that record.
                                    record++

                                    if (record < telemetryPackets.last().recordNumber) {
                                        dispatch(telemetryByRecordNumberRequest(record))
                                    } else {
                                        emitEvent(Event.Success(buildTelemetryFile(
                                                deviceModel,
                                                deviceImei,
                                                telemetryPackets
                                        )))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            emitEvent(Event.Failure(e))
        }
    }

    // PRIVATE ---------------------------------------------------------------------------------------------------------
    private var record: Int = 0
    private var recordRequestAttemptsUsed: Int = 0
    private val recordRequestMaxAttemptCount = 3
    /**
     * Only ever added to, so its first and last entries define the record range for the whole
     * read.
     */
    private val telemetryPackets: LinkedList<TelemetryPacket> = LinkedList()

    private fun telemetryAfterSpecifiedDateRequest(date: Long): OutNtcbMessage {
        // DateTime(Long) treats date as epoch milliseconds, and the fields below are taken in UTC
        // whatever the default time zone is.
        val time = DateTime(date).toDateTime(DateTimeZone.UTC)

        // Six single bytes follow the prefix: hour, minute, second, day, zero-based month and
        // two-digit year. December is therefore sent as 11 and the year as 0..99, and write keeps
        // only the low 8 bits of each value.
        val ntcbBody = ByteArrayOutputStream().apply {
            write("*?R".toByteArray())
            write(time.hourOfDay)
            write(time.minuteOfHour)
            write(time.secondOfMinute)
            write(time.dayOfMonth)
            write(time.monthOfYear - 1)
            write(time.yearOfCentury)
        }.toByteArray()

        val ntcbMessage = buildNtcbMessage(ntcbBody)

        return OutNtcbMessage("*?R *#R", ntcbMessage)
    }

    private fun telemetryBeforeSpecifiedDateRequest(date: Long): OutNtcbMessage {
        // Same layout as telemetryAfterSpecifiedDateRequest, with the *?L prefix.
        val time = DateTime(date).toDateTime(DateTimeZone.UTC)

        val ntcbBody = ByteArrayOutputStream().apply {
            write("*?L".toByteArray())
            write(time.hourOfDay)
            write(time.minuteOfHour)
            write(time.secondOfMinute)
            write(time.dayOfMonth)
            write(time.monthOfYear - 1)
            write(time.yearOfCentury)
        }.toByteArray()

        val ntcbMessage = buildNtcbMessage(ntcbBody)

        return OutNtcbMessage("*?L *#L", ntcbMessage)
    }

    private fun telemetryByRecordNumberRequest(recordNumber: Int): OutNtcbMessage {
        val ntcbBody = Bytes.concat(
                "*?I".toByteArray(),
                Ints.toByteArray(recordNumber).reversedArray()
        )

        val ntcbMessage = buildNtcbMessage(ntcbBody)

        return OutNtcbMessage("*?I *#I", ntcbMessage)
    }
}
