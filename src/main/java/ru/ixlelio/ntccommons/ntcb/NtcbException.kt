/*
 * Common base exception for the NTCB errors, built from a message or a cause.
 */
package ru.ixlelio.ntccommons.ntcb

open class NtcbException : Exception {
    constructor(message: String) : super(message)
    constructor(cause: Throwable) : super(cause)
}
