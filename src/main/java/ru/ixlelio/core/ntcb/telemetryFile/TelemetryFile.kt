/*
 * Builds and reads telemetry archives made of a fixed 128-byte head followed by a body of
 * length-prefixed packets. buildTelemetryFile builds the body first, because the head stores its
 * CRC32. The head then takes the first and last packet times, the packet count and the
 * XOR-encrypted imei. The public readers cut the first 128 bytes, parse them at fixed offsets into
 * TelemetryFileHead, and wrap any failure in TelemetryFileException. Multi-byte numbers are
 * little-endian, made by reversing Guava's big-endian arrays, and the imei key comes from the
 * first packet's time.
 */
package ru.ixlelio.core.ntcb.telemetryFile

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

/** Длинна шапки архива телеметрии. */
public const val TELEMETRY_FILE_HEAD_SIZE: Int = 128

/**
 * Проверка валидности архива с телеметрией.
 *
 * @exception TelemetryFileException
 */
@Throws(TelemetryFileException::class)
public fun isTelemetryFileValid(telemetryFile: ByteArray): Boolean {
    try {
        val telemetryFileHead = parseTelemetryFileHead(getTelemetryFileHead(telemetryFile))
        // The file is valid when the 4 CRC bytes at head offset 21..25 equal the CRC32 recomputed
        // over everything after byte 128; a file shorter than 128 bytes fails in copyOfRange and
        // surfaces as TelemetryFileException.
        return telemetryFileHead.bodyCrc32 contentEquals calculateTelemetryFileBodyCrc32(getTelemetryFileBody(telemetryFile))
    } catch (t: Exception) {
        throw TelemetryFileException(t)
    }
}

/**
 * Получения imei устройства.
 *
 * @exception TelemetryFileException
 */
@Throws(TelemetryFileException::class)
public fun getDeviceImei(telemetryFile: ByteArray): String {
    try {
        val telemetryFileHead = parseTelemetryFileHead(getTelemetryFileHead(telemetryFile))
        // A zero time gives an empty key, so no mask is undone. Otherwise the key is the first 8
        // characters of the time, e.g. 1234567890 gives "12345678", the same key the builder
        // derives.
        return if (telemetryFileHead.firstTelemetryPacketTime != 0) {
            decryptWithXor(
                String(telemetryFileHead.encryptedDeviceImei),
                telemetryFileHead.firstTelemetryPacketTime.toString().substring(0, 8)
            )
        } else {
            decryptWithXor(String(telemetryFileHead.encryptedDeviceImei), "")
        }
    } catch (t: Exception) {
        throw TelemetryFileException(t)
    }
}

/**
 * Получение количества пакетов телеметри в архиве.
 *
 * @exception TelemetryFileException
 */
@Throws(TelemetryFileException::class)
public fun getGetTelemetryPacketCount(telemetryFile: ByteArray): Short {
    try {
        val telemetryFileHead = parseTelemetryFileHead(getTelemetryFileHead(telemetryFile))
        return telemetryFileHead.telemetryPacketCount
    } catch (t: Exception) {
        throw TelemetryFileException(t)
    }
}

/**
 * Сборка архива телеметрии.
 *
 * @exception TelemetryFileException
 */
@Throws(TelemetryFileException::class)
public fun buildTelemetryFile(deviceModel: String, deviceImei: String, telemetryPackets: List<TelemetryPacket>): ByteArray {
    try {
        val telemetryFileBody = buildTelemetryFileBody(telemetryPackets)
        return buildTelemetryFileHead(deviceModel, deviceImei, telemetryPackets, telemetryFileBody) + telemetryFileBody
    } catch (t: Exception) {
        throw TelemetryFileException(t)
    }
}

/**
 * Вычисление crc32 тела из полученного массив байтов файла.
 *
 * @param telemetryFileBody тело файла.
 */
private fun calculateTelemetryFileBodyCrc32(telemetryFileBody: ByteArray): ByteArray {
    // Guava writes the Long big-endian, so reversing it and keeping the first 4 bytes gives the
    // low 32 bits little-endian, e.g. 0x11223344 becomes 44 33 22 11.
    return Longs.toByteArray(calculateCrc32(telemetryFileBody)).reversedArray().copyOfRange(0, 4)
}

/**
 * Получение массива байтов шапки файла.
 *
 * @param telemetryFile массив байтов файла.
 */
private fun getTelemetryFileHead(telemetryFile: ByteArray): ByteArray {
    return telemetryFile.copyOfRange(0, TELEMETRY_FILE_HEAD_SIZE)
}

/**
 * Получение массива байтов тела файла.
 *
 * @param telemetryFile массив байтов файла.
 */
private fun getTelemetryFileBody(telemetryFile: ByteArray): ByteArray {
    return telemetryFile.copyOfRange(TELEMETRY_FILE_HEAD_SIZE, telemetryFile.size)
}

