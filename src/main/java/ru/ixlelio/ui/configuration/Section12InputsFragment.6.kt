package ru.ixlelio.ui.configuration

import android.view.View
import ru.ixlelio.core.device.DeviceModel

/**
 * Configuration section screen for inputs. Every control is tied to a named parameter group from
 * the stored configuration and a position inside it.
 */
class Section12InputsFragment : ConfigurationSectionFragment() {

    // Sets up the controls of input 5 (mode, thresholds and mode-specific settings) from the stored configuration.
    private fun showInput5Group() {
        // A missing key leaves that group's controls unbound. Each block below is independent, so
        // one absent group does not stop the others.
        modifiable["SENSORS:IN5"]
            ?.also { group ->
                binding.groupInput5.sensorsInNP2.initSpinner(
                    paramName = "SENSORS:IN5",
                    param = group,
                    position = 2,
                    contentData = when (deviceModel) {
                        // These seven models offer only the three discrete modes. Every other
                        // model gets all nine, in the same order as the code lists below.
                        DeviceModel.S_2010.value, DeviceModel.S_2011.value, DeviceModel.S_2410.value, DeviceModel.S_2411.value, DeviceModel.S_2613.value, DeviceModel.S_4510.value, DeviceModel.S_4511.value -> listOf(
                            getString(R.string.not_used),
                            getString(R.string.discrete_no_minis),
                            getString(R.string.discrete_nc_minus)
                        )

                        else -> listOf(
                            getString(R.string.not_used),
                            getString(R.string.discrete_no_minis),
                            getString(R.string.discrete_nc_minus),
                            getString(R.string.discrete_no_plus),
                            getString(R.string.discrete_nc_plus),
                            getString(R.string.pulse_counter),
                            getString(R.string.frequency_measurement),
                            getString(R.string.voltage_measurement),
                            getString(R.string.tachometer)
                        )
                    },
                    valueMapper = { value ->
                        when (deviceModel) {
                            // On these models any stored code other than NU or NS- selects
                            // position 2. This includes codes only the full list knows, such as
                            // PLS.
                            DeviceModel.S_2010.value, DeviceModel.S_2011.value, DeviceModel.S_2410.value, DeviceModel.S_2411.value, DeviceModel.S_2613.value, DeviceModel.S_4510.value -> {
                                when (value) {
                                    "NU" -> 0
                                    "NS-" -> 1
                                    else -> 2
                                }
                            }

                            // S_4511 maps the same three codes as the models above, so its spinner
                            // shows the same positions.
                            DeviceModel.S_4511.value -> {
                                when (value) {
                                    "NU" -> 0
                                    "NS-" -> 1
                                    else -> 2
                                }
                            }

                            else -> {
                                // Positions must stay in step with the nine labels and with the
                                // label mapper. For example, PLS is 5, which is the pulse counter
                                // entry. Any unknown code selects 8 (tachometer).
                                when (value) {
                                    "NU" -> 0
                                    "NS-" -> 1
                                    "NB-" -> 2
                                    "NS+" -> 3
                                    "NB+" -> 4
                                    "PLS" -> 5
                                    "FRQ" -> 6
                                    "AIN" -> 7
                                    else -> 8
                                }
                            }
                        }
                    },
                    labelMapper = { position, _ ->
                        when (deviceModel) {
                            DeviceModel.S_2010.value, DeviceModel.S_2011.value, DeviceModel.S_2410.value, DeviceModel.S_2411.value, DeviceModel.S_2613.value, DeviceModel.S_4510.value, DeviceModel.S_4511.value -> {
                                // Besides returning the code to store, choosing an item shows the
                                // discrete settings only for NS- and NB-. For these models no
                                // other subgroup is touched here.
                                when (position) {

                                    0 -> "NU"
                                    1 -> "NS-"
                                    else -> "NB-"
                                }.also { value ->
                                    binding.groupInput5.subgroup1InputN.visibility =
                                        if (value == "NS-" || value == "NB-") View.VISIBLE else View.GONE
                                }
                            }

                            else -> {
                                // Inverse of the value mapper above. Position 7 writes AIN, and
                                // anything past 7 writes TAHO.
                                when (position) {
                                    0 -> "NU"
                                    1 -> "NS-"
                                    2 -> "NB-"
                                    3 -> "NS+"
                                    4 -> "NB+"
                                    5 -> "PLS"
                                    6 -> "FRQ"
                                    7 -> "AIN"
                                    else -> "TAHO"
                                }.also { value ->
                                    binding.groupInput5.subgroup1InputN.visibility =
                                        if (value == "NS-" || value == "NB-") View.VISIBLE else View.GONE
                                    // Each subgroup belongs to exactly one mode. Subgroup 1 is the
                                    // exception and serves both NS- and NB-.
                                    binding.groupInput5.subgroup2InputN.visibility =
                                        if (value == "NS+" || value == "NB+") View.VISIBLE else View.GONE
                                    // The analogue switch is hidden unless the mode is AIN. It is
                                    // bound separately from the SENSORS:IN5AIN group.
                                    binding.groupInput5.sensorsInNainP3.visibility =
                                        if (value == "AIN") View.VISIBLE else View.GONE
                                    binding.groupInput5.subgroup3InputN.visibility =
                                        if (value == "PLS") View.VISIBLE else View.GONE
                                    binding.groupInput5.subgroup4InputN.visibility =
                                        if (value == "FRQ") View.VISIBLE else View.GONE
                                    binding.groupInput5.subgroup5InputN.visibility =
                                        if (value == "TAHO") View.VISIBLE else View.GONE
                                }
                            }
                        }
                    }
                )
            }
        modifiable["SENSORS:IN5DIN"]
            ?.also { sensor ->
                binding.groupInput5.sensorsInNdinP1.initSwitch(
                    paramName = "SENSORS:IN5DIN",
                    param = sensor,
                    position = 1
                )
                binding.groupInput5.sensorsInNdinP2.initSwitch(
                    paramName = "SENSORS:IN5DIN",
                    param = sensor,
                    position = 2
                )
                // Stores the selected index as text, not the shown number. Choosing "0.125" writes
                // "0" and choosing "2" writes "4". A stored value that is not an integer falls
                // back to the first item.
                binding.groupInput5.sensorsInNdinP3.initSpinner(
                    paramName = "SENSORS:IN5DIN",
                    param = sensor,
                    position = 3,
                    contentData = listOf("0.125", "0.25", "0.5", "1", "2"),
                    valueMapper = { value -> value.toIntOrNull() ?: 0 },
                    labelMapper = { position, _ -> position.toString() }
                )
            }
        // Same positions 1 to 3 as the discrete group above, plus a lower (4) and an upper (5)
        // threshold.
        modifiable["SENSORS:IN5ADIN"]
            ?.also { sensor ->
                binding.groupInput5.sensorsInNadinP1.initSwitch(
                    paramName = "SENSORS:IN5ADIN",
                    param = sensor,
                    position = 1
                )
                binding.groupInput5.sensorsInNadinP2.initSwitch(
                    paramName = "SENSORS:IN5ADIN",
                    param = sensor,
                    position = 2
                )
                binding.groupInput5.sensorsInNadinP3.initSpinner(
                    paramName = "SENSORS:IN5ADIN",
                    param = sensor,
                    position = 3,
                    contentData = listOf("0.125", "0.25", "0.5", "1", "2"),
                    valueMapper = { value -> value.toIntOrNull() ?: 0 },
                    labelMapper = { position, _ -> position.toString() }
                )
                // The upper threshold must exceed the lower by at least 100. For example, lower
                // 1200 with upper 1300 passes, while upper 1250 shows the error. The check reads
                // the other field's current text.
                binding.groupInput5.sensorsInNadinP4.initEditText(
                    paramName = "SENSORS:IN5ADIN",
                    param = sensor,
                    position = 4,
                    afterTextChanged = { value ->
                        try {
                            // If either field is empty or not an integer, toInt throws, and the
                            // catch below hides the error.
                            if (binding.groupInput5.sensorsInNadinP5.text.toString()
                                    .toInt() - value.toInt() >= 100
                            ) {
                                binding.groupInput5.sensorsInNadinP4.hideError()
                            } else {
                                binding.groupInput5.sensorsInNadinP4.showError(R.string.upper_threshold_minus_lower_threshold_not_less_than_100_mv)
                            }
                        } catch (e: Exception) {
                            binding.groupInput5.sensorsInNadinP4.hideError()
                        }
                    }
                )
                // Mirror of the lower threshold check. It only sets or clears this field's own
                // error, so the lower field keeps its last state until it is edited.
                binding.groupInput5.sensorsInNadinP5.initEditText(
                    paramName = "SENSORS:IN5ADIN",
                    param = sensor,
                    position = 5,
                    afterTextChanged = { value ->
                        try {
                            if (value.toInt() - binding.groupInput5.sensorsInNadinP4.text.toString()
                                    .toInt() >= 100
                            ) {
                                binding.groupInput5.sensorsInNadinP5.hideError()
                            } else {
                                binding.groupInput5.sensorsInNadinP5.showError(R.string.upper_threshold_minus_lower_threshold_not_less_than_100_mv)
                            }
                        } catch (e: Exception) {
                            binding.groupInput5.sensorsInNadinP5.hideError()
                        }
                    }
                )
            }
        modifiable["SENSORS:IN5AIN"]
            ?.also { sensor ->
                binding.groupInput5.sensorsInNainP3.initSwitch(
                    paramName = "SENSORS:IN5AIN",
                    param = sensor,
                    position = 3,
                    listener = { }
                )
            }
        modifiable["SENSORS:IN5PLS"]
            ?.also { sensor ->
                binding.groupInput5.sensorsInNplsP1.initSwitch(
                    paramName = "SENSORS:IN5PLS",
                    param = sensor,
                    position = 1, listener = { }
                )
                binding.groupInput5.sensorsInNplsP11.initSwitch(
                    paramName = "SENSORS:IN5PLS",
                    param = sensor,
                    position = 11
                )
                // Like the sensitivity spinner, this stores the index "0" to "2" rather than the
                // label.
                binding.groupInput5.sensorsInNplsP7.initSpinner(
                    paramName = "SENSORS:IN5PLS",
                    param = sensor,
                    position = 7,
                    contentData = listOf(
                        getString(R.string.never),
                        getString(R.string.after_each_event),
                        getString(R.string.after_pulse_counter_event)
                    ),
                    valueMapper = { value -> value.toIntOrNull() ?: 0 },
                    labelMapper = { position, _ -> position.toString() }
                )
            }
        modifiable["SENSORS:IN5FRQ"]
            ?.also { sensor ->
                binding.groupInput5.sensorsInNfrqP1.initSwitch(
                    paramName = "SENSORS:IN5FRQ",
                    param = sensor,
                    position = 1,
                    listener = { }
                )
                binding.groupInput5.sensorsInNfrqP4.initSwitch(
                    paramName = "SENSORS:IN5FRQ",
                    param = sensor,
                    position = 4,
                    listener = { }
                )
            }
        modifiable["SENSORS:IN5TAHO"]
            ?.also { sensor ->
                binding.groupInput5.sensorsInNtahoP1.initSwitch(
                    paramName = "SENSORS:IN5TAHO",
                    param = sensor,
                    position = 1,
                    listener = { }
                )
                binding.groupInput5.sensorsInNtahoP5.initEditText(
                    paramName = "SENSORS:IN5TAHO",
                    param = sensor,
                    position = 5
                )
            }
        // Runs after every group is bound and sets the subgroup visibility straight from the
        // stored mode. That way the first screen matches the configuration even before any
        // selection is made. The emptiness check guards the indexed read. Unlike the label mapper,
        // it sets all subgroups for every model.
        modifiable["SENSORS:IN5"]?.also { sensors ->
            if (sensors.isNotEmpty()) {
                binding.groupInput5.subgroup1InputN.visibility =
                    if (sensors[2.toParameterIndex()] == "NS-" || sensors[2.toParameterIndex()] == "NB-") View.VISIBLE else View.GONE
                binding.groupInput5.subgroup2InputN.visibility =
                    if (sensors[2.toParameterIndex()] == "NS+" || sensors[2.toParameterIndex()] == "NB+") View.VISIBLE else View.GONE
                binding.groupInput5.sensorsInNainP3.visibility =
                    if (sensors[2.toParameterIndex()] == "AIN") View.VISIBLE else View.GONE
                binding.groupInput5.subgroup3InputN.visibility =
                    if (sensors[2.toParameterIndex()] == "PLS") View.VISIBLE else View.GONE
                binding.groupInput5.subgroup4InputN.visibility =
                    if (sensors[2.toParameterIndex()] == "FRQ") View.VISIBLE else View.GONE
                binding.groupInput5.subgroup5InputN.visibility =
                    if (sensors[2.toParameterIndex()] == "TAHO") View.VISIBLE else View.GONE
            }
        }
    }
}
