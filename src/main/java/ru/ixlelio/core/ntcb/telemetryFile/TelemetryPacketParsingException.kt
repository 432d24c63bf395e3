/*
 * Raised by the packet parsers, either with a message for a wrong type prefix or wrapping an
 * underlying failure.
 */
package ru.ixlelio.core.ntcb.telemetryFile

import ru.ixlelio.core.ntcb.NtcbException

public class TelemetryPacketParsingException : NtcbException {
    public constructor(message: String) : super(message)
    public constructor(t: Throwable) : super(t)
}
