/*
 * Builds the device control screen. It hides sections according to the lite-mode setting and the
 * device model, and wires each button to a dialog that picks a file or a time range. Each pick
 * becomes a view event for ControlViewModel, and a progress dialog stays open while that event
 * runs. The view model's state flow is collected for the life of the view: every state updates the
 * progress, and once a state carries both a processing type and a success flag, the dialog closes
 * and a per-type handler takes over. Read results are saved to FileStorage, write results show a
 * snackbar, and successful configuration or firmware writes post a reboot-wait event on the
 * default EventBus.
 */
package ru.ixlelio.control

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import java.text.SimpleDateFormat
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus
import ru.ixlelio.control.ControlViewEvent.ReadComplexEventsFile
import ru.ixlelio.control.ControlViewEvent.ReadConfigurationFile
import ru.ixlelio.control.ControlViewEvent.ReadTelemetryFile
import ru.ixlelio.control.ControlViewEvent.WriteComplexEventsFile
import ru.ixlelio.control.ControlViewEvent.WriteConfigurationFile
import ru.ixlelio.control.ControlViewEvent.WriteFirmwareFile
import ru.ixlelio.control.dialog.showComplexEventsFileListDialog
import ru.ixlelio.control.dialog.showConfigurationFileListDialog
import ru.ixlelio.control.dialog.showFirmwareFileListDialog
import ru.ixlelio.control.dialog.showResourceSavingDialog
import ru.ixlelio.control.dialog.showTimeIntervalSelectionDialog
import ru.ixlelio.control.fileManager.FileManagerFragment
import ru.ixlelio.core.device.DeviceModel
import ru.ixlelio.data.local.FileStorage
import ru.ixlelio.data.local.assets.ImeiAssetsRepository
import ru.ixlelio.data.local.sharedPreferences.ApplicationSettingsSharedPreferencesRepository
import ru.ixlelio.ntccommons.complexeventsprogram.ComplexEventsProgramInfo
import ru.ixlelio.ntccommons.complexeventsprogram.DefaultComplexEventsProgramInfoExtractor
import ru.ixlelio.ui.control.R
import ru.ixlelio.ui.control.databinding.FragmentControlBinding
import ru.ixlelio.ui.core.ConnectionActivity
import ru.ixlelio.ui.core.ConnectionViewModel
import ru.ixlelio.ui.core.ProgressDialog
import ru.ixlelio.ui.core.connectionViewModel
import ru.ixlelio.ui.core.showErrorSnackbar
import ru.ixlelio.ui.core.showSuccessSnackbar
import ru.ixlelio.ui.core.showWarningSnackbar

class ControlFragment : Fragment() {

    companion object {

        fun newInstance(): ControlFragment {
            return ControlFragment()
        }
    }

    private var _binding: FragmentControlBinding? = null
    /**
     * Non-null accessor that is only valid between onCreateView and onDestroyView; reading it
     * outside that window throws a NullPointerException, because onDestroyView clears the backing
     * field.
     */
    private val binding: FragmentControlBinding get() = _binding!!

    /**
     * The host must be a ConnectionActivity: the lazy cast runs on first use and throws
     * ClassCastException for any other host.
     */
    private val connectionActivity: ConnectionActivity by lazy { context as ConnectionActivity }
    private val connectionViewModel: ConnectionViewModel by lazy { connectionViewModel() }
    private val viewModel: ControlViewModel by viewModels()

    /**
     * Holds the progress dialog of the current operation, or null before the first one starts;
     * state updates set its progress and dismiss it.
     */
    private var fileProcessingDialog: ProgressDialog? = null

    /**
     * Reads the code version from a chosen complex-events file so that the version can be checked
     * before the file is sent to the device.
     */
    internal val complexEventsInfoExtractor = DefaultComplexEventsProgramInfoExtractor()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentControlBinding.inflate(inflater, container, false)

        // Settings are read once per view creation, so a lite-mode change only shows after the
        // view is recreated.
        val applicationSettings = ApplicationSettingsSharedPreferencesRepository(requireContext()).load()
        binding.configurationSection.isVisible = !applicationSettings.liteMode
        binding.firmwareSection.isVisible = !applicationSettings.liteMode
        binding.complexEventsSection.isVisible = !applicationSettings.liteMode
        binding.sdCardSection.isVisible = !applicationSettings.liteMode

