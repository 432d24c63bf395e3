/*
 * Declares the writer for a firmware file, which uploads the bytes under the FIRMWARE device file
 * type.
 */
package ru.ixlelio.core.ntcb.messageDispatcher.fileWriter

import ru.ixlelio.core.connection.Connection
import ru.ixlelio.core.device.DeviceFileType

class FirmwareFileWriter(

    connection: Connection<Any>,
    firmwareFile: ByteArray

) : DeviceFileWriter(connection, DeviceFileType.FIRMWARE, firmwareFile)
