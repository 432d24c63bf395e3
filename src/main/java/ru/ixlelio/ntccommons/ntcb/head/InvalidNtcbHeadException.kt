/*
 * Thrown when input is shorter than a head or lacks the preamble.
 */
package ru.ixlelio.ntccommons.ntcb.head

import ru.ixlelio.ntccommons.ntcb.NtcbException

class InvalidNtcbHeadException(message: String = "Invalid NTCB-head") : NtcbException(message)
