/*
 * Decodes and checks the 16-byte head at the start of a packet. It requires enough bytes and the
 * preamble, then reads the multi-byte fields little-endian by reversing each slice before Guava's
 * big-endian conversion. Finally it checks the trailing head checksum.
 */
@file:JvmName("NtcbHeadKt")

package ru.ixlelio.ntccommons.ntcb.head

import com.google.common.primitives.Ints
import com.google.common.primitives.Shorts
import ru.ixlelio.ntccommons.util.calculateChecksum

const val NTCB_HEAD_PREAMBLE = "@NTC"
const val NTCB_HEAD_PREAMBLE_HEX = "404E5443"

const val NTCB_HEAD_SIZE = 16

fun parseNtcbHead(ntcbPacket: ByteArray): NtcbHead {
    val hasEnoughSize = ntcbPacket.size >= NTCB_HEAD_SIZE
    // The whole packet is decoded with the platform charset only to test its prefix.
    val hasValidPreamble = String(ntcbPacket).startsWith(NTCB_HEAD_PREAMBLE)
    if (hasEnoughSize && hasValidPreamble) {
        val ntcbHead = NtcbHead(
            preamble = String(ntcbPacket.copyOfRange(0, 4)),
            receiverId = Ints.fromByteArray(ntcbPacket.copyOfRange(4, 8).reversedArray()),
            senderId = Ints.fromByteArray(ntcbPacket.copyOfRange(8, 12).reversedArray()),
            dataSize = Shorts.fromByteArray(ntcbPacket.copyOfRange(12, 14).reversedArray()),
            dataChecksum = ntcbPacket[14],
            checksum = ntcbPacket[15]
        )
        // The head checksum covers bytes 0 to 14 and leaves out its own byte.
        val countedChecksum = calculateChecksum(ntcbPacket.copyOfRange(0, NTCB_HEAD_SIZE - 1))
        if (ntcbHead.checksum != countedChecksum) {
            throw InvalidNtcbHeadChecksumException()
        }
        return ntcbHead
    } else {
        throw InvalidNtcbHeadException()
    }
}
