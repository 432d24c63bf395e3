@file:JvmName("NtcbMessageKt")

package ru.ixlelio.core.ntcb

import ru.ixlelio.ntccommons.ntcb.packet.NtcbPacketCollector
import ru.ixlelio.ntccommons.ntcb.packet.buildNtcbPacket

/**
 * Collects a whole NTCB frame, head included, from the chunks a connection delivers.
 */
typealias NtcbMessageCollector = NtcbPacketCollector

/**
 * The NTCB frame around [ntcbMessageData]: receiver 0, sender 1.
 */
fun buildNtcbMessage(ntcbMessageData: ByteArray): ByteArray = buildNtcbPacket(ntcbMessageData)

@JvmName("buildNtcbMessageOf")
fun ByteArray.buildNtcbMessage(): ByteArray = buildNtcbPacket(this)
