/*
 * Open base exception, built either from a message or by wrapping a cause, and extended by more
 * specific errors.
 */
package ru.ixlelio.core.ntcb.flex

open class FlexException: Exception {
    constructor(message: String) : super(message)
    constructor(e: Throwable) : super(e)
}
