/*
 * Events the dispatcher emits on its flow: a message given up without reply, or a failure while
 * handling incoming bytes.
 */
package ru.ixlelio.core.ntcb.messageDispatcher

import ru.ixlelio.core.ntcb.NtcbException
import ru.ixlelio.core.ntcb.OutNtcbMessage

interface NtcbMessageDispatcherEvent {

    data class DeviceDidNotRespond(val outNtcbMessage: OutNtcbMessage) : NtcbMessageDispatcherEvent

    data class SomethingWentWrong(val e: NtcbException) : NtcbMessageDispatcherEvent

}
