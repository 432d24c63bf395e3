/*
 * Two checksums over a byte array: a one-byte XOR and CRC32.
 */
package ru.ixlelio.ntccommons.util

import java.util.zip.CRC32

/**
 * XOR of all bytes, 0 for an empty array; for example 0x01 and 0x03 give 0x02.
 */
fun calculateChecksum(data: ByteArray): Byte {
    var result: Byte = 0
    for (item in data) {
        result = (result.toInt() xor item.toInt()).toByte()
    }
    return result
}


fun calculateCrc32(data: ByteArray): Long {
    val checksum = CRC32()
    checksum.update(data)
    return checksum.value
}
