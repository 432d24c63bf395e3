/*
 * Splits bytes that hold merged packets at each preamble through a hex round-trip, and returns the
 * first two with their preamble restored.
 */
@file:JvmName("NtcbPacketSeparatorKt")

package ru.ixlelio.ntccommons.ntcb.packet

import ru.ixlelio.ntccommons.ntcb.head.NTCB_HEAD_PREAMBLE_HEX
import ru.ixlelio.ntccommons.util.fromHex
import ru.ixlelio.ntccommons.util.toHex

fun separate2MergedNtcbPackets(inBytes: ByteArray): Pair<ByteArray, ByteArray> {
    val split = toHex(inBytes).split(NTCB_HEAD_PREAMBLE_HEX)
    return Pair(
        fromHex("$NTCB_HEAD_PREAMBLE_HEX${split[1]}"),
        fromHex("$NTCB_HEAD_PREAMBLE_HEX${split[2]}")
    )
}
