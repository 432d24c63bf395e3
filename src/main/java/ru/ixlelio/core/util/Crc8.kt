package ru.ixlelio.core.util

/**
 * CRC-8: polynomial 0x31, initial value 0xFF, no reflection, no final XOR ("123456789" gives 0xF7).
 */
fun calculateCrc8(data: ByteArray): Int {
    var crc = 0xFF
    for (byte in data) {
        crc = crc xor (byte.toInt() and 0xFF)
        repeat(8) {
            crc = if (crc and 0x80 != 0) (crc shl 1) xor 0x31 else crc shl 1
            crc = crc and 0xFF
        }
    }
    return crc
}
