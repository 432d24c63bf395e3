/*
 * Decoded fields of a 16-byte packet head, as filled by parseNtcbHead.
 */
package ru.ixlelio.ntccommons.ntcb.head

data class NtcbHead(
    val preamble: String,
    val receiverId: Int,
    val senderId: Int,
    val dataSize: Short,
    val dataChecksum: Byte,
    val checksum: Byte
)
