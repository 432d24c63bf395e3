package ru.ixlelio.core.ntcb.telemetryFile

/**
 * Шапка архива телеметрии.
 *
 * @property firstTelemetryPacketTime Время первого пакета телеметрии.
 * @property bodyCrc32 Контрольная сумма от тела файла.
 * @property encryptedDeviceImei Зашифрованный imei.
 * @property telemetryPacketCount Количество пакетов с телеметрией.
 */
internal data class TelemetryFileHead(
    val firstTelemetryPacketTime: Int,
    val bodyCrc32: ByteArray,
    val encryptedDeviceImei: ByteArray,
    val telemetryPacketCount: Short,
)
