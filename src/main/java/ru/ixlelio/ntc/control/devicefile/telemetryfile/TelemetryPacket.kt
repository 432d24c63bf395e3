/*
 * Holds one raw packet with the record number and event time parsed from it.
 */
package ru.ixlelio.ntc.control.devicefile.telemetryfile

class TelemetryPacket(var bytes: ByteArray, var recordNumber: Int, var eventTime: Int)