/** Распарсить шапку. */
private fun parseTelemetryFileHead(telemetryFileHead: ByteArray): TelemetryFileHead {
    // These offsets match the builder's layout only when deviceModel encodes to 6 bytes. Then 5
    // fixed bytes and 6 model bytes place the first time at 11..15, the count at 19..21, the CRC
    // at 21..25 and the length byte at 25, which is skipped. A 15-character imei encodes to
    // exactly the 30 hex bytes read here.
    return TelemetryFileHead(
        firstTelemetryPacketTime = Ints.fromByteArray(telemetryFileHead.copyOfRange(11, 15).reversedArray()),
        bodyCrc32 = telemetryFileHead.copyOfRange(21, 25),
        encryptedDeviceImei = telemetryFileHead.copyOfRange(26, 56),
        telemetryPacketCount = Shorts.fromByteArray(telemetryFileHead.copyOfRange(19, 21).reversedArray())
    )
}

/**
 * Сборка шапки файла.
 *
 * @param deviceImei уникальный идентификатор устройства.
 * @param deviceModel название модели трекера.
 * @param telemetryFileBody тело.
 * @param telemetryPackets пакеты телеметрии.
 */
private fun buildTelemetryFileHead(
    deviceModel: String,
    deviceImei: String,
    telemetryPackets: List<TelemetryPacket>,
    telemetryFileBody: ByteArray
): ByteArray {
    ByteArrayOutputStream().use { stream ->
        stream.write(Shorts.toByteArray(1).reversedArray())
        stream.write(Shorts.toByteArray(TELEMETRY_FILE_HEAD_SIZE.toShort()).reversedArray())
        // ByteArrayOutputStream.write(Int) keeps only the low byte, so this is a single byte, as
        // is the imei length below.
        stream.write(3)
        stream.write(deviceModel.toByteArray())
        // first() and last() throw on an empty list, and buildTelemetryFile wraps that in
        // TelemetryFileException.
        stream.write(Ints.toByteArray(telemetryPackets.first().eventTime).reversedArray())
        stream.write(Ints.toByteArray(telemetryPackets.last().eventTime).reversedArray())
        stream.write(Shorts.toByteArray(telemetryPackets.size.toShort()).reversedArray())
        stream.write(calculateTelemetryFileBodyCrc32(telemetryFileBody))
        // The key needs a time of at least 8 decimal characters; a shorter one throws in
        // substring.
        encryptWithXor(deviceImei, telemetryPackets.first().eventTime.toString().substring(0, 8)).also {
            // Длина зашифрованного imei одним байтом перед самими данными.
            stream.write(it.size)
            stream.write(it)
        }
        val data = stream.toByteArray()
        // The CRC8 covers every byte written so far and is appended as a 2-byte little-endian
        // value.
        stream.write(Shorts.toByteArray(calculateCrc8(data).toShort()).reversedArray())
        // The head is zero-padded to 128 bytes; content longer than that makes put throw
        // BufferOverflowException.
        return ByteBuffer.allocate(TELEMETRY_FILE_HEAD_SIZE).put(stream.toByteArray()).array()
    }
}

/**
 * Сборка тела файла.
 *
 * @param telemetryPackets пакеты телеметрии.
 */
private fun buildTelemetryFileBody(telemetryPackets: List<TelemetryPacket>): ByteArray {
    return buildString {
        telemetryPackets.forEach {
            // Each packet becomes a 2-byte little-endian length followed by its bytes.
            append(Shorts.toByteArray(it.bytes.size.toShort()).reversedArray().toHex())
            append(it.bytes.toHex())
        }
    }.fromHex()
}

/**
 * Шифрование методом xor [text].
 *
 * @param text текст.
 * @param key ключ.
 */
private fun encryptWithXor(text: String, key: String): ByteArray {
    val textBytes = text.toByteArray()
    val keyBytes = key.toByteArray()
    // Each byte is XORed in turn with (t*k + keyBytes[k]) for every key index k, so the mask
    // depends on the position. The result is lowercase hex text, twice the input length.
    ByteArrayOutputStream().use { os ->
        textBytes.indices.forEach { t ->
            keyBytes.indices.forEach { k ->
                textBytes[t] = textBytes[t] xor (t * k + keyBytes[k]).toByte()
            }
            os.write(textBytes[t].toInt())
        }

        return os.toByteArray().toHex().lowercase().toByteArray()
    }
}

/**
 * Дешифрование методом xor [text].
 *
 * @param text зашифрованный текст.
 * @param key ключ.
 */
private fun decryptWithXor(text: String, key: String): String {
    // The same per-position mask is applied to the hex-decoded bytes, and XOR with an identical
    // mask restores the original.
    val textBytes = text.fromHex()
    val keyBytes = key.toByteArray()
    ByteArrayOutputStream().use { os ->
        textBytes.indices.forEach { t ->
            keyBytes.indices.forEach { k ->
                textBytes[t] = textBytes[t] xor (t * k + keyBytes[k]).toByte()
            }
            os.write(textBytes[t].toInt())
        }
        // With an empty key the bytes are unchanged, so they are rendered as signed decimal
        // numbers run together, e.g. hex 0102 gives "12".
        return if (key.isNotEmpty()) {
            String(os.toByteArray())
        } else {
            val sBuilder = StringBuilder()
            os.toByteArray().forEach { sBuilder.append(it) }
            sBuilder.toString()
        }
    }
}
