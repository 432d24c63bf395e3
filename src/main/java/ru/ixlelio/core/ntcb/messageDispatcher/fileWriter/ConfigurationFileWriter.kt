/*
 * Declares the writer for a configuration file, which uploads the bytes under the CONFIGURATION
 * device file type.
 */
package ru.ixlelio.core.ntcb.messageDispatcher.fileWriter

import ru.ixlelio.core.connection.Connection
import ru.ixlelio.core.device.DeviceFileType

class ConfigurationFileWriter(

    connection: Connection<Any>,
    configurationFile: ByteArray

) : DeviceFileWriter(connection, DeviceFileType.CONFIGURATION, configurationFile)
