/*
 * Builds and reads a telemetry file made of a fixed 128-byte head followed by a body of
 * length-prefixed packets. buildTelemetryFile builds the body first because the head stores the
 * body's CRC32. It then writes the head fields little-endian, XOR-encrypts the IMEI with a key
 * taken from the first packet's event time, and zero-pads the head to 128 bytes. The readers slice
 * the head at fixed offsets through parseTelemetryFileHead, so they only line up when the device
 * model took exactly 6 bytes when it was written. Each public function wraps any failure in
 * TelemetryFileException.
 */
package ru.ixlelio.ntc.control.devicefile.telemetryfile

import com.google.common.primitives.Bytes
import com.google.common.primitives.Ints
import com.google.common.primitives.Longs
import com.google.common.primitives.Shorts
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import kotlin.experimental.xor
import ru.ixlelio.core.util.calculateCrc32
import ru.ixlelio.core.util.calculateCrc8
import ru.ixlelio.core.util.fromHex
import ru.ixlelio.core.util.toHex

/**
 * Head length in bytes; the body starts at this offset, and buildTelemetryFileHead pads its output
 * with zeros up to it.
 */
const val TELEMETRY_FILE_HEAD_SIZE: Int = 128

@Throws(TelemetryFileException::class)
fun isTelemetryFileValid(telemetryFile: ByteArray): Boolean {
  try {
    // A file shorter than the head makes copyOfRange throw, which surfaces as
    // TelemetryFileException rather than a false result.
    val head = parseTelemetryFileHead(getTelemetryFileHead(telemetryFile))
    val body = getTelemetryFileBody(telemetryFile)

    val bodyCrc32 = calculateTelemetryFileBodyCrc32(body)

    // Compares the recomputed 4 little-endian CRC bytes with head bytes 21..24 written by
    // buildTelemetryFileHead.
    return bodyCrc32.contentEquals(head.bodyCrc32)
  } catch (e: Exception) {
    throw TelemetryFileException(e)
  }
}

@Throws(TelemetryFileException::class)
fun getDeviceImei(telemetryFile: ByteArray): String {
  try {
    val head = parseTelemetryFileHead(getTelemetryFileHead(telemetryFile))

    // The key is the first 8 decimal digits of the first packet's event time, the same key
    // buildTelemetryFileHead used. A zero time gives an empty key, for which decryptWithXor
    // returns the decoded bytes as concatenated decimal numbers.
    return if (head.firstTelemetryPacketTime != 0) {
      val deviceImei = String(head.encryptedDeviceImei)
      // A time with fewer than 8 digits makes substring throw, reported as TelemetryFileException.
      val firstTelemetryPacketTime = head.firstTelemetryPacketTime.toString().substring(0, 8)
      decryptWithXor(deviceImei, firstTelemetryPacketTime)
    } else {
      val deviceImei = String(head.encryptedDeviceImei)
      decryptWithXor(deviceImei, "")
    }
  } catch (e: Exception) {
    throw TelemetryFileException(e)
  }
}

@Throws(TelemetryFileException::class)
fun getGetTelemetryPacketCount(telemetryFile: ByteArray): Short {
  try {
    val head = parseTelemetryFileHead(getTelemetryFileHead(telemetryFile))
    // The packet count is head bytes 19..20 read little-endian.
    return head.telemetryPacketCount
  } catch (e: Exception) {
    throw TelemetryFileException(e)
  }
}

@Throws(TelemetryFileException::class)
fun buildTelemetryFile(deviceModel: String, deviceImei: String, telemetryPackets: List<TelemetryPacket>): ByteArray {
  try {
    // The body is built first because the head embeds its CRC32; an empty packet list fails in
    // buildTelemetryFileHead on first().
    val body = buildTelemetryFileBody(telemetryPackets)
    val head = buildTelemetryFileHead(deviceModel, deviceImei, telemetryPackets, body)
    return Bytes.concat(head, body)
  } catch (e: Exception) {
    throw TelemetryFileException(e)
  }
}

private fun calculateTelemetryFileBodyCrc32(telemetryFileBody: ByteArray): ByteArray {
  // Longs gives 8 big-endian bytes; reversing makes them little-endian, so the first 4 are the low
  // 32 bits, e.g. 0x11223344 becomes 44 33 22 11.
  val crc32 = Longs.toByteArray(calculateCrc32(telemetryFileBody))
  return crc32.reversedArray().copyOfRange(0, 4)
}

private fun getTelemetryFileHead(telemetryFile: ByteArray): ByteArray {
  return telemetryFile.copyOfRange(0, TELEMETRY_FILE_HEAD_SIZE)
}

private fun getTelemetryFileBody(telemetryFile: ByteArray): ByteArray {
  return telemetryFile.copyOfRange(TELEMETRY_FILE_HEAD_SIZE, telemetryFile.size)
}

/**
 * Reads the first event time at 11..14 and the packet count at 19..20 as little-endian, the body
 * CRC at 21..24 and 30 encrypted IMEI bytes at 26..55; the IMEI length byte at 25 is not
 * consulted.
 */
