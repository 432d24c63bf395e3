/*
 * Shows a live telemetry screen for a connected device. The view is built through view binding,
 * filled once with static device details from the shared connection view model, and then driven by
 * view states collected from a fragment-scoped TelemetryViewModel. On view creation the fragment
 * subscribes to states, hands the view model the connection and starts the telemetry request; on
 * view destruction it clears the view model and drops the binding. updateTelemetry fans one
 * Telemetry record out to a method per screen section, and each section formats its fields through
 * updateParameter, which turns a missing value into the no-data string. User parameters are
 * decoded from raw bytes according to per-slot descriptions read from the device configuration.
 */
package ru.ixlelio.ui.telemetry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.common.primitives.Ints
import com.google.common.primitives.Shorts
import kotlinx.coroutines.flow.collectLatest
import ru.ixlelio.core.ntcb.flex.Telemetry
import ru.ixlelio.ui.core.ConnectionViewModel
import ru.ixlelio.ui.core.connectionViewModel
import ru.ixlelio.ui.telemetry.databinding.FragmentTelemetryBinding

/**
 * Holds no telemetry state of its own: every update writes straight into the bound views, so the
 * screen shows whatever the last updateTelemetry call wrote.
 */
class TelemetryFragment : Fragment() {

    /**
     * Resolved lazily on first access through the connectionViewModel() helper, so the lookup
     * happens once per fragment instance. It is internal rather than private, so other code in the
     * module that receives this fragment can reach it. The device details, the connection and the
     * configuration map used for user parameters all come from it.
     */
    internal val connectionViewModel: ConnectionViewModel by lazy { connectionViewModel() }
    /**
     * Scoped to this fragment through viewModels(), so it outlives the view: the same instance is
     * cleared in onDestroyView and started again in the next onViewCreated.
     */
    private val viewModel: TelemetryViewModel by viewModels()

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentTelemetryBinding? = null
    /**
     * Throws NullPointerException if read outside the view's lifetime, for example by a formatter
     * or coroutine that runs after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself; attaching here as well would add the view to the container twice.
        _binding = FragmentTelemetryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The device details are written once per view creation and are not refreshed by later
        // telemetry updates.
        val device = connectionViewModel.device
        with(binding.deviceInformation) {
            model.text = device.model.value
            bhr.text = device.bhr
            firmwareVersion.text = device.firmwareVersion
            firmwareDate.text = device.firmwareDate
            imei.text = device.imei
        }

        // launchWhenStarted only begins collecting once the view lifecycle reaches STARTED, which
        // comes after onViewCreated returns. States emitted before that point are seen only if the
        // flow keeps its latest value.
        handleViewState()
        // The connection is handed to the view model before the request starts, so the request
        // that follows has a connection to work with.
        viewModel.setConnection(connectionViewModel.connection)
        viewModel.startTelemetryRequest()
    }

    override fun onDestroyView() {
        // The view model is cleared before the binding is dropped, while the view still exists.
        // Because the view model survives view recreation, a new view starts the request again
        // from onViewCreated.
        viewModel.clear()
        _binding = null
        super.onDestroyView()
    }

    private fun handleViewState() {
        // Tied to viewLifecycleOwner, so collection is cancelled when the view is destroyed and
        // never writes into a nulled binding. It also suspends while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest cancels any still-running handling of an older state as soon as a
            // newer one arrives, so only the most recent state is fully applied.
            viewModel.viewState.collectLatest { applyViewState(it) }
        }
    }

    /**
     * Requires a live view, because every section method goes through binding. The sections are
     * independent of each other, so the call order only decides which parts of the screen are
     * written first.
     */
    internal fun updateTelemetry(telemetry: Telemetry) {
        updateOperationModeAndPowerState(telemetry)
        updateDeviceState(telemetry)
        updateCommunicationState(telemetry)
        updateNavigationState(telemetry)
        updateAnalogInputs(telemetry)
        updateDiscreteInputs(telemetry)
        updatePulseFrequencyInputs(telemetry)
        updateDiscreteOutputs(telemetry)
        updateTemperatureSensors(telemetry)
        updateHighPrecisionTemperatureSensors(telemetry)
        updateAccelerometer(telemetry)
        updateFuelLevelSensors(telemetry)
        updateCanBus(telemetry)
        updateUserParameters(telemetry)
    }

