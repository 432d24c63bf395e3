/*
 * Hex conversion and byte-array helpers built on Guava.
 */
package ru.ixlelio.ntccommons.util

import com.google.common.io.BaseEncoding
import com.google.common.primitives.Bytes

fun toHex(bytes: ByteArray): String =
    BaseEncoding.base16().encode(bytes).uppercase()


/**
 * Uppercasing first lets lowercase hex decode; odd-length or non-hex input throws
 * IllegalArgumentException.
 */
fun fromHex(hex: String): ByteArray =
    BaseEncoding.base16().decode(hex.uppercase())


/**
 * Reverses the given array in place and returns nothing.
 */
fun reverse(bytes: ByteArray) =
    Bytes.reverse(bytes)


/**
 * Throws IndexOutOfBoundsException if the range runs past the end of source.
 */
fun copySubArray(source: ByteArray, startPosition: Int, length: Int): ByteArray {
    val newArray = ByteArray(length)
    System.arraycopy(source, startPosition, newArray, 0, length)
    return newArray
}
