/*
 * Error handed to onFileNotSaved, carrying either a thrown cause or a message.
 */
package ru.ixlelio.ntc.control.devicefile

class FileManagerAdapterException: Exception {
    constructor(cause: Throwable): super(cause)
    constructor(message: String): super(message)
}
