/*
 * Demo: one byte array goes to NtcbPacketCollector, and any returned bytes are printed as text. If
 * collection throws NtcbPacketsMergedException, the same array is split in two with
 * separate2MergedNtcbPackets and each part is printed. Any other NtcbException is only printed.
 */
package ru.ixlelio.ntccommons.sample

import ru.ixlelio.ntccommons.ntcb.NtcbException
import ru.ixlelio.ntccommons.ntcb.packet.NtcbPacketCollector
import ru.ixlelio.ntccommons.ntcb.packet.NtcbPacketsMergedException
import ru.ixlelio.ntccommons.ntcb.packet.separate2MergedNtcbPackets

fun main() {
    val mergedPackets = byteArrayOf(
        0x40, 0x4e, 0x54, 0x43, 0x01, 0x00, 0x00, 0x00,
        0x00, 0x00, 0x00, 0x00, 0x08, 0x00, 0x1b, 0x0b,
        0x2a, 0x40, 0x44, 0x52, 0x43, 0x20, 0x4f, 0x4b,

        0x40, 0x4e, 0x54, 0x43, 0x01, 0x00, 0x00, 0x00,
        0x00, 0x00, 0x00, 0x00, 0x09, 0x00, 0x36, 0x27,
        0x2a, 0x26, 0x44, 0x52, 0x43
    )

    val collector = NtcbPacketCollector()

    try {
        // A null result prints nothing, and String decodes with the platform default charset.
        collector.collect(mergedPackets)?.apply {
            println(String(this))
        }
    } catch (e: NtcbPacketsMergedException) {
        e.printStackTrace()

        val (packet1, packet2) = separate2MergedNtcbPackets(mergedPackets)
        println(String(packet1))
        println(String(packet2))

    } catch (e: NtcbException) {
        e.printStackTrace()
    }
}
