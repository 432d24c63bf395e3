package ru.ixlelio.ntccommons

import java.io.ByteArrayInputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.ixlelio.ntccommons.complexeventsprogram.ComplexEventsProgramContentType
import ru.ixlelio.ntccommons.complexeventsprogram.DefaultComplexEventsProgramInfoExtractor
import ru.ixlelio.ntccommons.device.DeviceModel
import ru.ixlelio.ntccommons.idkey.IdKeyActionType
import ru.ixlelio.ntccommons.idkey.set.DefaultIdKeySetFileParser
import ru.ixlelio.ntccommons.ntcb.head.InvalidNtcbDataChecksumException
import ru.ixlelio.ntccommons.ntcb.packet.NtcbPacketCollector
import ru.ixlelio.ntccommons.ntcb.packet.NtcbPacketsMergedException
import ru.ixlelio.ntccommons.ntcb.packet.buildNtcbPacket
import ru.ixlelio.ntccommons.ntcb.packet.separate2MergedNtcbPackets
import ru.ixlelio.ntccommons.xmlconfiguration.StAXXmlConfigurationInfoExtractor

class NtccommonsTest {

    @Test
    fun packetIsCollectedAcrossChunks() {
        val packet = buildNtcbPacket("*?V".toByteArray())
        val collector = NtcbPacketCollector()
        assertNull(collector.collect(packet.copyOfRange(0, 10)))
        assertNull(collector.collect(packet.copyOfRange(10, 17)))
        assertArrayEquals(packet, collector.collect(packet.copyOfRange(17, packet.size)))
    }

    @Test
    fun badDataChecksumIsReportedAndTheBufferStartsAgain() {
        val packet = buildNtcbPacket("*?V".toByteArray())
        val broken = packet.copyOf().also { it[it.size - 1] = 'X'.code.toByte() }
        val collector = NtcbPacketCollector()
        try {
            collector.collect(broken)
            throw AssertionError("no checksum error")
        } catch (expected: InvalidNtcbDataChecksumException) {
        }
        assertArrayEquals(packet, collector.collect(packet))
    }

    @Test
    fun mergedChunkIsReportedAndSplitInTwo() {
        val first = buildNtcbPacket("*@DRC OK".toByteArray())
        val second = buildNtcbPacket("*&DRC".toByteArray())
        try {
            NtcbPacketCollector().collect(first + second)
            throw AssertionError("no merge error")
        } catch (expected: NtcbPacketsMergedException) {
        }
        val (packet1, packet2) = separate2MergedNtcbPackets(first + second)
        assertArrayEquals(first, packet1)
        assertArrayEquals(second, packet2)
    }

    @Test
    fun complexEventsProgramInfoIsReadFromItsHead() {
        val body = ByteArray(16)
        body[8] = 0x08 // schema size 8: no schema
        body[10] = 0x07 // minor
        body[11] = 0x02 // major
        body[12] = 0x01 // read protected
        val info = DefaultComplexEventsProgramInfoExtractor().extractInfo(body)
        assertTrue(info.isReadProtected)
        assertEquals(ComplexEventsProgramContentType.WITHOUT_SCHEMA, info.contentType)
        assertEquals(2, info.majorCodeVersion)
        assertEquals(7, info.minorCodeVersion)

        body[8] = 0x20
        body[12] = 0x00
        val withSchema = DefaultComplexEventsProgramInfoExtractor().extractInfo(body)
        assertFalse(withSchema.isReadProtected)
        assertEquals(ComplexEventsProgramContentType.WITH_SCHEMA, withSchema.contentType)
    }

    @Test
    fun idKeySetFileIsParsed() {
        val file = ByteArray(144)
        "IDK".toByteArray().copyInto(file)
        file[3] = 0x12
        // first key: code bytes 0..5 reversed, action byte 6 with bits 0 (no action) and 5 (immobilizer)
        byteArrayOf(0x06, 0x05, 0x04, 0x03, 0x02, 0x01, 0x21, 0x00).copyInto(file, 8)
        val parser = DefaultIdKeySetFileParser()
        assertEquals(0x12, parser.extractFileVersion(file))
        val keys = parser.extractKeys(file)
        assertEquals(16, keys.size)
        assertEquals(1, keys[0].position)
        assertEquals("010203040506", keys[0].codeInHex)
        assertEquals(listOf(IdKeyActionType.NO_ACTION, IdKeyActionType.IMMOBILIZER), keys[0].actionTypes)
        assertEquals(2, keys[1].position)
    }

    @Test
    fun xmlConfigurationInfoIsRead() {
        val xml = "<?xml version=\"1.0\" encoding=\"windows-1251\"?><CONFIG><DEVICE model=\"S-2435\"/></CONFIG>"
        val info = StAXXmlConfigurationInfoExtractor().extractInfo(ByteArrayInputStream(xml.toByteArray()))
        assertEquals("config", info.creator)
        assertEquals(DeviceModel.S_2435, info.deviceModel)
    }
}
