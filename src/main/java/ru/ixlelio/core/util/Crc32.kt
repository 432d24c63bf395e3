/*
 * Returns the java.util.zip CRC-32 of the whole array as a Long.
 */
package ru.ixlelio.core.util

import java.util.zip.CRC32

fun calculateCrc32(data: ByteArray): Long {
    val crc32 = CRC32()
    crc32.update(data)
    return crc32.value
}
