/*
 * Shows a fixed list of device commands and, when one is tapped, either sends it at once or opens
 * a bottom-sheet dialog that collects its parameters and then calls the matching method on the
 * shared CommandExecutingViewModel. The view model answers through a stream of view effects, which
 * this fragment turns into showing or hiding a please-wait dialog or showing an error dialog. The
 * fragment hands the connection to the view model each time its view is created and calls
 * viewModel.clear() each time the view is destroyed, so the two calls always come in pairs. Date
 * and time fields are pre-filled and re-written as plain strings, and those strings are what reach
 * the view model.
 */
package ru.ixlelio.ui.commandExecuting.commandList

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.input
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.flow.collectLatest
import ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor.AccelerometerCalibrationAction
import ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor.Command
import ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor.DeviceOperationMode
import ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor.Output
import ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor.Server
import ru.ixlelio.ui.commandExecuting.CommandExecutingViewEffect
import ru.ixlelio.ui.commandExecuting.CommandExecutingViewModel
import ru.ixlelio.ui.commandExecuting.R
import ru.ixlelio.ui.commandExecuting.databinding.FragmentCommandListBinding
import ru.ixlelio.ui.core.ConnectionViewModel
import ru.ixlelio.ui.core.connectionViewModel
import ru.ixlelio.ui.core.createPleaseWaitDialog
import ru.ixlelio.ui.core.showSomethingWentWrongDialog

/**
 * Holds no command state of its own; each dialog keeps its selections in local variables that live
 * only as long as that dialog.
 */
class CommandListFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the view is not held after it is
     * destroyed.
     */
    private var _binding: FragmentCommandListBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException from the !! operator.
     */
    private val binding get() = _binding!!

    companion object {
        fun newInstance() = CommandListFragment()
    }

    /**
     * Resolved on first use, which happens in onViewCreated when the connection is passed to the
     * view model.
     */
    private val connectionViewModel: ConnectionViewModel by lazy { connectionViewModel() }

    /**
     * Scoped to the activity, so the same instance outlives this fragment's view; this is why
     * onDestroyView resets it with clear().
     */
    private val viewModel: CommandExecutingViewModel by activityViewModels()

    /**
     * Built lazily because getString needs an attached fragment; it is first read in
     * onViewCreated. The order of this list is the order the commands appear on screen, and the
     * lambda below receives the Command of the tapped row.
     */
    private val commandListAdapter by lazy {
        CommandListAdapter(
            listOf(
                CommandViewEntity(
                    command = Command.USER,
                    description = getString(R.string.command_executing_user),
                ),
                CommandViewEntity(
                    command = Command.OUTPUT_STATE_CHANGE,
                    description = getString(R.string.command_executing_output_state_change),
                ),
                CommandViewEntity(
                    command = Command.DEVICE_OPERATION_MODE_CHANGE,
                    description = getString(R.string.command_executing_device_operation_mode_change),
                ),
                CommandViewEntity(
                    command = Command.MARK_ALL_MESSAGES_AS_SENT,
                    description = getString(R.string.command_executing_mark_all_messages_as_sent),
                ),
                CommandViewEntity(
                    command = Command.TELEMETRY_RESENDING_TO_SERVER,
                    description = getString(R.string.command_executing_telemetry_resending_to_server),
                ),
                CommandViewEntity(
                    command = Command.ACCELEROMETER_CALIBRATION_STATE_REQUEST,
                    description = getString(R.string.command_executing_accelerometer_calibration_state_request),
                ),
                CommandViewEntity(
                    command = Command.ACCELEROMETER_CALIBRATION,
                    description = getString(R.string.command_executing_accelerometer_calibration),
                ),
                CommandViewEntity(
                    command = Command.MILEAGE_SETTING,
                    description = getString(R.string.command_executing_mileage_setting),
                ),
                CommandViewEntity(
                    command = Command.SIM_CARD_CHANGE,
                    description = getString(R.string.command_executing_sim_card_change),
                ),
                CommandViewEntity(
                    command = Command.DEVICE_RESTART,
                    description = getString(R.string.command_executing_device_restart),
                ),
            )
        ) {
            // Accelerometer calibration state request, SIM card change and device restart take no
            // parameters and go straight to the view model; every other command first opens a
            // dialog.
            when (it) {
                Command.USER -> executeUserCommand()
                Command.OUTPUT_STATE_CHANGE -> executeOutputStateChangeCommand()
                Command.DEVICE_OPERATION_MODE_CHANGE -> executeDeviceOperationModeChangeCommand()
                Command.MARK_ALL_MESSAGES_AS_SENT -> executeMarkAllMessagesAsSentCommand()
                Command.TELEMETRY_RESENDING_TO_SERVER -> executeTelemetryResendingToServerCommand()
                Command.ACCELEROMETER_CALIBRATION_STATE_REQUEST -> viewModel.executeAccelerometerCalibrationStateRequestCommand()
                Command.ACCELEROMETER_CALIBRATION -> executeAccelerometerCalibrationCommand()
                Command.MILEAGE_SETTING -> executeMileageSettingCommand()
                Command.SIM_CARD_CHANGE -> viewModel.executeSimCardChangeCommand()
                Command.DEVICE_RESTART -> viewModel.executeDeviceRestartCommand()
            }
        }
    }

    /**
     * Created once on first use and then reused, so repeated show and hide effects act on the same
     * dialog instead of stacking new ones.
     */
    private val pleaseWaitDialog by lazy {
        createPleaseWaitDialog(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentCommandListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.commandList.adapter = commandListAdapter
        handleViewEffects()
        // Runs on every view creation; viewModel.clear() in onDestroyView undoes it, because the
        // activity-scoped view model would otherwise keep the old connection.
        viewModel.setConnection(connectionViewModel.connection)
    }

    override fun onDestroyView() {
        // Cleared before the binding is dropped, mirroring the setConnection call made when the
        // view was created.
        viewModel.clear()
        _binding = null
        super.onDestroyView()
    }

    private fun handleViewEffects() {
        // Tied to the view lifecycle: collection pauses while the view is below STARTED and stops
        // when the view is destroyed, so dialogs are not shown for a view that is gone.
        // collectLatest would cancel a previous handler when a new effect arrives, but every
        // branch here returns immediately.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.viewEffects.collectLatest { viewEffect ->
                when (viewEffect) {
                    is CommandExecutingViewEffect.ShowPleaseWaitDialog -> pleaseWaitDialog.show()
                    is CommandExecutingViewEffect.HidePleaseWaitDialog -> pleaseWaitDialog.hide()
                    is CommandExecutingViewEffect.ShowExceptionDialog ->
                        showSomethingWentWrongDialog(requireContext(), viewEffect.e)
                }
            }
        }
    }

    /**
     * Sends the typed text to the view model unchanged as a free-form user command.
     */
    private fun executeUserCommand() {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            title(R.string.command_executing_user)
            input { _, text ->
                viewModel.executeUserCommand(
                    userCommand = text.toString()
                )
            }
            positiveButton(R.string.command_executing_execute)
        }
    }

    /**
     * Each of the four outputs has a checkbox that includes it and a switch that picks its state.
     * The switch stays disabled until its checkbox is checked. Only checked outputs are sent. For
     * example, checking output 2 with its switch on and output 3 with its switch off sends [SECOND
     * ENABLED, THIRD DISABLED]. If no checkbox is checked, an empty list is passed.
     */
    private fun executeOutputStateChangeCommand() {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            title(R.string.command_executing_output_state_change)

            customView(R.layout.layout_command_output_state_change)

            // These vars are captured by the switch listeners and rebuilt with copy(), so they
            // always hold the switch's last state. Unchecking a checkbox disables its switch but
            // keeps that state.
            var selectedOutput1 = Output(
                number = Output.OutputNumber.FIRST,
                state = Output.OutputState.DISABLED,
            )

            var selectedOutput2 = Output(
                number = Output.OutputNumber.SECOND,
                state = Output.OutputState.DISABLED,
            )

            var selectedOutput3 = Output(
                number = Output.OutputNumber.THIRD,
                state = Output.OutputState.DISABLED,
            )

            var selectedOutput4 = Output(
                number = Output.OutputNumber.FOURTH,
                state = Output.OutputState.DISABLED,
            )

            val output1 = getCustomView().findViewById<MaterialCheckBox>(R.id.output1)
            val output2 = getCustomView().findViewById<MaterialCheckBox>(R.id.output2)
            val output3 = getCustomView().findViewById<MaterialCheckBox>(R.id.output3)
            val output4 = getCustomView().findViewById<MaterialCheckBox>(R.id.output4)

            // Switches start disabled so a state cannot be picked before its output is included.
            val output1State = getCustomView().findViewById<SwitchMaterial>(R.id.output1_state).apply {
                isEnabled = false
            }
            val output2State = getCustomView().findViewById<SwitchMaterial>(R.id.output2_state).apply {
                isEnabled = false
            }
            val output3State = getCustomView().findViewById<SwitchMaterial>(R.id.output3_state).apply {
                isEnabled = false
            }
            val output4State = getCustomView().findViewById<SwitchMaterial>(R.id.output4_state).apply {
                isEnabled = false
            }

            output1.setOnCheckedChangeListener { _, isChecked ->
                output1State.isEnabled = isChecked
            }
            output1State.setOnCheckedChangeListener { _, isChecked ->
                selectedOutput1 = selectedOutput1.copy(
                    state = if (isChecked) Output.OutputState.ENABLED else Output.OutputState.DISABLED
                )
            }

            output2.setOnCheckedChangeListener { _, isChecked ->
                output2State.isEnabled = isChecked
            }
            output2State.setOnCheckedChangeListener { _, isChecked ->
                selectedOutput2 = selectedOutput2.copy(
                    state = if (isChecked) Output.OutputState.ENABLED else Output.OutputState.DISABLED
                )
            }

            output3.setOnCheckedChangeListener { _, isChecked ->
                output3State.isEnabled = isChecked
            }
            output3State.setOnCheckedChangeListener { _, isChecked ->
                selectedOutput3 = selectedOutput3.copy(
                    state = if (isChecked) Output.OutputState.ENABLED else Output.OutputState.DISABLED
                )
            }

            output4.setOnCheckedChangeListener { _, isChecked ->
                output4State.isEnabled = isChecked
            }
            output4State.setOnCheckedChangeListener { _, isChecked ->
                selectedOutput4 = selectedOutput4.copy(
                    state = if (isChecked) Output.OutputState.ENABLED else Output.OutputState.DISABLED
                )
            }

            // Reads the checkboxes at the moment the button is pressed rather than tracking them,
            // so an output unchecked after its switch was set is left out.
            positiveButton(R.string.command_executing_execute) {
                val selectedOutputs = mutableListOf<Output>()
                if (output1.isChecked) { selectedOutputs.add(selectedOutput1) }
                if (output2.isChecked) { selectedOutputs.add(selectedOutput2) }
                if (output3.isChecked) { selectedOutputs.add(selectedOutput3) }
                if (output4.isChecked) { selectedOutputs.add(selectedOutput4) }
                viewModel.executeOutputStateChangeCommand(selectedOutputs)
            }
        }
    }

    private fun executeDeviceOperationModeChangeCommand() {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            title(R.string.command_executing_device_operation_mode_change)
            // Index 0 maps to GUARD and any other index maps to OBSERVATION, so the item order
            // here must match the mapping below.
            listItemsSingleChoice(
                items = listOf(
                    getString(R.string.command_executing_guard),
                    getString(R.string.command_executing_observation),
                ),
                initialSelection = 0
            ) { _, index, _ ->
                viewModel.executeDeviceOperationModeChangeCommand(
                    deviceOperationMode = if (index == 0) DeviceOperationMode.GUARD else DeviceOperationMode.OBSERVATION
                )
            }
            positiveButton(R.string.command_executing_execute)
        }
    }

    private fun executeMarkAllMessagesAsSentCommand() {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            title(R.string.command_executing_mark_all_messages_as_sent)
            // The item order must match the when mapping: 0 is the main server, 1 is the first
            // additional server, and anything else is the second additional server.
            listItemsSingleChoice(
                items = listOf(
                    getString(R.string.command_executing_main_server),
                    getString(R.string.command_executing_additional_server1),
                    getString(R.string.command_executing_additional_server2),
                ),
                initialSelection = 0
            ) { _, index, _ ->
                viewModel.executeMarkAllMessagesAsSentCommand(
                    server = when (index) {
                        0 -> Server.MAIN_SERVER
                        1 -> Server.ADDITIONAL_SERVER_1
                        else -> Server.ADDITIONAL_SERVER_2
                    }
                )
            }
            positiveButton(R.string.command_executing_execute)
        }
    }

    /**
     * Asks for a target server and a start and end bound for the telemetry to resend. The start
     * date defaults to yesterday and the end date to today, both in the device time zone. Each
     * time is sent only when its switch is on and is passed as null otherwise.
     */
    private fun executeTelemetryResendingToServerCommand() {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            title(R.string.command_executing_telemetry_resending_to_server)
            customView(R.layout.layout_command_telemetry_resending_to_server)

            // Starts as ALL_SERVERS to match item 0, which is the text shown initially, so
            // pressing execute without touching the dropdown sends to all servers.
            var server = Server.ALL_SERVERS

            getCustomView().findViewById<AutoCompleteTextView>(R.id.server).apply {
                setAdapter(
                    ArrayAdapter(
                        requireContext(),
                        R.layout.item_exposed_dropdown_menu,
                        listOf(
                            getString(R.string.command_executing_all_servers),
                            getString(R.string.command_executing_main_server),
                            getString(R.string.command_executing_additional_server1),
                            getString(R.string.command_executing_additional_server2),
                        )
                    )
                )
                // Passing false as the filter argument shows the text without filtering the
                // dropdown down to only the matching entry.
                setText(this.adapter.getItem(0).toString(), false)
                // Positions follow the adapter list above: 0 is all servers, 1 is main, 2 is the
                // first additional server, and 3 is the second additional server.
                setOnItemClickListener { _, _, position, _ ->
                    when (position) {
                        0 -> server = Server.ALL_SERVERS
                        1 -> server = Server.MAIN_SERVER
                        2 -> server = Server.ADDITIONAL_SERVER_1
                        else -> server = Server.ADDITIONAL_SERVER_2
                    }
                }
            }

            val startDate = getCustomView().findViewById<TextInputEditText>(R.id.start_date)
            val startTime = getCustomView().findViewById<TextInputEditText>(R.id.start_time)
            // The time field's TextInputLayout sits two levels above the edit text
            val startTimeWrapper = startTime.parent.parent as TextInputLayout
            val enableStartTime = getCustomView().findViewById<SwitchMaterial>(R.id.enable_start_time)

            // Prefilled in dd.MM.yy from the current moment minus one day; tapping the field
            // replaces the text with the picker's result.
            startDate.setText(formatDate(getPreviousDateTime()))
            startDate.setOnClickListener {
                pickDate(startDate)
            }

            enableStartTime.isChecked = false
            // TextInputLayout.setEnabled also enables or disables its child edit text, and the
            // positive button reads startTime.isEnabled, so this switch decides whether a start
            // time is sent or null.
            startTimeWrapper.isEnabled = false
            enableStartTime.setOnCheckedChangeListener { _, isChecked ->
                startTimeWrapper.isEnabled = isChecked
            }

            // The time text is filled even while disabled, so turning the switch on exposes the
            // current clock time minus one day as HH:mm:ss.
            startTime.setText(formatTime(getPreviousDateTime()))
            startTime.setOnClickListener {
                pickTime(startTime)
            }

            val endDate = getCustomView().findViewById<TextInputEditText>(R.id.end_date)
            val endTime = getCustomView().findViewById<TextInputEditText>(R.id.end_time)
            val endTimeWrapper = endTime.parent.parent as TextInputLayout
            val enableEndTime = getCustomView().findViewById<SwitchMaterial>(R.id.enable_end_time)

            // The end bound defaults to now; the same switch-and-wrapper logic as the start bound
            // controls whether its time is sent.
            endDate.setText(formatDate(getCurrentDateTime()))
            endDate.setOnClickListener {
                pickDate(endDate)
            }

            enableEndTime.isChecked = false
            endTimeWrapper.isEnabled = false
            enableEndTime.setOnCheckedChangeListener { _, isChecked ->
                endTimeWrapper.isEnabled = isChecked
            }

            endTime.setText(formatTime(getCurrentDateTime()))
            endTime.setOnClickListener {
                pickTime(endTime)
            }

            // Dates are sent as dd.MM.yy strings and times as HH:mm:ss strings or null. The
            // strings are passed exactly as the fields hold them, with no check that start
            // precedes end.
            positiveButton(R.string.command_executing_execute) {
                viewModel.executeTelemetryResendingToServer(
                    server = server,
                    leftDate = startDate.text.toString(),
                    leftTime = if (startTime.isEnabled) { startTime.text.toString() } else { null },
                    rightDate = endDate.text.toString(),
                    rightTime = if (endTime.isEnabled) { endTime.text.toString() } else { null },
                )
            }
        }
    }

    /**
     * The item order must match the when mapping: GNSS calibration, autonomous calibration,
     * interrupt, and then erase for any remaining index.
     */
    private fun executeAccelerometerCalibrationCommand() {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            title(R.string.command_executing_accelerometer_calibration)
            listItemsSingleChoice(
                items = listOf(
                    getString(R.string.command_executing_start_calibration_by_gnss),
                    getString(R.string.command_executing_start_autonomous_calibration),
                    getString(R.string.command_executing_interrupt_calibration_process),
                    getString(R.string.command_executing_erase_current_calibration),
                ),
                initialSelection = 0
            ) { _, index, _ ->
                viewModel.executeAccelerometerCalibrationCommand(
                    accelerometerCalibrationAction = when (index) {
                        0 -> AccelerometerCalibrationAction.START_CALIBRATION_BY_GNSS
                        1 -> AccelerometerCalibrationAction.START_AUTONOMOUS_CALIBRATION
                        2 -> AccelerometerCalibrationAction.INTERRUPT_CALIBRATION_PROCESS
                        else -> AccelerometerCalibrationAction.ERASE_CURRENT_CALIBRATION
                    }
                )
            }
            positiveButton(R.string.command_executing_execute)
        }
    }

    /**
     * With waitForPositiveButton set to false, the input callback runs on every edit. The text is
     * parsed as a Float; a failed parse, including empty text, shows an error and disables the
     * execute button. For example, "12.5" enables the button, while "-" or "" shows the error and
     * disables it.
     */
    private fun executeMileageSettingCommand() {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            title(R.string.command_executing_mileage_setting)
            input(
                inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED,
                waitForPositiveButton = false
            ) { dialog, input ->
                val inputField = dialog.getInputField()
                // The null result from the catch is the only signal of invalid input used by the
                // two lines below.
                val value = try { input.toString().toFloat() } catch (e: Exception) { null }
                inputField.error = if (value == null) getString(R.string.command_executing_incorrect_value) else null
                dialog.setActionButtonEnabled(WhichButton.POSITIVE, value != null && input.isNotEmpty())
            }
            positiveButton(R.string.command_executing_execute) { dialog ->
                val mileage = dialog.getInputField().text.toString().toFloat()
                viewModel.executeMileageSettingCommand(mileage = mileage)
            }
        }
    }

    /**
     * The picker always opens on today's date, not on the date already in the field. The chosen
     * date becomes midnight in the default zone and is written back as dd.MM.yy. For example,
     * month index 0 becomes Joda month 1 and prints as "01".
     */
    private fun pickDate(editText: TextInputEditText) {
        val calendar = Calendar.getInstance()
        DatePickerDialog(
            requireContext(),
            { _, year, month, day ->
                // DatePicker months are zero-based, Joda months start at 1
                val date = DateTime(year, month + 1, day, 0, 0, 0)
                editText.setText(formatDate(date))
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /**
     * Uses a 24-hour picker that opens on the current time. Year 1, January 1 is used only so the
     * hour and minute can be formatted, and seconds are always 00. For example, 9:05 is written as
     * "09:05:00".
     */
    private fun pickTime(editText: TextInputEditText) {
        val calendar = Calendar.getInstance()
        TimePickerDialog(
            requireContext(),
            { _, hour, min ->
                val time = DateTime(1, 1, 1, hour, min, 0)
                editText.setText(formatTime(time))
            },
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            true
        ).show()
    }

    /**
     * Same wall-clock time one day earlier in the device zone, used as the default start of the
     * resend range.
     */
    private fun getPreviousDateTime() = DateTime(
        DateTimeZone.forID(getCurrentTimeZoneId())
    ).minusDays(1)

    private fun getCurrentDateTime() = DateTime(
        DateTimeZone.forID(getCurrentTimeZoneId())
    )

    /**
     * Joda's DateTimeZone.forID throws IllegalArgumentException for an ID it does not recognise,
     * and both date helpers above depend on this value.
     */
    private fun getCurrentTimeZoneId(): String = TimeZone.getDefault().id

    /**
     * Two-digit year with day first, which is the format the view model receives in leftDate and
     * rightDate.
     */
    private fun formatDate(date: DateTime): String = DateTimeFormat.forPattern("dd.MM.yy").print(date)

    /**
     * Seconds are always printed, so the picker's whole-minute times end in ":00".
     */
    private fun formatTime(time: DateTime): String = DateTimeFormat.forPattern("HH:mm:ss").print(time)
}
