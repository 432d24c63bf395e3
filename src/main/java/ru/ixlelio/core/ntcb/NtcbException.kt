package ru.ixlelio.core.ntcb

/**
 * The NTCB error of ntccommons; the collector's head and data errors are of this type too.
 */
typealias NtcbException = ru.ixlelio.ntccommons.ntcb.NtcbException