        binding.readConfigurationFile.setOnClickListener {
            readConfigurationFile()
        }
        binding.writeConfigurationFile.setOnClickListener {
            showConfigurationFileListDialog(connectionActivity, connectionViewModel.device.model.value) {
                // A null selection ends the callback without sending anything to the device.
                writeConfigurationFile(it ?: return@showConfigurationFileListDialog)
            }
        }
        val imeiAssetsRepository = ImeiAssetsRepository(requireContext())
        // The IMEI set is reloaded from assets every time the view is created.
        val imeisForPauseS2apftFirmwareUpdate = imeiAssetsRepository.load()
        // Firmware update is blocked for listed devices of these models on firmware 02.02.02
        if (
            (connectionViewModel.device.model == DeviceModel.S_2433 ||
                    connectionViewModel.device.model == DeviceModel.S_4533) &&
            connectionViewModel.device.firmwareVersion == "02.02.02" &&
            connectionViewModel.device.imei in imeisForPauseS2apftFirmwareUpdate
        ) {
            // The button is hidden instead of given a listener, and the notice dialog opens again
            // each time the view is created for such a device.
            binding.writeFirmwareFile.isVisible = false
            MaterialDialog(requireContext()).show {
                message(R.string.control_device_firmware_update_is_prohibited)
                negativeButton(R.string.control_close)
            }
        } else {
            binding.writeFirmwareFile.setOnClickListener {
                // The chosen firmware bytes go straight to writeFirmwareFile, with no extra check
                // here.
                showFirmwareFileListDialog(connectionActivity, connectionViewModel.device) { firmware ->
                    writeFirmwareFile(firmware)
                }
            }
        }
        binding.readTelemetryFile.setOnClickListener {
            showTimeIntervalSelectionDialog(requireContext()) {
                // The dialog returns a pair whose first and second values are used as the begin
                // and end times of the telemetry range.
                readTelemetryFile(it.first, it.second)
            }
        }
        // Model strings are upper-cased before the prefix tests, so a model value of "s-2650" also
        // matches "S-265" and enables the SD card button.
        val deviceModelUp = connectionViewModel.device.model.value.uppercase()
        if (deviceModelUp.startsWith("S-265") || deviceModelUp.startsWith("S-465") || deviceModelUp.startsWith("S-475")) {
            binding.openSdCard.setOnClickListener {
                connectionActivity.loadFragment(FileManagerFragment.newInstance())
            }
        } else {
            // In lite mode this section is already hidden at the top; the listener branch above
            // does not make it visible again.
            binding.sdCardSection.isVisible = false
        }
        // Because && binds tighter than ||, the first clause means "starts with S-243 but is not
        // exactly S-2430"; for example, "S-2433" passes and "S-2430" falls through to the other
        // prefixes.
        if (
            deviceModelUp.startsWith("S-243") && deviceModelUp != "S-2430" ||
            deviceModelUp.startsWith("S-265") ||
            deviceModelUp.startsWith("S-465") ||
            deviceModelUp.startsWith("S-475") ||
            deviceModelUp.startsWith("S-451") ||
            deviceModelUp.startsWith("S-471")
        ) {
            binding.readComplexEventsFile.setOnClickListener { readComplexEventsFile() }
            binding.writeComplexEventsFile.setOnClickListener {
                showComplexEventsFileListDialog(connectionActivity) { fileContent ->
                    val complexEventsProgramInfo = complexEventsInfoExtractor.extractInfo(fileContent)
                    // The file's code version is checked against the device firmware date before
                    // writing. For an unsupported file, the dialog appends the version as, for
                    // example, "(v1.1)" to the message.
                    if (isComplexEventsVersionCodeSupported(complexEventsProgramInfo, connectionViewModel.device.firmwareDate)) {
                        // A null file content ends the callback without starting a write.
                        writeComplexEventsFile(fileContent ?: return@showComplexEventsFileListDialog)
                    } else {
                        MaterialDialog(requireContext()).show {
                            val message = getString(R.string.control_device_unsupported_code_version) + " " +
                                    "(v${complexEventsProgramInfo.majorCodeVersion}.${complexEventsProgramInfo.minorCodeVersion})"
                            message(text = message)
                            negativeButton(R.string.control_close)
                        }
                    }
                }
            }
        } else {
            // Both buttons are hidden for other models, so no complex-events event can be sent
            // from this screen.
            binding.readComplexEventsFile.isVisible = false
            binding.writeComplexEventsFile.isVisible = false
        }

