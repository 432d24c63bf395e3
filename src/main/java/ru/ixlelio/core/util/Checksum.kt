/*
 * XORs all bytes together into one checksum byte; empty input gives 0.
 */
package ru.ixlelio.core.util

fun calculateChecksum(data: ByteArray): Byte {
    var checksum = 0.toByte()
    for (byte in data) {
        checksum = (checksum.toInt() xor byte.toInt()).toByte()
    }
    return checksum
}
