/*
 * Gives each flex protocol version its mask size. In every entry, the bits plus the trailing
 * insignificant bits equal the bytes times eight (69+3=72, 122+6=128, 255+1=256).
 */
package ru.ixlelio.core.ntcb.flex

enum class FlexProtocol(
    val version: Int,
    val maskSizeInBytes: Int,
    val maskSizeInBits: Int,
    val lastInsignificantBitCount: Int
) {
    FLEX_1(1, 9, 69, 3),
    FLEX_2(2, 16, 122, 6),
    FLEX_3(3, 32, 255, 1)
}
