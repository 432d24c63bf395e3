/*
 * Scrambles text with a position-dependent XOR mask built from a key string and hex-encodes the
 * result, and reverses it; both directions apply the same mask sequence to each byte.
 */
package ru.ixlelio.core.util

import java.io.ByteArrayOutputStream
import java.util.Locale

fun encryptWithXor(text: String, key: String): ByteArray {
    val data = text.toByteArray(Charsets.UTF_8)
    val keyValue = key.toByteArray(Charsets.UTF_8)
    return ByteArrayOutputStream().use { outputStream ->
        for (i in data.indices) {
            // Each byte is XORed with keyValue[j] + i*j for every key byte; since XOR steps
            // commute, repeating the same sequence in decryptWithXor restores it, and an empty key
            // leaves the data unchanged.
            for (j in keyValue.indices) {
                data[i] = (data[i].toInt() xor (keyValue[j] + (i * j))).toByte()
            }
            outputStream.write(data[i].toInt())
        }
        toHex(outputStream.toByteArray()).lowercase(Locale.ROOT).toByteArray(Charsets.UTF_8)
    }
}

fun decryptWithXor(text: String, key: String): String {
    val data = fromHex(text)
    val keyValue = key.toByteArray(Charsets.UTF_8)
    return ByteArrayOutputStream().use { outputStream ->
        for (i in data.indices) {
            for (j in keyValue.indices) {
                data[i] = (data[i].toInt() xor (keyValue[j] + (i * j))).toByte()
            }
            outputStream.write(data[i].toInt())
        }
        String(outputStream.toByteArray(), Charsets.UTF_8)
    }
}
