/*
 * Runs at most one device file transfer at a time over a shared Connection: reading or writing the
 * configuration file, writing firmware, reading telemetry, and reading or writing the
 * complex-events file. Every start path first calls cancelFileProcessing, which resets the state
 * and stops and drops any earlier reader or writer. It then records the processing type, builds a
 * new worker on the connection, starts it, and collects its events in viewModelScope.
 * handleNtcbDispatcherEvent folds those events into one ControlViewState that the UI reads from
 * viewState. setConnection must be called before any view event, because the connection getter
 * asserts non-null.
 */
package ru.ixlelio.control

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import ru.ixlelio.control.ControlViewState.FileProcessingType
import ru.ixlelio.core.connection.Connection
import ru.ixlelio.core.ntcb.messageDispatcher.NtcbMessageDispatcherEvent
import ru.ixlelio.core.ntcb.messageDispatcher.fileReader.ComplexEventsFileReader
import ru.ixlelio.core.ntcb.messageDispatcher.fileReader.ConfigurationFileReader
import ru.ixlelio.core.ntcb.messageDispatcher.fileReader.TelemetryFileReader
import ru.ixlelio.core.ntcb.messageDispatcher.fileWriter.ComplexEventsFileWriter
import ru.ixlelio.core.ntcb.messageDispatcher.fileWriter.ConfigurationFileWriter
import ru.ixlelio.core.ntcb.messageDispatcher.fileWriter.DeviceFileWriter
import ru.ixlelio.core.ntcb.messageDispatcher.fileWriter.FirmwareFileWriter
import ru.ixlelio.ui.control.R

