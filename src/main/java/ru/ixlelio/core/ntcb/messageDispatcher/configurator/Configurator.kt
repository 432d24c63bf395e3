/*
 * Builds outgoing NTCB requests for reading a touch memory key code and for sending a
 * configuration, and turns device replies into events. Replies are matched by their text prefix.
 * They produce an event only while getOutNtcbMessage returns a message for the matching request
 * prefix.
 */
package ru.ixlelio.core.ntcb.messageDispatcher.configurator

import ru.ixlelio.core.connection.Connection
import ru.ixlelio.core.ntcb.NtcbException
import ru.ixlelio.core.ntcb.OutNtcbMessage
import ru.ixlelio.core.ntcb.buildNtcbMessage
import ru.ixlelio.core.ntcb.messageDispatcher.NtcbMessageDispatcher
import ru.ixlelio.core.ntcb.messageDispatcher.NtcbMessageDispatcherEvent
import ru.ixlelio.core.util.toHex

class Configurator(
        connection: Connection<Any>
) : NtcbMessageDispatcher(connection) {

    interface Event : NtcbMessageDispatcherEvent {

        data class TouchMemoryKeyCode(val valueInHex: String) : Event
        object Failure : Event
        object Success : Event
    }

    companion object {

        /**
         * The id holds the request prefix followed by the reply prefix it waits for; the payload
         * is only the four bytes of "*?TM".
         */
        fun touchMemoryKeyCodeRequest(): OutNtcbMessage {
            return OutNtcbMessage(
                    id = "*?TM *#TM",
                    bytes = buildNtcbMessage("*?TM".toByteArray())
            )
        }

        /**
         * The configuration string becomes the whole payload, with no prefix added here.
         */
        fun configurationUpdatingWithDeviceRestart(configuration: String): OutNtcbMessage {
            return OutNtcbMessage(
                    id = "*!EDITS *@EDITS OK",
                    bytes = buildNtcbMessage(configuration.toByteArray())
            )
        }
    }

    override fun handleInNtcbMessage(inNtcbMessage: ByteArray, inNtcbData: ByteArray, inNtcbDataString: String) {
        try {

            when {
                inNtcbDataString.startsWith("*#TM") -> {
                    getOutNtcbMessage("*?TM")?.run {
                        // The first four bytes are the "*#TM" prefix; the rest is reversed before
                        // hex encoding, so bytes 01 02 03 after the prefix are encoded in the
                        // order 03 02 01.
                        emitEvent(Event.TouchMemoryKeyCode(
                                valueInHex = inNtcbData.copyOfRange(4, inNtcbData.size).reversed().toByteArray().toHex()
                        ))
                    }
                }
                inNtcbDataString.startsWith("*@EDITS OK") -> {
                    getOutNtcbMessage("*!EDITS")?.run { emitEvent(Event.Success) }
                }
                inNtcbDataString.startsWith("*@EDITS FAIL") -> {
                    getOutNtcbMessage("*!EDITS")?.run { emitEvent(Event.Failure) }
                }
            }
        } catch (e: Exception) {
            // Any exception here, such as one from parsing a short reply, is reported as
            // SomethingWentWrong instead of escaping.
            emitEvent(NtcbMessageDispatcherEvent.SomethingWentWrong(NtcbException(e)))
        }
    }
}
