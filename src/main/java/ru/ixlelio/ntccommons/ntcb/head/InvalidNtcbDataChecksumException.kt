/*
 * Thrown when collected packet data fails the data checksum stored in its head.
 */
package ru.ixlelio.ntccommons.ntcb.head

import ru.ixlelio.ntccommons.ntcb.NtcbException

class InvalidNtcbDataChecksumException(message: String = "Invalid NTCB-data checksum") : NtcbException(message)
