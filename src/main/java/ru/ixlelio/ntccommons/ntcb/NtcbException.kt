package ru.ixlelio.ntccommons.ntcb

/**
 * Base of every NTCB error; the collector empties its buffer on any of them.
 */
open class NtcbException(message: String) : Exception(message)
