/*
 * Declares the writer for a complex events file, which uploads the bytes under the COMPLEX_EVENTS
 * device file type.
 */
package ru.ixlelio.core.ntcb.messageDispatcher.fileWriter

import ru.ixlelio.core.connection.Connection
import ru.ixlelio.core.device.DeviceFileType

class ComplexEventsFileWriter(

    connection: Connection<Any>,
    complexEventsFile: ByteArray

) : DeviceFileWriter(connection, DeviceFileType.COMPLEX_EVENTS, complexEventsFile)
