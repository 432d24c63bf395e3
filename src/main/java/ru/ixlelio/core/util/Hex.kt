@file:JvmName("HexKt")

package ru.ixlelio.core.util

/** Upper-case hex, no separators. */
fun toHex(bytes: ByteArray): String = ru.ixlelio.ntccommons.util.toHex(bytes)

/** Either case decodes. */
fun fromHex(hex: String): ByteArray = ru.ixlelio.ntccommons.util.fromHex(hex)

@JvmName("toHexOf")
fun ByteArray.toHex(): String = toHex(this)

@JvmName("fromHexOf")
fun String.fromHex(): ByteArray = fromHex(this)

/** "A1" gives "10100001": four bits a hex digit. */
fun convertHexToBits(hex: String): String =
    hex.map { it.digitToInt(16).toString(2).padStart(4, '0') }.joinToString("")

/** "10100001" gives "A1"; the bit count is a multiple of four. */
fun String.convertBitsToHex(): String =
    chunked(4).joinToString("") { it.toInt(2).toString(16).uppercase() }