    private fun updateOperationModeAndPowerState(telemetry: Telemetry) {
        with(binding.operationModeAndPowerState) {
            // A null field shows the no-data string instead of calling the formatter, and the same
            // holds for every row below.
            lastRecordNumber.updateParameter(telemetry.lastRecordNumber) { it.toString() }
            // TimestampFormatter is passed directly as the formatter function for the device clock
            // value.
            deviceTimeRtc.updateParameter(telemetry.deviceTimeRtc, TimestampFormatter)
            operationMode.updateParameter(telemetry.operationMode) {
                // Codes 0 to 3 get their own strings. Any other value, negative or 4 and above,
                // falls to the mode_4 string, so an unknown code from the device is still shown
                // with a label.
                when (it) {
                    0 -> getString(R.string.telemetry_operation_mode_0)
                    1 -> getString(R.string.telemetry_operation_mode_1)
                    2 -> getString(R.string.telemetry_operation_mode_2)
                    3 -> getString(R.string.telemetry_operation_mode_3)
                    else -> getString(R.string.telemetry_operation_mode_4)
                }
            }
            // The value's toString is followed by the localized volt suffix; a reading of 12.5,
            // for example, shows as "12.5" plus that suffix.
            mainPower.updateParameter(telemetry.mainPower) { "$it${getString(R.string.telemetry_volt)}" }
            battery.updateParameter(telemetry.battery) { "$it${getString(R.string.telemetry_volt)}" }
            engine.updateParameter(telemetry.engine) {
                if (it) getString(R.string.telemetry_engine_true) else getString(
                    R.string.telemetry_engine_false
                )
            }
        }
    }

    private fun updateDeviceState(telemetry: Telemetry) {
        with(binding.deviceState) {
            // Each boolean row here picks the false or the true string. Only a null field shows no
            // data.
            usbConnector.updateParameter(telemetry.usbConnector) {
                if (!it) getString(R.string.telemetry_usb_connector_false) else getString(
                    R.string.telemetry_usb_connector_true
                )
            }
            boxOpening.updateParameter(telemetry.boxOpening) {
                if (!it) getString(R.string.telemetry_box_opening_false) else getString(
                    R.string.telemetry_box_opening_true
                )
            }
            rtcGeneratorType.updateParameter(telemetry.rtcGeneratorType) {
                if (!it) getString(R.string.telemetry_rtc_generator_type_false) else getString(
                    R.string.telemetry_rtc_generator_type_true
                )
            }
            bluetoothModule.updateParameter(telemetry.bluetoothModule) {
                if (!it) getString(R.string.telemetry_bluetooth_module_false) else getString(
                    R.string.telemetry_bluetooth_module_true
                )
            }
            evacuation.updateParameter(telemetry.evacuation) {
                if (!it) getString(R.string.telemetry_evacuation_false) else getString(
                    R.string.telemetry_evacuation_true
                )
            }
            energySaving.updateParameter(telemetry.energySaving) {
                if (!it) getString(R.string.telemetry_energy_saving_false) else getString(
                    R.string.telemetry_energy_saving_true
                )
            }
            complexEventsApplication.updateParameter(telemetry.complexEventsApplication) {
                // Codes 0 to 4 map one to one, and every other value, including negatives, shows
                // the _5 string.
                when (it) {
                    0 -> getString(R.string.telemetry_complex_events_application_0)
                    1 -> getString(R.string.telemetry_complex_events_application_1)
                    2 -> getString(R.string.telemetry_complex_events_application_2)
                    3 -> getString(R.string.telemetry_complex_events_application_3)
                    4 -> getString(R.string.telemetry_complex_events_application_4)
                    else -> getString(R.string.telemetry_complex_events_application_5)
                }
            }
        }
    }

