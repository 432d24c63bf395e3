/*
 * Thrown when one chunk contains the preamble two or more times.
 */
package ru.ixlelio.ntccommons.ntcb.packet

import ru.ixlelio.ntccommons.ntcb.NtcbException

class NtcbPacketsMergedException(message: String = "NTCB-packets merged") : NtcbException(message)
