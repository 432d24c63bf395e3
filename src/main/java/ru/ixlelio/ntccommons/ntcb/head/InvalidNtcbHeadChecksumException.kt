/*
 * Thrown when head byte 15 differs from the checksum of bytes 0 to 14.
 */
package ru.ixlelio.ntccommons.ntcb.head

import ru.ixlelio.ntccommons.ntcb.NtcbException

class InvalidNtcbHeadChecksumException(message: String = "Invalid NTCB-head checksum") : NtcbException(message)
