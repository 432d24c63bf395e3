package ru.ixlelio.core.ntcb.flex

import java.util.BitSet

// Maps each 1-based field number to whether its bit is set in the mask
fun ByteArray.parseFlexMask() = linkedMapOf<Int, Boolean>().apply {
    // Keys start at 1 to match FlexField.number; two mask bytes give keys 1 to 16.
    this@parseFlexMask.toBooleanList().forEachIndexed { index, value ->
        put(index + 1, value)
    }
}

private fun ByteArray.toBooleanList(): List<Boolean> {
    val result = mutableListOf<Boolean>()
    this.forEach { byte ->
        result.addAll(byte.toReversedBooleanList())
    }
    return result
}

// Bits of the byte, most significant first
private fun Byte.toReversedBooleanList(): List<Boolean> {
    // BitSet.valueOf counts bits from the least significant, so index 7 is the top bit.
    val bitSet = BitSet.valueOf(byteArrayOf(this))
    return listOf(
        bitSet.get(7),
        bitSet.get(6),
        bitSet.get(5),
        bitSet.get(4),
        bitSet.get(3),
        bitSet.get(2),
        bitSet.get(1),
        bitSet.get(0)
    )
}
