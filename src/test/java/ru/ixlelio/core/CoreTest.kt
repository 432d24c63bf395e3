package ru.ixlelio.core

import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.ixlelio.core.ntcb.NtcbMessageCollector
import ru.ixlelio.core.ntcb.buildNtcbMessage
import ru.ixlelio.core.ntcb.configuration.SYSTEM_PASS
import ru.ixlelio.core.ntcb.configuration.TRACK_POINTS
import ru.ixlelio.core.ntcb.configuration.craftUpdateConfigurationNtcbMessages
import ru.ixlelio.core.ntcb.flex.parseFlexPacket
import ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor.Output
import ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor.Server
import ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor.mileageSetting
import ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor.outputStateChange
import ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor.telemetryResendingToServer
import ru.ixlelio.core.ntcb.telemetryFile.buildTelemetryFile
import ru.ixlelio.core.ntcb.telemetryFile.getDeviceImei
import ru.ixlelio.core.ntcb.telemetryFile.getGetTelemetryPacketCount
import ru.ixlelio.core.ntcb.telemetryFile.isTelemetryFileValid
import ru.ixlelio.core.ntcb.telemetryFile.parseMainTelemetryPacket
import ru.ixlelio.core.util.calculateCrc8
import ru.ixlelio.core.util.convertBitsToHex
import ru.ixlelio.core.util.convertHexToBits
import ru.ixlelio.core.util.fromHex
import ru.ixlelio.core.util.toHex

class CoreTest {

    private fun le(value: Int, size: Int) =
        ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array().copyOf(size)

    /** B0, a version byte, a 32-byte mask with fields 1 to 3, then record number, event code, event time. */
    private fun mainPacket(record: Int, time: Int) =
        "B01E".fromHex() + "E0".fromHex() + ByteArray(31) + le(record, 4) + le(0x0150, 2) + le(time, 4)

    @Test
    fun ntcbFrameAndHexHelpers() {
        val frame = "*?A".toByteArray().buildNtcbMessage()
        assertArrayEquals(frame, buildNtcbMessage("*?A".toByteArray()))
        assertEquals("404E5443" + "00000000" + "01000000" + "0300", frame.copyOfRange(0, 14).toHex())
        val collector = NtcbMessageCollector()
        assertNull(collector.collect(frame.copyOfRange(0, 9)))
        assertArrayEquals(frame, collector.collect(frame.copyOfRange(9, frame.size)))

        assertArrayEquals(byteArrayOf(0x0a, 0xbc.toByte()), "0aBC".fromHex())
        assertEquals("0ABC", toHex(fromHex("0abc")))
        assertEquals("1010000100001111", convertHexToBits("A10F"))
        assertEquals("A10F", "1010000100001111".convertBitsToHex())
        assertEquals(0xF7, calculateCrc8("123456789".toByteArray()))
    }

    @Test
    fun flexMainPacketIsParsedIntoTelemetry() {
        val telemetry = parseFlexPacket("*#A".toByteArray() + mainPacket(1000, 1_600_000_000))!!
        assertEquals(1000u, telemetry.lastRecordNumber)
        assertEquals(0x0150, telemetry.eventCode)
        assertEquals(1_600_000_000_000L, telemetry.deviceTimeRtc)
        assertNull(parseFlexPacket("*#V".toByteArray()))
    }

    @Test
    fun tmiIsBuiltAndReadBack() {
        val imei = "861230040000123"
        val packets = listOf(mainPacket(7, 1_600_000_000), mainPacket(8, 1_600_000_060)).map(::parseMainTelemetryPacket)
        assertEquals(8, packets[1].recordNumber)
        val file = buildTelemetryFile("S-2435", imei, packets)

        assertTrue(isTelemetryFileValid(file))
        assertEquals(imei, getDeviceImei(file))
        assertEquals(2.toShort(), getGetTelemetryPacketCount(file))
        assertArrayEquals(le(calculateCrc8(file.copyOfRange(0, 56)), 2), file.copyOfRange(56, 58))
        assertFalse(isTelemetryFileValid(file.copyOf().also { it[it.size - 1] = 1 }))
    }

    @Test
    fun configurationChangeBecomesOneEditsCommand() {
        val original = mapOf(TRACK_POINTS to listOf("1", "20", "5"), SYSTEM_PASS to listOf("abc"))
        val modified = mapOf(TRACK_POINTS to listOf("1", "25", ""), SYSTEM_PASS to listOf("abc"))
        assertEquals(listOf("*!EDITS TRACK:POINTS(,25,!)"), craftUpdateConfigurationNtcbMessages(original, modified))
        assertNull(craftUpdateConfigurationNtcbMessages(original, original))
    }

    @Test
    fun commandBuilders() {
        val outputs = listOf(
            Output(Output.OutputNumber.FIRST, Output.OutputState.ENABLED),
            Output(Output.OutputNumber.THIRD, Output.OutputState.DISABLED)
        )
        assertEquals("*!SETOUT 1Y,3N", String(outputStateChange(outputs).ntcbData))
        assertEquals("*!REP_FL 1,d1/t1,d2", String(telemetryResendingToServer(Server.MAIN_SERVER, "d1", "t1", "d2", null).ntcbData))
        assertArrayEquals("*!MLG:".toByteArray() + "0000803F".fromHex(), mileageSetting(1.0f).ntcbData)
    }
}
