/*
 * Wraps raw message bytes as either a sending or a receiving event.
 */
package ru.ixlelio.core.ntcb.messageDispatcher

sealed interface NtcbMessageLoggingEvent {
    class LogSending(val bytes: ByteArray) : NtcbMessageLoggingEvent
    class LogReceiving(val bytes: ByteArray) : NtcbMessageLoggingEvent
}