    private fun updateCommunicationState(telemetry: Telemetry) {
        with(binding.communicationState) {
            gsmState.updateParameter(telemetry.gsmState) {
                if (!it) getString(R.string.telemetry_gsm_state_false) else getString(R.string.telemetry_gsm_state_true)
            }
            sim.updateParameter(telemetry.sim) {
                if (!it) getString(R.string.telemetry_sim_false) else getString(R.string.telemetry_sim_true)
            }
            signalLevel.updateParameter(telemetry.signalLevel) {
                // The readings 0, 33 and 99 are shown as a special-value label instead of a
                // percentage. Any other reading is shown with the percent suffix: 45 becomes "45"
                // plus that suffix.
                if (it == 0 || it == 33 || it == 99) getString(R.string.telemetry_signal_level_special_value) else "$it${getString(
                    R.string.telemetry_percent
                )}"
            }
            registration.updateParameter(telemetry.registration) {
                // 0 and 1 have their own labels, and every other code shows the _2 string.
                when (it) {
                    0 -> getString(R.string.telemetry_registration_0)
                    1 -> getString(R.string.telemetry_registration_1)
                    else -> getString(R.string.telemetry_registration_2)
                }
            }
            gsmJamming.updateParameter(telemetry.gsmJamming) {
                // The same three-way mapping: 0, 1, and anything else.
                when (it) {
                    0 -> getString(R.string.telemetry_gsm_jamming_0)
                    1 -> getString(R.string.telemetry_gsm_jamming_1)
                    else -> getString(R.string.telemetry_gsm_jamming_2)
                }
            }
            communicationState.updateParameter(telemetry.communicationState) {
                // 0 to 3 map directly, and any other code shows the _4 string.
                when (it) {
                    0 -> getString(R.string.telemetry_communication_state_0)
                    1 -> getString(R.string.telemetry_communication_state_1)
                    2 -> getString(R.string.telemetry_communication_state_2)
                    3 -> getString(R.string.telemetry_communication_state_3)
                    else -> getString(R.string.telemetry_communication_state_4)
                }
            }
            communicationWithServer1.updateParameter(telemetry.communicationWithServer1) {
                if (!it) getString(R.string.telemetry_communication_with_server1_false) else getString(
                    R.string.telemetry_communication_with_server1_true
                )
            }
            communicationWithServer2.updateParameter(telemetry.communicationWithServer2) {
                if (!it) getString(R.string.telemetry_communication_with_server2_false) else getString(
                    R.string.telemetry_communication_with_server2_true
                )
            }
            communicationWithServer3.updateParameter(telemetry.communicationWithServer3) {
                if (!it) getString(R.string.telemetry_communication_with_server3_false) else getString(
                    R.string.telemetry_communication_with_server3_true
                )
            }
            communicationWithRcsRfuDrc.updateParameter(telemetry.communicationWithRcsRfuDrc) {
                if (!it) getString(R.string.telemetry_communication_with_rcs_rfu_drc_false) else getString(
                    R.string.telemetry_communication_with_rcs_rfu_drc_true
                )
            }
            communicationViaBluetooth.updateParameter(telemetry.communicationViaBluetooth) {
                if (!it) getString(R.string.telemetry_communication_via_bluetooth_false) else getString(
                    R.string.telemetry_communication_via_bluetooth_true
                )
            }
        }
    }

    private fun updateNavigationState(telemetry: Telemetry) {
        with(binding.navigationState) {
            gnssState.updateParameter(telemetry.gnssState) {
                if (!it) getString(R.string.telemetry_gnss_state_false) else getString(R.string.telemetry_gnss_state_true)
            }
            gnssJamming.updateParameter(telemetry.gnssJamming) {
                if (!it) getString(R.string.telemetry_gnss_jamming_false) else getString(R.string.telemetry_gnss_jamming_true)
            }
            coordinateFixation.updateParameter(telemetry.coordinateFixation) {
                if (!it) getString(R.string.telemetry_coordinate_fixation_false) else getString(
                    R.string.telemetry_coordinate_fixation_true
                )
            }
            // A new formatter instance is built on every update and receives both this binding
            // section and the fragment, rather than a plain lambda.
            coordinateValidity.updateParameter(telemetry.coordinateValidity, NavigationCoordinateValidityText(this, this@TelemetryFragment))
            coordinateTime.updateParameter(telemetry.coordinateTime) { it.toString() }
            // Like the validity row, this formatter gets the section binding and the fragment at
            // construction and is recreated on each update.
            satelliteCount.updateParameter(telemetry.satelliteCount, SatelliteCountFormatter(this, this@TelemetryFragment))
            // Latitude, longitude and course all reuse the degree suffix. Height, speed and
            // mileage carry their own units.
            latitude.updateParameter(telemetry.latitude) { "$it${getString(R.string.telemetry_degree)}" }
            longitude.updateParameter(telemetry.longitude) { "$it${getString(R.string.telemetry_degree)}" }
            height.updateParameter(telemetry.height) { "$it${getString(R.string.telemetry_meter)}" }
            speed.updateParameter(telemetry.speed) { "$it${getString(R.string.telemetry_kilometer_per_hour)}" }
            course.updateParameter(telemetry.course) { "$it${getString(R.string.telemetry_degree)}" }
            mileage.updateParameter(telemetry.mileage) { "$it${getString(R.string.telemetry_kilometer)}" }
        }
    }

    private fun updateAnalogInputs(telemetry: Telemetry) {
        with(binding.analogInputs) {
            // All six analog inputs use the same volt suffix with no special-value check.
            analogInput1.updateParameter(telemetry.analogInput1) { "$it${getString(R.string.telemetry_volt)}" }
            analogInput2.updateParameter(telemetry.analogInput2) { "$it${getString(R.string.telemetry_volt)}" }
            analogInput3.updateParameter(telemetry.analogInput3) { "$it${getString(R.string.telemetry_volt)}" }
            analogInput4.updateParameter(telemetry.analogInput4) { "$it${getString(R.string.telemetry_volt)}" }
            analogInput5.updateParameter(telemetry.analogInput5) { "$it${getString(R.string.telemetry_volt)}" }
            analogInput6.updateParameter(telemetry.analogInput6) { "$it${getString(R.string.telemetry_volt)}" }
        }
    }

    private fun updateDiscreteInputs(telemetry: Telemetry) {
        with(binding.discreteInputs) {
            discreteInput1.updateParameter(telemetry.discreteInput1) {
                // All six rows share the same inputN strings, so only the row position in the
                // layout tells the inputs apart.
                if (!it) getString(R.string.telemetry_discrete_inputN_false) else getString(
                    R.string.telemetry_discrete_inputN_true
                )
            }
            discreteInput2.updateParameter(telemetry.discreteInput2) {
                if (!it) getString(R.string.telemetry_discrete_inputN_false) else getString(
                    R.string.telemetry_discrete_inputN_true
                )
            }
            discreteInput3.updateParameter(telemetry.discreteInput3) {
                if (!it) getString(R.string.telemetry_discrete_inputN_false) else getString(
                    R.string.telemetry_discrete_inputN_true
                )
            }
            discreteInput4.updateParameter(telemetry.discreteInput4) {
                if (!it) getString(R.string.telemetry_discrete_inputN_false) else getString(
                    R.string.telemetry_discrete_inputN_true
                )
            }
            discreteInput5.updateParameter(telemetry.discreteInput5) {
                if (!it) getString(R.string.telemetry_discrete_inputN_false) else getString(
                    R.string.telemetry_discrete_inputN_true
                )
            }
            discreteInput6.updateParameter(telemetry.discreteInput6) {
                if (!it) getString(R.string.telemetry_discrete_inputN_false) else getString(
                    R.string.telemetry_discrete_inputN_true
                )
            }
        }
    }

    private fun updatePulseFrequencyInputs(telemetry: Telemetry) {
        with(binding.pulseFrequencyInputs) {
            // Frequencies get the hertz suffix. The pulse counters further down are shown as bare
            // numbers.
            frequencyInput1.updateParameter(telemetry.frequencyInput1) {
                "$it${getString(R.string.telemetry_hertz)}"
            }
            frequencyInput2.updateParameter(telemetry.frequencyInput2) {
                "$it${getString(R.string.telemetry_hertz)}"
            }
            frequencyInput3.updateParameter(telemetry.frequencyInput3) {
                "$it${getString(R.string.telemetry_hertz)}"
            }
            frequencyInput4.updateParameter(telemetry.frequencyInput4) {
                "$it${getString(R.string.telemetry_hertz)}"
            }
            frequencyInput5.updateParameter(telemetry.frequencyInput5) {
                "$it${getString(R.string.telemetry_hertz)}"
            }
            frequencyInput6.updateParameter(telemetry.frequencyInput6) {
                "$it${getString(R.string.telemetry_hertz)}"
            }

            pulseInput1.updateParameter(telemetry.pulseInput1) { it.toString() }
            pulseInput2.updateParameter(telemetry.pulseInput2) { it.toString() }
            pulseInput3.updateParameter(telemetry.pulseInput3) { it.toString() }
            pulseInput4.updateParameter(telemetry.pulseInput4) { it.toString() }
            pulseInput5.updateParameter(telemetry.pulseInput5) { it.toString() }
            pulseInput6.updateParameter(telemetry.pulseInput6) { it.toString() }
        }
    }

    private fun updateDiscreteOutputs(telemetry: Telemetry) {
        with(binding.discreteOutputs) {
            discreteOutput1.updateParameter(telemetry.discreteOutput1) {
                // The four outputs share one pair of outputN strings, just as the discrete inputs
                // do.
                if (!it) getString(R.string.telemetry_discrete_outputN_false) else getString(
                    R.string.telemetry_discrete_outputN_true
                )
            }
            discreteOutput2.updateParameter(telemetry.discreteOutput2) {
                if (!it) getString(R.string.telemetry_discrete_outputN_false) else getString(
                    R.string.telemetry_discrete_outputN_true
                )
            }
            discreteOutput3.updateParameter(telemetry.discreteOutput3) {
                if (!it) getString(R.string.telemetry_discrete_outputN_false) else getString(
                    R.string.telemetry_discrete_outputN_true
                )
            }
            discreteOutput4.updateParameter(telemetry.discreteOutput4) {
                if (!it) getString(R.string.telemetry_discrete_outputN_false) else getString(
                    R.string.telemetry_discrete_outputN_true
                )
            }
        }
    }

    private fun updateTemperatureSensors(telemetry: Telemetry) {
        with(binding.temperatureSensors) {
            temperature1.updateParameter(telemetry.temperature1) {
                // -128 is reserved and shows the special-value label; every other value gets the
                // Celsius suffix, so -127 shows as "-127" plus that suffix. The same check repeats
                // for all eight sensors.
                if (it == -128) getString(R.string.telemetry_temperatureN_special_value) else "$it${getString(
                    R.string.telemetry_degree_celsius
                )}"
            }
            temperature2.updateParameter(telemetry.temperature2) {
                if (it == -128) getString(R.string.telemetry_temperatureN_special_value) else "$it${getString(
                    R.string.telemetry_degree_celsius
                )}"
            }
            temperature3.updateParameter(telemetry.temperature3) {
                if (it == -128) getString(R.string.telemetry_temperatureN_special_value) else "$it${getString(
                    R.string.telemetry_degree_celsius
                )}"
            }
            temperature4.updateParameter(telemetry.temperature4) {
                if (it == -128) getString(R.string.telemetry_temperatureN_special_value) else "$it${getString(
                    R.string.telemetry_degree_celsius
                )}"
            }
            temperature5.updateParameter(telemetry.temperature5) {
                if (it == -128) getString(R.string.telemetry_temperatureN_special_value) else "$it${getString(
                    R.string.telemetry_degree_celsius
                )}"
            }
            temperature6.updateParameter(telemetry.temperature6) {
                if (it == -128) getString(R.string.telemetry_temperatureN_special_value) else "$it${getString(
                    R.string.telemetry_degree_celsius
                )}"
            }
            temperature7.updateParameter(telemetry.temperature7) {
                if (it == -128) getString(R.string.telemetry_temperatureN_special_value) else "$it${getString(
                    R.string.telemetry_degree_celsius
                )}"
            }
            temperature8.updateParameter(telemetry.temperature8) {
                if (it == -128) getString(R.string.telemetry_temperatureN_special_value) else "$it${getString(
                    R.string.telemetry_degree_celsius
                )}"
            }
        }
    }

    private fun updateHighPrecisionTemperatureSensors(telemetry: Telemetry) {
        with(binding.highPrecisionTemperatureSensors) {
            highPrecisionSensorTemperature1.updateParameter(telemetry.highPrecisionSensorTemperature1) {
                // The range is closed, so -273.15 and 1638.35 both show as temperatures, while
                // 1638.36 shows the special-value label. NaN also shows the label, because NaN
                // compares false against both ends and is never inside the range.
                if (it !in -273.15..1638.35) getString(R.string.telemetry_high_precision_sensor_temperatureN_special_value) else "$it${getString(
                    R.string.telemetry_degree_celsius
                )}"
            }
            highPrecisionSensorTemperature2.updateParameter(telemetry.highPrecisionSensorTemperature2) {
                if (it !in -273.15..1638.35) getString(R.string.telemetry_high_precision_sensor_temperatureN_special_value) else "$it${getString(
                    R.string.telemetry_degree_celsius
                )}"
            }
            highPrecisionSensorTemperature3.updateParameter(telemetry.highPrecisionSensorTemperature3) {
                if (it !in -273.15..1638.35) getString(R.string.telemetry_high_precision_sensor_temperatureN_special_value) else "$it${getString(
                    R.string.telemetry_degree_celsius
                )}"
            }
            highPrecisionSensorTemperature4.updateParameter(telemetry.highPrecisionSensorTemperature4) {
                if (it !in -273.15..1638.35) getString(R.string.telemetry_high_precision_sensor_temperatureN_special_value) else "$it${getString(
                    R.string.telemetry_degree_celsius
                )}"
            }
        }
    }

    private fun updateAccelerometer(telemetry: Telemetry) {
        with(binding.accelerometer) {
            weakImpactSh1.updateParameter(telemetry.weakImpactSh1) {
                if (!it) getString(R.string.telemetry_weak_impact_sh1_false) else getString(
                    R.string.telemetry_weak_impact_sh1_true
                )
            }
            strongImpactSh2.updateParameter(telemetry.strongImpactSh2) {
                if (!it) getString(R.string.telemetry_strong_impact_sh2_false) else getString(
                    R.string.telemetry_strong_impact_sh2_true
                )
            }
            displacementSh3.updateParameter(telemetry.displacementSh3) {
                if (!it) getString(R.string.telemetry_displacement_sh3_false) else getString(
                    R.string.telemetry_displacement_sh3_true
                )
            }
            tiltSh4.updateParameter(telemetry.tiltSh4) {
                if (!it) getString(R.string.telemetry_tilt_sh4_false) else getString(
                    R.string.telemetry_tilt_sh4_true
                )
            }
            calibration.updateParameter(telemetry.calibration) {
                if (!it) getString(R.string.telemetry_calibration_false) else getString(
                    R.string.telemetry_calibration_true
                )
            }
            pitchAngle.updateParameter(telemetry.pitchAngle) {
                // pitchAngle is compared with the Int 255. rollAngle below is compared with the
                // Double 255.0, so the two fields are of different numeric types but share the
                // same reserved value.
                if (it == 255) getString(R.string.telemetry_pitch_angle_special_value) else "$it${getString(R.string.telemetry_degree)}"
            }
            rollAngle.updateParameter(telemetry.rollAngle) {
                if (it == 255.0) getString(R.string.telemetry_roll_angle_special_value) else "$it${getString(R.string.telemetry_degree)}"
            }
        }
    }

    private fun updateFuelLevelSensors(telemetry: Telemetry) {
        with(binding.fuelLevelSensors) {
            // Fuel levels are shown as raw numbers with no unit, and the RS485 temperatures that
            // follow get the Celsius suffix.
            rs232Level.updateParameter(telemetry.rs232Level) { it.toString() }
            rs485Level1.updateParameter(telemetry.rs485Level1) { it.toString() }
            rs485Level2.updateParameter(telemetry.rs485Level2) { it.toString() }
            rs485Level3.updateParameter(telemetry.rs485Level3) { it.toString() }
            rs485Level4.updateParameter(telemetry.rs485Level4) { it.toString() }
            rs485Level5.updateParameter(telemetry.rs485Level5) { it.toString() }
            rs485Level6.updateParameter(telemetry.rs485Level6) { it.toString() }
            rs485Level7.updateParameter(telemetry.rs485Level7) { it.toString() }
            rs485Level8.updateParameter(telemetry.rs485Level8) { it.toString() }
            rs485Level9.updateParameter(telemetry.rs485Level9) { it.toString() }
            rs485Level10.updateParameter(telemetry.rs485Level10) { it.toString() }
            rs485Level11.updateParameter(telemetry.rs485Level11) { it.toString() }
            rs485Level12.updateParameter(telemetry.rs485Level12) { it.toString() }
            rs485Level13.updateParameter(telemetry.rs485Level13) { it.toString() }
            rs485Level14.updateParameter(telemetry.rs485Level14) { it.toString() }
            rs485Level15.updateParameter(telemetry.rs485Level15) { it.toString() }
            rs485Level16.updateParameter(telemetry.rs485Level16) { it.toString() }
            rs485Temperature1.updateParameter(telemetry.rs485Temperature1) { "$it${getString(R.string.telemetry_degree_celsius)}" }
            rs485Temperature2.updateParameter(telemetry.rs485Temperature2) { "$it${getString(R.string.telemetry_degree_celsius)}" }
            rs485Temperature3.updateParameter(telemetry.rs485Temperature3) { "$it${getString(R.string.telemetry_degree_celsius)}" }
            rs485Temperature4.updateParameter(telemetry.rs485Temperature4) { "$it${getString(R.string.telemetry_degree_celsius)}" }
            rs485Temperature5.updateParameter(telemetry.rs485Temperature5) { "$it${getString(R.string.telemetry_degree_celsius)}" }
            rs485Temperature6.updateParameter(telemetry.rs485Temperature6) { "$it${getString(R.string.telemetry_degree_celsius)}" }
            rs485Temperature7.updateParameter(telemetry.rs485Temperature7) { "$it${getString(R.string.telemetry_degree_celsius)}" }
            rs485Temperature8.updateParameter(telemetry.rs485Temperature8) { "$it${getString(R.string.telemetry_degree_celsius)}" }
            rs485Temperature9.updateParameter(telemetry.rs485Temperature9) { "$it${getString(R.string.telemetry_degree_celsius)}" }
            rs485Temperature10.updateParameter(telemetry.rs485Temperature10) { "$it${getString(R.string.telemetry_degree_celsius)}" }
            rs485Temperature11.updateParameter(telemetry.rs485Temperature11) { "$it${getString(R.string.telemetry_degree_celsius)}" }
            rs485Temperature12.updateParameter(telemetry.rs485Temperature12) { "$it${getString(R.string.telemetry_degree_celsius)}" }
            rs485Temperature13.updateParameter(telemetry.rs485Temperature13) { "$it${getString(R.string.telemetry_degree_celsius)}" }
            rs485Temperature14.updateParameter(telemetry.rs485Temperature14) { "$it${getString(R.string.telemetry_degree_celsius)}" }
            rs485Temperature15.updateParameter(telemetry.rs485Temperature15) { "$it${getString(R.string.telemetry_degree_celsius)}" }
            rs485Temperature16.updateParameter(telemetry.rs485Temperature16) { "$it${getString(R.string.telemetry_degree_celsius)}" }
        }
    }

    private fun updateCanBus(telemetry: Telemetry) {
        with(binding.canBus) {
            // fuelLevel is a pair whose second part picks the unit: (40, true) shows "40" with the
            // litre suffix, while (40, false) shows "40" with the percent suffix.
            fuelLevel.updateParameter(telemetry.fuelLevel) { if (it.second) "${it.first}${getString(R.string.telemetry_litre)}" else "${it.first}${getString(R.string.telemetry_percent)}" }
            // Only strictly positive values are shown in litres, so zero and any negative value
            // show the special-value label.
            fullFuelConsumption.updateParameter(telemetry.fullFuelConsumption) { if (it > 0) "$it${getString(R.string.telemetry_litre)}" else getString(R.string.telemetry_full_fuel_consumption_special_value) }
            // The same rule applies to mileage: a value of 0.0 or below shows the special-value
            // label.
            fullMileage.updateParameter(telemetry.fullMileage) { if (it > 0.0) "$it${getString(R.string.telemetry_kilometer)}" else getString(R.string.telemetry_full_mileage_special_value) }
            // 65535 shows the special-value label. Any other value is shown with the rpm suffix,
            // 800 for example as "800" plus that suffix.
            engineSpeed.updateParameter(telemetry.engineSpeed) { if (it != 65535) "$it${getString(R.string.telemetry_rpm)}" else getString(R.string.telemetry_engine_speed_special_value) }
            engineTemperature.updateParameter(telemetry.engineTemperature) {
                // The same -128 rule as the plain temperature sensors.
                if (it == -128) getString(R.string.telemetry_engine_temperature_special_value) else "$it${getString(
                    R.string.telemetry_degree_celsius
                )}"
            }
        }
    }

    private fun updateUserParameters(telemetry: Telemetry) {
        with(binding.userParameters) {
            // The fields are grouped by width: user207 to user214 map to one-byte slots 1 to 8,
            // user223 to user234 map to two-byte slots 1 to 12, and user238 to user241 map to
            // four-byte slots 1 to 4. Changing this numbering shifts which configuration
            // description each field reads.
            user207.updateParameter(telemetry.user207) { userWith1Byte(1, it) }
            user208.updateParameter(telemetry.user208) { userWith1Byte(2, it) }
            user209.updateParameter(telemetry.user209) { userWith1Byte(3, it) }
            user210.updateParameter(telemetry.user210) { userWith1Byte(4, it) }
            user211.updateParameter(telemetry.user211) { userWith1Byte(5, it) }
            user212.updateParameter(telemetry.user212) { userWith1Byte(6, it) }
            user213.updateParameter(telemetry.user213) { userWith1Byte(7, it) }
            user214.updateParameter(telemetry.user214) { userWith1Byte(8, it) }
            user223.updateParameter(telemetry.user223) { userWith2Bytes(1, it) }
            user224.updateParameter(telemetry.user224) { userWith2Bytes(2, it) }
            user225.updateParameter(telemetry.user225) { userWith2Bytes(3, it) }
            user226.updateParameter(telemetry.user226) { userWith2Bytes(4, it) }
            user227.updateParameter(telemetry.user227) { userWith2Bytes(5, it) }
            user228.updateParameter(telemetry.user228) { userWith2Bytes(6, it) }
            user229.updateParameter(telemetry.user229) { userWith2Bytes(7, it) }
            user230.updateParameter(telemetry.user230) { userWith2Bytes(8, it) }
            user231.updateParameter(telemetry.user231) { userWith2Bytes(9, it) }
            user232.updateParameter(telemetry.user232) { userWith2Bytes(10, it) }
            user233.updateParameter(telemetry.user233) { userWith2Bytes(11, it) }
            user234.updateParameter(telemetry.user234) { userWith2Bytes(12, it) }
            user238.updateParameter(telemetry.user238) { userWith4Bytes(1, it) }
            user239.updateParameter(telemetry.user239) { userWith4Bytes(2, it) }
            user240.updateParameter(telemetry.user240) { userWith4Bytes(3, it) }
            user241.updateParameter(telemetry.user241) { userWith4Bytes(4, it) }
        }
    }

    // The parameter description from the device configuration decides how the raw bytes are shown.
    private fun userWith1Byte(parameterNumber: Int, parameterValue: ByteArray) =
        connectionViewModel.configuration["PROTOCOL:USRPRM1"]?.let {
            // The slot number is 1-based, so slot 1 reads index 0 of the list stored under
            // "PROTOCOL:USRPRM1". If that key is absent, the elvis below shows the no-data string.
            // A slot number beyond the list size throws IndexOutOfBoundsException.
            val parameter = it[parameterNumber - 1]
            // A slot whose description is empty shows no data. For any other description the first
            // byte is sign-extended to Int, so a byte holding 0x80 is shown as "-128". An empty
            // byte array throws when index 0 is read.
            when {
                parameter == "" -> getString(R.string.telemetry_no_data)
                parameter.startsWith("is") -> parameterValue[0].toInt()
                parameter.startsWith("sl") -> parameterValue[0].toInt()
                else -> parameterValue[0].toInt()
            }.toString()
        } ?: getString(R.string.telemetry_no_data)

    /**
     * Shows a two-byte user parameter. A missing USRPRM2 list shows the no-data string, and a slot
     * number beyond the list size throws.
     */
    private fun userWith2Bytes(parameterNumber: Int, parameterValue: ByteArray) =
        connectionViewModel.configuration["PROTOCOL:USRPRM2"]?.let {
            // 1-based slot number: slot 12 reads index 11.
            val parameter = it[parameterNumber - 1]
            // The branches yield a String, a Short or a UShort, so the when expression is typed as
            // Any and its toString produces the displayed text.
            when {
                parameter == "" -> getString(R.string.telemetry_no_data)
                // Guava reads the first two bytes as big-endian and throws
                // IllegalArgumentException when fewer than two are present. With bytes 0xFF 0xFE,
                // an "as" description shows "-2", while any other non-empty description
                // reinterprets the same bits as unsigned and shows "65534".
                parameter.startsWith("as") -> Shorts.fromByteArray(parameterValue)
                else -> Shorts.fromByteArray(parameterValue).toUShort()
            }.toString()
        } ?: getString(R.string.telemetry_no_data)

    /**
     * Shows a four-byte user parameter. A missing USRPRM4 list shows the no-data string, and a
     * slot number past the list size throws.
     */
    private fun userWith4Bytes(parameterNumber: Int, parameterValue: ByteArray) =
        connectionViewModel.configuration["PROTOCOL:USRPRM4"]?.let {
            val parameter = it[parameterNumber - 1]
            // A slot with an empty description shows no data, and every non-empty description is
            // shown as an unsigned 32-bit number.
            when {
                parameter == "" -> getString(R.string.telemetry_no_data)
                // Guava takes the first four bytes as big-endian and throws
                // IllegalArgumentException when fewer than four are present. Converting to UInt
                // means four 0xFF bytes show as "4294967295" rather than "-1".
                parameter.startsWith("st") -> Ints.fromByteArray(parameterValue).toUInt()
                else -> Ints.fromByteArray(parameterValue).toUInt()
            }.toString()
        } ?: getString(R.string.telemetry_no_data)

    /**
     * The formatter only ever receives a non-null value, so the lambdas above need no null checks.
     * getString resolves against the fragment, so it needs the fragment to be attached to a
     * context.
     */
    private fun <T> TextView.updateParameter(parameter: T?, formatParameter: (T) -> String) {
        // For example, a null mainPower shows the no-data string, while 12.5 runs through the
        // formatter.
        text = parameter?.let { formatParameter(it) } ?: getString(R.string.telemetry_no_data)
    }

    companion object {
        /**
         * Takes no arguments and sets no bundle. Everything the screen needs comes from the
         * connection view model when the view is created.
         */
        fun newInstance(): TelemetryFragment = TelemetryFragment()
    }
}