internal class ControlViewModel(
    private val application: Application
) : AndroidViewModel(application) {

    /**
     * Starts at the default ControlViewState, and cancelFileProcessing restores that same default
     * before each new transfer.
     */
    private val _viewState = MutableStateFlow(ControlViewState())
    val viewState: StateFlow<ControlViewState> = _viewState.asStateFlow()

    /**
     * Stays null until setConnection is called and is only read through the connection getter
     * below.
     */
    private var _connection: Connection<Any>? = null

    /**
     * Each start path nulls all six worker fields, then assigns one of them, so after a start only
     * one is non-null. The telemetry reader is also read back when its Success event arrives, to
     * build the file name.
     */
    private var configurationFileReader: ConfigurationFileReader? = null
    private var configurationFileWriter: ConfigurationFileWriter? = null
    private var firmwareFileWriter: FirmwareFileWriter? = null
    private var telemetryFileReader: TelemetryFileReader? = null
    private var complexEventsFileReader: ComplexEventsFileReader? = null
    private var complexEventsFileWriter: ComplexEventsFileWriter? = null

    /**
     * Throws NullPointerException if a transfer starts before setConnection has supplied a
     * connection.
     */
    private val connection: Connection<Any>
        get() = _connection!!

    /**
     * Stops whichever worker is still held when the ViewModel is destroyed, and resets the state.
     */
    override fun onCleared() {
        cancelFileProcessing()
    }

    /**
     * Only swaps the stored reference. Workers that already exist keep the connection they were
     * built with, and later transfers use the new one.
     */
    fun setConnection(connection: Connection<Any>) {
        _connection = connection
    }

    /**
     * Inside with(viewEvent), names such as file, beginTime and deviceImei resolve to properties
     * of the matched event subtype.
     */
    fun handleViewEvent(viewEvent: ControlViewEvent) {
        with(viewEvent) {
            when(this) {
                ControlViewEvent.ReadConfigurationFile -> {
                    readConfigurationFile()
                }

                is ControlViewEvent.WriteConfigurationFile -> {
                    writeConfigurationFile(file)
                }

                is ControlViewEvent.WriteFirmwareFile -> {
                    writeFirmwareFile(file)
                }

                is ControlViewEvent.ReadTelemetryFile -> {
                    readTelemetryFile(beginTime, endTime, deviceModel, deviceImei)
                }

                ControlViewEvent.ReadComplexEventsFile -> {
                    readComplexEventsFile()
                }

                is ControlViewEvent.WriteComplexEventsFile -> {
                    writeComplexEventsFile(file)
                }
            }
        }
    }

    /**
     * The state is reset before the workers are stopped, so progress, success, file and name from
     * the previous run are cleared. When no worker exists, the null-safe calls skip the stop and
     * only the reset takes effect.
     */
    fun cancelFileProcessing() {
        _viewState.value = ControlViewState()

        configurationFileReader?.stop()
        configurationFileReader = null

        configurationFileWriter?.stop()
        configurationFileWriter = null

        firmwareFileWriter?.stop()
        firmwareFileWriter = null

        telemetryFileReader?.stop()
        telemetryFileReader = null

        complexEventsFileReader?.stop()
        complexEventsFileReader = null

        complexEventsFileWriter?.stop()
        complexEventsFileWriter = null
    }

    private fun readConfigurationFile() {
        cancelFileProcessing()

        // The copy runs on the state that was just reset, so fileProcessingType is the only field
        // that differs from the default.
        _viewState.value = _viewState.value.copy(fileProcessingType = FileProcessingType.CONFIGURATION_FILE_READING)

        // The read is started inside apply before the collector is launched. collectLatest passes
        // each emitted event to handleNtcbDispatcherEvent on viewModelScope.
        configurationFileReader = ConfigurationFileReader(connection).apply {
            readConfigurationFile()
            viewModelScope.launch {
                events.collectLatest {
                    handleNtcbDispatcherEvent(it)
                }
            }
        }
    }

    private fun writeConfigurationFile(file: ByteArray) {
        cancelFileProcessing()

        _viewState.value = _viewState.value.copy(fileProcessingType = FileProcessingType.CONFIGURATION_FILE_WRITING)

        // The writer receives the raw bytes from the event, and writeAndUpdate starts the transfer
        // before its events are collected.
        configurationFileWriter = ConfigurationFileWriter(connection, file).apply {
            writeAndUpdate()
            viewModelScope.launch {
                events.collectLatest {
                    handleNtcbDispatcherEvent(it)
                }
            }
        }
    }

    private fun writeFirmwareFile(file: ByteArray) {
        cancelFileProcessing()

        _viewState.value = _viewState.value.copy(fileProcessingType = FileProcessingType.FIRMWARE_FILE_WRITING)

        firmwareFileWriter = FirmwareFileWriter(connection, file).apply {
            writeAndUpdate()
            viewModelScope.launch {
                events.collectLatest {
                    handleNtcbDispatcherEvent(it)
                }
            }
        }
    }

    private fun readTelemetryFile(
        beginTime: Long,
        endTime: Long,
        deviceModel: String,
        deviceImei: String
    ) {
        cancelFileProcessing()

        _viewState.value = _viewState.value.copy(fileProcessingType = FileProcessingType.TELEMETRY_FILE_READING)

        // The begin and end times are stored as a Pair on the reader. The Success branch later
        // reads deviceModel, deviceImei and timeInterval from it to name the file.
        telemetryFileReader = TelemetryFileReader(
            connection = connection,
            timeInterval = beginTime to endTime,
            deviceModel = deviceModel,
            deviceImei = deviceImei
        ).apply {
            readTelemetryFile()
            viewModelScope.launch {
                events.collectLatest {
                    handleNtcbDispatcherEvent(it)
                }
            }
        }
    }

    private fun readComplexEventsFile() {
        cancelFileProcessing()

        _viewState.value = _viewState.value.copy(fileProcessingType = FileProcessingType.COMPLEX_EVENTS_FILE_READING)

        complexEventsFileReader = ComplexEventsFileReader(connection).apply {
            readComplexEventsFile()
            viewModelScope.launch {
                events.collectLatest {
                    handleNtcbDispatcherEvent(it)
                }
            }
        }
    }

    private fun writeComplexEventsFile(file: ByteArray) {
        cancelFileProcessing()

        _viewState.value = _viewState.value.copy(fileProcessingType = FileProcessingType.COMPLEX_EVENTS_FILE_WRITING)

        complexEventsFileWriter = ComplexEventsFileWriter(connection, file).apply {
            writeAndUpdate()
            viewModelScope.launch {
                events.collectLatest {
                    handleNtcbDispatcherEvent(it)
                }
            }
        }
    }

    /**
     * Each branch copies the current state and changes only the fields it names. A Success
     * therefore keeps the last progress value, and a FileProtected result sets both the failure
     * flag and fileProtected.
     */
    fun handleNtcbDispatcherEvent(event: NtcbMessageDispatcherEvent) {
        when(event) {
            is NtcbMessageDispatcherEvent.DeviceDidNotRespond -> {
                _viewState.value = _viewState.value.copy(fileProcessingSuccess = false)
            }
            is NtcbMessageDispatcherEvent.SomethingWentWrong -> {
                _viewState.value = _viewState.value.copy(fileProcessingSuccess = false)
            }
            is ConfigurationFileReader.Event.Progress -> {
                _viewState.value = _viewState.value.copy(fileProcessingProgress = event.progress)
            }
            is ConfigurationFileReader.Event.Success -> {
                _viewState.value = _viewState.value.copy(
                    fileProcessingSuccess = true,
                    file = event.file,
                    fileName = createConfigurationFileName()
                )
            }
            is ConfigurationFileReader.Event.Failure -> {
                _viewState.value = _viewState.value.copy(fileProcessingSuccess = false)
            }
            is TelemetryFileReader.Event.Progress -> {
                _viewState.value = _viewState.value.copy(fileProcessingProgress = event.progress)
            }
            is TelemetryFileReader.Event.Success -> {
                // If telemetryFileReader has already been cleared by a later cancel or start, let
                // yields null and the state stores a null fileName.
                val fileName = telemetryFileReader?.let { reader ->
                    createTelemetryFileName(
                        deviceModel = reader.deviceModel,
                        deviceImei = reader.deviceImei,
                        beginTime = reader.timeInterval.first,
                        endTime = reader.timeInterval.second
                    )
                }

                _viewState.value = _viewState.value.copy(
                    fileProcessingSuccess = true,
                    file = event.file,
                    fileName = fileName
                )
            }
            is TelemetryFileReader.Event.Failure -> {
                _viewState.value = _viewState.value.copy(fileProcessingSuccess = false)
            }
            is ComplexEventsFileReader.Event.Progress -> {
                _viewState.value = _viewState.value.copy(fileProcessingProgress = event.progress)
            }
            is ComplexEventsFileReader.Event.Success -> {
                // The extension comes from the content type reported with the received file, so a
                // complex-events file is not tied to one extension.
                _viewState.value = _viewState.value.copy(
                    fileProcessingSuccess = true,
                    file = event.file,
                    fileName = createComplexEventsFileName(),
                    fileExtension = event.info.contentType.fileExtension
                )
            }
            is ComplexEventsFileReader.Event.FileProtected -> {
                _viewState.value = _viewState.value.copy(fileProcessingSuccess = false, fileProtected = true)
            }
            is ComplexEventsFileReader.Event.Failure -> {
                _viewState.value = _viewState.value.copy(fileProcessingSuccess = false)
            }
            is DeviceFileWriter.Event.Progress -> {
                _viewState.value = _viewState.value.copy(fileProcessingProgress = event.progress)
            }
            is DeviceFileWriter.Event.Success -> {
                _viewState.value = _viewState.value.copy(fileProcessingSuccess = true)
            }
            is DeviceFileWriter.Event.WritingFailure -> {
                _viewState.value = _viewState.value.copy(fileProcessingSuccess = false)
            }
        }
    }

    /**
     * Joins the localized control_from string and the current local time with an underscore. The
     * pattern gives two-digit day, month, four-digit year, 24-hour hour, minute and second, each
     * separated by underscores.
     */
    private fun createConfigurationFileName(): String {
        val fromStr = application.applicationContext.getString(R.string.control_from)
        val timeStr = DateTimeFormat.forPattern("dd_MM_yyyy_HH_mm_ss").print(DateTime())

        return "${fromStr}_${timeStr}"
    }

    private fun createTelemetryFileName(
        deviceModel: String,
        deviceImei: String,
        beginTime: Long,
        endTime: Long
    ): String {
        // DateTime(beginTime) treats the Long as epoch milliseconds and formats it in the default
        // time zone, with hyphen-separated fields.
        val beginTimeStr = DateTimeFormat.forPattern("yyyy-MM-dd-HH-mm-ss").print(DateTime(beginTime))
        val endTimeStr = DateTimeFormat.forPattern("yyyy-MM-dd-HH-mm-ss").print(DateTime(endTime))

        // Produces model(imei)_begin_end, where begin and end use the hyphenated pattern above, so
        // both interval ends appear in the name.
        return "${deviceModel}(${deviceImei})_${beginTimeStr}_${endTimeStr}"
    }

    /**
     * Uses the same format as the configuration file name, so files read at the same second get
     * identical names apart from the extension.
     */
    private fun createComplexEventsFileName(): String {
        val fromStr = application.applicationContext.getString(R.string.control_from)
        val timeStr = DateTimeFormat.forPattern("dd_MM_yyyy_HH_mm_ss").print(DateTime())

        return "${fromStr}_${timeStr}"
    }
}
