/*
 * Builds a packet from a body: preamble, receiver 0, sender 1, little-endian body length, body
 * checksum, head checksum, then the body.
 */
@file:JvmName("NtcbPacketKt")

package ru.ixlelio.ntccommons.ntcb.packet

import com.google.common.primitives.Bytes
import com.google.common.primitives.Ints
import com.google.common.primitives.Shorts
import ru.ixlelio.ntccommons.ntcb.head.NTCB_HEAD_PREAMBLE
import ru.ixlelio.ntccommons.util.calculateChecksum

fun buildNtcbPacket(body: ByteArray): ByteArray {
    val head = Bytes.concat(
        NTCB_HEAD_PREAMBLE.toByteArray(),
        Ints.toByteArray(0).reversedArray(),
        Ints.toByteArray(1).reversedArray(),
        Shorts.toByteArray(body.size.toShort()).reversedArray(),
        byteArrayOf(calculateChecksum(body))
    )
    // The checksum is taken over those 15 head bytes, which is the range parseNtcbHead verifies.
    return Bytes.concat(head, byteArrayOf(calculateChecksum(head)), body)
}
