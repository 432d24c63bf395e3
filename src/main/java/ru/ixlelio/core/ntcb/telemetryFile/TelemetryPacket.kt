package ru.ixlelio.core.ntcb.telemetryFile

/**
 * Пакет телеметрии.
 *
 * @property bytes массив байтов пакета.
 * @property recordNumber идентификатор пакета.
 * @property eventTime время создания записи пакета.
 */
public class TelemetryPacket(
    public var bytes: ByteArray,
    public var recordNumber: Int,
    public var eventTime: Int,
)
