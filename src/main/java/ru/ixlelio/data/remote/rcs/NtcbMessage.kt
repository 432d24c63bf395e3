/*
 * Frames a text payload as bytes: a 16-byte header followed by the payload, with the header
 * carrying two integers, the payload length and two checksums.
 */
package ru.ixlelio.data.remote.rcs

import com.google.common.primitives.Bytes
import com.google.common.primitives.Ints
import com.google.common.primitives.Shorts
import ru.ixlelio.core.util.calculateChecksum

fun buildNtcbMessage(ntcbDataString: String): ByteArray {
    val data = ntcbDataString.toByteArray()
    val protocolSignatureBytes = "@NTC".toByteArray()
    // Guava writes integers big-endian, so reversing the array puts them in little-endian order.
    val recordsNumberBytes = Ints.toByteArray(0).reversedArray()
    val ntcbSignatureBytes = Ints.toByteArray(1).reversedArray()
    val dataLengthBytes = Shorts.toByteArray(data.size.toShort()).reversedArray()
    var headWithoutHeadChecksum = Bytes.concat(
        protocolSignatureBytes,
        recordsNumberBytes,
        ntcbSignatureBytes,
        dataLengthBytes,
        byteArrayOf(calculateChecksum(data))
    )
    // The header checksum covers the 15 bytes before it, including the payload checksum.
    headWithoutHeadChecksum += calculateChecksum(headWithoutHeadChecksum)

    return Bytes.concat(
        headWithoutHeadChecksum,
        data
    )
}