        // Hands the shared connection to the view model before the state collection starts and
        // before any button can send an event.
        viewModel.setConnection(connectionViewModel.connection)
        handleViewState()

        return binding.root
    }

    override fun onDestroyView() {
        // Dismissing first avoids leaving the dialog attached to a destroyed view. Clearing the
        // binding makes any later binding access fail, and cancelling stops the running transfer,
        // whose result could no longer be shown.
        fileProcessingDialog?.dismiss()
        _binding = null
        viewModel.cancelFileProcessing()
        super.onDestroyView()
    }

    private fun handleViewState() {
        // Tied to the view lifecycle, so collection pauses below STARTED and ends when the view is
        // destroyed; a recreated view starts a fresh collector.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.viewState.collectLatest { viewState ->
                handleFileProcessing(viewState)
            }
        }
    }

    /**
     * Receives every emitted state. It can run many times per operation: once per progress step,
     * and once more when the result arrives.
     */
    internal fun handleFileProcessing(viewState: ControlViewState) {
        // Progress is applied on its own whenever present, even in a state that also carries the
        // final result.
        viewState.fileProcessingProgress?.let { fileProcessingProgress ->
            fileProcessingDialog?.setProgress(fileProcessingProgress)
        }
        // A result is handled only when both the type and the success flag are set. States with
        // just progress leave the dialog open.
        if (viewState.fileProcessingType != null && viewState.fileProcessingSuccess != null) {
            fileProcessingDialog?.dismiss()
            when (viewState.fileProcessingType) {
                ControlViewState.FileProcessingType.CONFIGURATION_FILE_READING -> {
                    handleConfigurationFileReadingResult(
                        success = viewState.fileProcessingSuccess,
                        fileName = viewState.fileName,
                        fileContent = viewState.file
                    )
                }
                ControlViewState.FileProcessingType.CONFIGURATION_FILE_WRITING -> {
                    handleConfigurationFileWritingResult(
                        success = viewState.fileProcessingSuccess
                    )
                }
                ControlViewState.FileProcessingType.FIRMWARE_FILE_WRITING -> {
                    handleFirmwareFileWritingResult(
                        success = viewState.fileProcessingSuccess
                    )
                }
                ControlViewState.FileProcessingType.TELEMETRY_FILE_READING -> {
                    handleTelemetryFileReadingResult(
                        success = viewState.fileProcessingSuccess,
                        fileContent = viewState.file,
                        fileName = viewState.fileName
                    )
                }
                ControlViewState.FileProcessingType.COMPLEX_EVENTS_FILE_READING -> {
                    handleComplexEventsFileReadingResult(
                        success = viewState.fileProcessingSuccess,
                        fileName = viewState.fileName,
                        fileExtension = viewState.fileExtension,
                        fileProtected = viewState.fileProtected,
                        fileContent = viewState.file
                    )
                }
                ControlViewState.FileProcessingType.COMPLEX_EVENTS_FILE_WRITING -> {
                    handleComplexEventsFileWritingResult(
                        success = viewState.fileProcessingSuccess
                    )
                }
            }
        }
    }

    /**
     * The lambda given to ProgressDialog cancels the view model's file processing. The new dialog
     * replaces the stored reference, so later states act on it.
     */
    private fun showFileProcessingDialog(title: String) {
        val dialog = ProgressDialog(requireContext(), title = title) {
            viewModel.cancelFileProcessing()
        }
        dialog.show()
        fileProcessingDialog = dialog
    }

    /**
     * Each start method sends its event first and then shows the progress dialog titled for that
     * operation; the other start methods below follow the same order.
     */
    private fun readConfigurationFile() {
        viewModel.handleViewEvent(ReadConfigurationFile)
        showFileProcessingDialog(title = getString(R.string.control_configuration_file_reading))
    }

    internal fun writeConfigurationFile(file: ByteArray) {
        viewModel.handleViewEvent(WriteConfigurationFile(file))
        showFileProcessingDialog(title = getString(R.string.control_configuration_file_writing))
    }

    internal fun writeFirmwareFile(file: ByteArray) {
        viewModel.handleViewEvent(WriteFirmwareFile(file))
        showFileProcessingDialog(title = getString(R.string.control_firmware_file_writing))
    }

    internal fun readTelemetryFile(beginTime: Long, endTime: Long) {
        // Besides the time range, the telemetry request carries the device model string and IMEI
        // taken from the shared connection view model.
        viewModel.handleViewEvent(
            ReadTelemetryFile(beginTime, endTime, connectionViewModel.device.model.value, connectionViewModel.device.imei))
        showFileProcessingDialog(title = getString(R.string.control_telemetry_file_reading))
    }

    private fun readComplexEventsFile() {
        viewModel.handleViewEvent(ReadComplexEventsFile)
        showFileProcessingDialog(title = getString(R.string.control_complex_events_file_reading))
    }

    internal fun writeComplexEventsFile(file: ByteArray) {
        viewModel.handleViewEvent(WriteComplexEventsFile(file))
        showFileProcessingDialog(title = getString(R.string.control_complex_events_file_writing))
    }

    /**
     * On success with a missing name or content nothing happens, not even a snackbar.
     */
    private fun handleConfigurationFileReadingResult(
        success: Boolean,
        fileName: String?,
        fileContent: ByteArray?
    ) {
        if (success) {
            if (fileContent != null && fileName != null) {
                saveConfigurationFile(fileName, fileContent)
            }
        } else {
            showErrorSnackbar(binding.root, R.string.control_file_reading_failure)
        }
    }

    private fun handleConfigurationFileWritingResult(success: Boolean) {
        if (success) {
            showSuccessSnackbar(binding.root, R.string.control_file_writing_success)
            // Configuration and firmware writes post the same reboot-wait event after success.
            EventBus.getDefault().post(ControlBusEvent.WaitForDeviceReboot)
        } else {
            showErrorSnackbar(binding.root, R.string.control_file_writing_failure)
        }
    }

    private fun handleFirmwareFileWritingResult(
        success: Boolean
    ) {
        if (success) {
            showSuccessSnackbar(binding.root, R.string.control_file_writing_success)
            EventBus.getDefault().post(ControlBusEvent.WaitForDeviceReboot)
        } else {
            showErrorSnackbar(binding.root, R.string.control_file_writing_failure)
        }
    }

    private fun handleTelemetryFileReadingResult(
        success: Boolean,
        fileContent: ByteArray?,
        fileName: String?
    ) {
        if (success) {
            if (fileContent != null && fileName != null) {
                // Asks whether to prefix the saved telemetry file with an object name. With
                // MaterialDialogs, the input callback fires when the positive button is pressed
                // and saves with the typed text.
                MaterialDialog(requireContext()).show {
                    title(R.string.control_add_object_name_as_prefix)
                    input { _, charSequence ->
                        saveTelemetryFile(
                            fileName = fileName,
                            fileContent = fileContent,
                            objectName = charSequence.toString()
                        )
                    }
                    // Choosing "no" saves the same content with objectName left at its null
                    // default.
                    negativeButton(R.string.control_no) {
                        saveTelemetryFile(
                            fileName = fileName,
                            fileContent = fileContent,
                        )
                    }
                    // The positive button has no handler of its own; the input callback above does
                    // the saving.
                    positiveButton(R.string.control_yes)
                }
            }
        } else {
            showErrorSnackbar(binding.root, R.string.control_file_reading_failure)
        }
    }

    private fun handleComplexEventsFileReadingResult(
        success: Boolean,
        fileName: String?,
        fileExtension: String?,
        fileProtected: Boolean?,
        fileContent: ByteArray?
    ) {
        if (success) {
            if (fileContent != null && fileName != null && fileExtension != null) {
                saveComplexEventsFile(fileName, fileExtension, fileContent)
            }
        } else {
            // A failed read of a protected program shows a warning instead of the generic reading
            // error; a null flag counts as not protected.
            if (fileProtected == true) {
                showWarningSnackbar(binding.root, R.string.control_complex_events_file_protected)
            } else {
                showErrorSnackbar(binding.root, R.string.control_file_reading_failure)
            }
        }
    }

    /**
     * Unlike configuration and firmware writes, this success posts no reboot-wait event.
     */
    private fun handleComplexEventsFileWritingResult(success: Boolean) {
        if (success) {
            showSuccessSnackbar(binding.root, R.string.control_file_writing_success)
        } else {
            showErrorSnackbar(binding.root, R.string.control_file_writing_failure)
        }
    }

    private fun saveConfigurationFile(fileName: String, fileContent: ByteArray) {
        // Opens the naming dialog with the device-supplied name as default. existsIf lets the
        // dialog check whether a configuration file with the typed name is already stored, and
        // onSave writes the content under the final name.
        showResourceSavingDialog(
            context = requireContext(),
            defaultResourceName = fileName,
            existsIf = {
                FileStorage.configurationFileExists(requireContext(), it)
            },
            onSave = {
                val saved = FileStorage.saveConfigurationFile(requireContext(), it, fileContent)
                if (!saved) {
                    showErrorSnackbar(binding.root, R.string.control_file_saving_failure)
                }
            }
        )
    }

    /**
     * Saves at once without a naming dialog; objectName stays null unless the user typed a prefix.
     */
    private fun saveTelemetryFile(fileName: String, fileContent: ByteArray, objectName: String? = null) {
        val saved = FileStorage.saveTelemetryFile(requireContext(), fileName, fileContent, objectName)
        if (!saved) {
            // Uses the nullable binding because this runs from a dialog callback that may fire
            // after the view is gone, in which case a failed save shows nothing.
            _binding?.let { showErrorSnackbar(it.root, R.string.control_file_saving_failure) }
        }
    }

    private fun saveComplexEventsFile(fileName: String, fileExtension: String, fileContent: ByteArray) {
        // Same naming flow as the configuration save, but it checks and writes in the
        // complex-events storage and keeps the extension reported by the device.
        showResourceSavingDialog(
            context = requireContext(),
            defaultResourceName = fileName,
            existsIf = {
                FileStorage.complexEventsFileExists(requireContext(), it)
            },
            onSave = {
                val saved = FileStorage.saveComplexEventsFile(requireContext(), it, fileExtension, fileContent)
                if (!saved) {
                    showErrorSnackbar(binding.root, R.string.control_file_saving_failure)
                }
            }
        )
    }

    // Firmware dated before 25.04.2024 supports only code version 1.0, later firmware also supports 1.1
    internal fun isComplexEventsVersionCodeSupported(complexEventsProgramInfo: ComplexEventsProgramInfo, firmwareDate: String): Boolean {
        // An eight-character date is read with a two-digit-year pattern, and any other length with
        // a four-digit year; both patterns use the default locale.
        val dateFormat = if (firmwareDate.length == 8) SimpleDateFormat("dd.MM.yy") else SimpleDateFormat("dd.MM.yyyy")
        val firmwareLocalDate = dateFormat.parse(firmwareDate)
        // Compares the parsed firmware date with the cutoff parsed in the four-digit pattern; a
        // date equal to the cutoff counts as not before it and takes the second branch.
        return if (firmwareLocalDate.before(SimpleDateFormat("dd.MM.yyyy").parse("25.04.2024"))) {
            complexEventsProgramInfo.majorCodeVersion == 1 && complexEventsProgramInfo.minorCodeVersion == 0
        } else {
            // On newer firmware only major version 1 with minor 0 or 1 passes, so a file reporting
            // 2.0 or 1.2 is rejected on every firmware.
            complexEventsProgramInfo.majorCodeVersion == 1 &&
                    (complexEventsProgramInfo.minorCodeVersion == 0 || complexEventsProgramInfo.minorCodeVersion == 1)
        }
    }
}
