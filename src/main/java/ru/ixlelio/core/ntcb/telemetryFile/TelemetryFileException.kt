/*
 * Wraps any failure from the telemetry archive functions in one exception type.
 */
package ru.ixlelio.core.ntcb.telemetryFile

public class TelemetryFileException(t: Throwable) : Exception(t)