private fun parseTelemetryFileHead(telemetryFileHead: ByteArray): TelemetryFileHead {
  return TelemetryFileHead(
      Ints.fromByteArray(telemetryFileHead.copyOfRange(11, 15).reversedArray()),
      telemetryFileHead.copyOfRange(21, 25),
      telemetryFileHead.copyOfRange(26, 56),
      Shorts.fromByteArray(telemetryFileHead.copyOfRange(19, 21).reversedArray()))
}

private fun buildTelemetryFileHead(
    deviceModel: String,
    deviceImei: String,
    telemetryPackets: List<TelemetryPacket>,
    telemetryFileBody: ByteArray): ByteArray {
  // Written in order: version 1 and head size as 2-byte little-endian shorts, byte 3, the device
  // model, first and last event times, packet count, body CRC, IMEI length byte, encrypted IMEI,
  // and a 2-byte CRC8 of everything before it. With a 6-byte model the offsets match
  // parseTelemetryFileHead, and a 15-digit IMEI becomes 30 hex characters filling 26..55.
  ByteArrayOutputStream().use {
    it.write(Shorts.toByteArray(1.toShort()).reversedArray())
    it.write(Shorts.toByteArray(TELEMETRY_FILE_HEAD_SIZE.toShort()).reversedArray())
    it.write(byteArrayOf(3.toByte()))
    it.write(deviceModel.toByteArray())
    it.write(Ints.toByteArray(telemetryPackets.first().eventTime).reversedArray())
    it.write(Ints.toByteArray(telemetryPackets.last().eventTime).reversedArray())
    it.write(Shorts.toByteArray(telemetryPackets.size.toShort()).reversedArray())
    it.write(calculateTelemetryFileBodyCrc32(telemetryFileBody))

    val firstTelemetryPacketEventTime = telemetryPackets.first().eventTime.toString().substring(0, 8)
    val encryptedDeviceImei = encryptWithXor(deviceImei, firstTelemetryPacketEventTime)
    it.write(byteArrayOf(encryptedDeviceImei.size.toByte()))
    it.write(encryptedDeviceImei)

    // The CRC8 covers only the bytes written so far, not the zero padding added afterwards.
    val headCrc8 = Shorts.toByteArray(calculateCrc8(it.toByteArray()).toShort()).reversedArray()
    it.write(headCrc8)

    // Copies the content into a zeroed 128-byte buffer; content longer than 128 bytes makes put
    // throw BufferOverflowException.
    return ByteBuffer.allocate(TELEMETRY_FILE_HEAD_SIZE).put(it.toByteArray()).array()
  }
}

private fun buildTelemetryFileBody(telemetryPackets: List<TelemetryPacket>): ByteArray {
  val telemetryFileBody = buildString {
    telemetryPackets.forEach {
      val packetSize = it.bytes.size
      // Each packet is prefixed with its size as a little-endian short, e.g. 300 bytes gives 2C
      // 01.
      append(Shorts.toByteArray(packetSize.toShort()).reversedArray().toHex())
      append(it.bytes.toHex())
    }
  }

  return telemetryFileBody.fromHex()
}

/**
 * Each text byte is XORed in turn with (i*j + keyBytes[j]) for every key index j. The result is
 * written as lowercase hex text whose ASCII bytes are returned, so a 15-byte IMEI yields 30 bytes.
 */
private fun encryptWithXor(text: String, key: String): ByteArray {
  val textBytes = text.toByteArray()
  val keyBytes = key.toByteArray()

  fun encryptWithXor(): ByteArray {
    ByteArrayOutputStream().use {
      for (i in textBytes.indices) {
        for (j in keyBytes.indices) {
          val keyByte = (i * j + keyBytes[j]).toByte()
          textBytes[i] = textBytes[i] xor keyByte
        }

        it.write(textBytes[i].toInt())
      }

      return it.toByteArray().toHex().lowercase().toByteArray()
    }
  }

  return encryptWithXor()
}

/**
 * Hex-decodes the text, then applies the same XOR chain as encryptWithXor; repeating the same XOR
 * sequence restores the original bytes.
 */
private fun decryptWithXor(text: String, key: String): String {
  val textBytes = text.fromHex()
  val keyBytes = key.toByteArray()

  fun decryptWithXor(): String {
    ByteArrayOutputStream().use {
      for (i in textBytes.indices) {
        for (j in keyBytes.indices) {
          val keyByte = (i * j + keyBytes[j]).toByte()
          textBytes[i] = textBytes[i] xor keyByte
        }

        it.write(textBytes[i].toInt())
      }

      if (key.isNotEmpty()) return String(it.toByteArray())

      // With an empty key no XOR is applied, and each decoded byte is appended as a signed decimal
      // number, e.g. hex 0102 gives 12.
      return buildString { it.toByteArray().forEach { byte -> append(byte) } }
    }
  }

  return decryptWithXor()
}
