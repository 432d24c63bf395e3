package ru.ixlelio.ui.configuration

import android.view.View
import ru.ixlelio.core.device.DeviceModel

/**
 * This is the configuration section for input 1. Every control reads from and writes to the lists
 * in modifiable under the SENSORS:IN1* keys, and a key absent from modifiable leaves its controls
 * unbound.
 */
class Section12InputsFragment : ConfigurationSectionFragment() {

    // Binds the input 1 controls to the modifiable parameters and shows the subgroup for the selected input type.
    private fun showInput1Group() {
        (modifiable["SENSORS:IN1"] as List<String>?)?.let { sensors ->
            initSpinner(
                binding.groupInput1.sensorsInNP2,
                "SENSORS:IN1",
                sensors,
                2,
                if (
                    deviceModel == DeviceModel.S_2010.value ||
                    deviceModel == DeviceModel.S_2011.value ||
                    deviceModel == DeviceModel.S_2012.value ||
                    deviceModel == DeviceModel.S_2013.value ||
                    deviceModel == DeviceModel.S_2410.value ||
                    deviceModel == DeviceModel.S_2411.value ||
                    deviceModel == DeviceModel.S_2412.value ||
                    deviceModel == DeviceModel.S_2413.value ||
                    deviceModel == DeviceModel.S_2613.value ||
                    deviceModel == DeviceModel.S_4510.value ||
                    deviceModel == DeviceModel.S_4511.value ||
                    deviceModel == DeviceModel.S_4512.value ||
                    deviceModel == DeviceModel.S_4513.value
                ) {
                    // The same model check appears here and in both callbacks below. All three
                    // must name the same models, or the entry shown and the code stored will
                    // disagree.
                    listOf(
                        getString(R.string.not_used),
                        getString(R.string.discrete_no_plus),
                        getString(R.string.discrete_nc_plus)
                    )
                } else {
                    listOf(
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
                { value ->
                    if (
                        deviceModel == DeviceModel.S_2010.value ||
                        deviceModel == DeviceModel.S_2011.value ||
                        deviceModel == DeviceModel.S_2012.value ||
                        deviceModel == DeviceModel.S_2013.value ||
                        deviceModel == DeviceModel.S_2410.value ||
                        deviceModel == DeviceModel.S_2411.value ||
                        deviceModel == DeviceModel.S_2412.value ||
                        deviceModel == DeviceModel.S_2413.value ||
                        deviceModel == DeviceModel.S_2613.value ||
                        deviceModel == DeviceModel.S_4510.value ||
                        deviceModel == DeviceModel.S_4511.value ||
                        deviceModel == DeviceModel.S_4512.value ||
                        deviceModel == DeviceModel.S_4513.value
                    ) {
                        // Any code other than "NU" or "NS+" lands on index 2. So "NB+" and any
                        // code this short list lacks both show as the third entry, and they are
                        // written back as "NB+" once the spinner reports index 2.
                        when (value) {
                            "NU" -> 0
                            "NS+" -> 1
                            else -> 2
                        }
                    } else {
                        // The branch order must match the long list above position by position.
                        // "TAHO" and any unknown code fall to index 8.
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
                },
                { index, _ ->
                    if (
                        deviceModel == DeviceModel.S_2010.value ||
                        deviceModel == DeviceModel.S_2011.value ||
                        deviceModel == DeviceModel.S_2012.value ||
                        deviceModel == DeviceModel.S_2013.value ||
                        deviceModel == DeviceModel.S_2410.value ||
                        deviceModel == DeviceModel.S_2411.value ||
                        deviceModel == DeviceModel.S_2412.value ||
                        deviceModel == DeviceModel.S_2413.value ||
                        deviceModel == DeviceModel.S_2613.value ||
                        deviceModel == DeviceModel.S_4510.value ||
                        deviceModel == DeviceModel.S_4511.value ||
                        deviceModel == DeviceModel.S_4512.value ||
                        deviceModel == DeviceModel.S_4513.value
                    ) {
                        val value = when (index) {
                            0 -> "NU"
                            1 -> "NS+"
                            else -> "NB+"
                        }
                        binding.groupInput1.subgroup2InputN.visibility = if (
                            value == "NS+" || value == "NB+"
                        ) View.VISIBLE else View.GONE
                        value
                    } else {
                        // This mirrors the code-to-index mapping above. A code read from the
                        // device keeps its value when written back unchanged, except an unknown
                        // code, which becomes "TAHO".
                        val value = when (index) {
                            0 -> "NU"
                            1 -> "NS-"
                            2 -> "NB-"
                            3 -> "NS+"
                            4 -> "NB+"
                            5 -> "PLS"
                            6 -> "FRQ"
                            7 -> "AIN"
                            else -> "TAHO"
                        }
                        // At most one subgroup is visible at a time, and "NU" hides them all.
                        binding.groupInput1.apply {
                            subgroup1InputN.visibility = if (
                                value == "NS-" || value == "NB-"
                            ) View.VISIBLE else View.GONE
                            subgroup2InputN.visibility = if (
                                value == "NS+" || value == "NB+"
                            ) View.VISIBLE else View.GONE
                            sensorsInNainP3.visibility = if (
                                value == "AIN"
                            ) View.VISIBLE else View.GONE
                            subgroup3InputN.visibility = if (
                                value == "PLS"
                            ) View.VISIBLE else View.GONE
                            subgroup4InputN.visibility = if (
                                value == "FRQ"
                            ) View.VISIBLE else View.GONE
                            subgroup5InputN.visibility = if (
                                value == "TAHO"
                            ) View.VISIBLE else View.GONE
                        }
                        value
                    }
                }
            )
        }

        (modifiable["SENSORS:IN1DIN"] as List<String>?)?.let { value ->
            initSwitch(binding.groupInput1.sensorsInNdinP1, "SENSORS:IN1DIN", value, 1)

            // Positions 1 and 2 of the same SENSORS:IN1DIN list each get their own switch.
            initSwitch(binding.groupInput1.sensorsInNdinP2, "SENSORS:IN1DIN", value, 2)

            // The stored value is the index of the chosen entry, not the text, so "2" selects
            // "0.5". It must be a decimal number from 0 to 4, because toInt throws on anything
            // non-numeric.
            initSpinner(
                binding.groupInput1.sensorsInNdinP3,
                "SENSORS:IN1DIN",
                value,
                3,
                listOf("0.125", "0.25", "0.5", "1", "2"),
                { it.toInt() },
                { index, _ -> index.toString() }
            )
        }

        (modifiable["SENSORS:IN1ADIN"] as List<String>?)?.let { value ->
            initSwitch(binding.groupInput1.sensorsInNadinP1, "SENSORS:IN1ADIN", value, 1)

            initSwitch(binding.groupInput1.sensorsInNadinP2, "SENSORS:IN1ADIN", value, 2)

            // This uses the same index encoding as the SENSORS:IN1DIN spinner above.
            initSpinner(
                binding.groupInput1.sensorsInNadinP3,
                "SENSORS:IN1ADIN",
                value,
                3,
                listOf("0.125", "0.25", "0.5", "1", "2"),
                { it.toInt() },
                { index, _ -> index.toString() }
            )

            initEditText(
                binding.groupInput1.sensorsInNadinP4,
                "SENSORS:IN1ADIN",
                value,
                4,
                onTextChanged = { text ->
                    try {
                        // The upper threshold (P5) must exceed the lower one (P4) by at least 100
                        // mV. For example, lower 200 and upper 350 give 150 and clear the error,
                        // while upper 250 gives 50 and shows it.
                        if (binding.groupInput1.sensorsInNadinP5.text.toString().toInt()
                            - text.toInt() >= 100
                        ) {
                            // Only this field's error changes here. An error already shown on P5
                            // stays until P5 itself is edited.
                            hideError(binding.groupInput1.sensorsInNadinP4)
                        } else {
                            showError(
                                binding.groupInput1.sensorsInNadinP4,
                                R.string.upper_threshold_minus_lower_threshold_not_less_than_100_mv
                            )
                        }
                    } catch (_: Exception) {
                        // An empty or non-numeric value in either field clears the error instead
                        // of showing it, so a half-typed number is not flagged.
                        hideError(binding.groupInput1.sensorsInNadinP4)
                    }
                }
            )

            initEditText(
                binding.groupInput1.sensorsInNadinP5,
                "SENSORS:IN1ADIN",
                value,
                5,
                onTextChanged = { text ->
                    try {
                        // This is the same check as on P4, seen from the upper threshold's side.
                        if (text.toInt() - binding.groupInput1.sensorsInNadinP4.text.toString().toInt()
                            >= 100
                        ) {
                            hideError(binding.groupInput1.sensorsInNadinP5)
                        } else {
                            showError(
                                binding.groupInput1.sensorsInNadinP5,
                                R.string.upper_threshold_minus_lower_threshold_not_less_than_100_mv
                            )
                        }
                    } catch (_: Exception) {
                        hideError(binding.groupInput1.sensorsInNadinP5)
                    }
                }
            )
        }

        (modifiable["SENSORS:IN1AIN"] as List<String>?)?.let { value ->
            initSwitch(
                binding.groupInput1.sensorsInNainP3,
                "SENSORS:IN1AIN",
                value,
                3,
                onCheckedChanged = { isChecked: Boolean ->
                    (value as MutableList<String>)[p(3)] = if (isChecked) "1" else "0"
                }
            )
        }

        (modifiable["SENSORS:IN1PLS"] as List<String>?)?.let { value ->
            initSwitch(
                binding.groupInput1.sensorsInNplsP1,
                "SENSORS:IN1PLS",
                value,
                1,
                onCheckedChanged = { isChecked: Boolean ->
                    (value as MutableList<String>)[p(1)] = if (isChecked) "1" else "0"
                }
            )

            initSwitch(binding.groupInput1.sensorsInNplsP11, "SENSORS:IN1PLS", value, 11)

            // The stored value is the index of the chosen entry, so "1" means after each event.
            initSpinner(
                binding.groupInput1.sensorsInNplsP7,
                "SENSORS:IN1PLS",
                value,
                7,
                listOf(
                    getString(R.string.never),
                    getString(R.string.after_each_event),
                    getString(R.string.after_pulse_counter_event)
                ),
                { it.toInt() },
                { index, _ -> index.toString() }
            )
        }

        (modifiable["SENSORS:IN1FRQ"] as List<String>?)?.let { value ->
            initSwitch(
                binding.groupInput1.sensorsInNfrqP1,
                "SENSORS:IN1FRQ",
                value,
                1,
                onCheckedChanged = { isChecked: Boolean ->
                    (value as MutableList<String>)[p(1)] = if (isChecked) "1" else "0"
                }
            )

            // The switch writes "1" or "0" straight back into the same SENSORS:IN1FRQ list that
            // the other controls read.
            initSwitch(
                binding.groupInput1.sensorsInNfrqP4,
                "SENSORS:IN1FRQ",
                value,
                4,
                onCheckedChanged = { isChecked: Boolean ->
                    (value as MutableList<String>)[p(4)] = if (isChecked) "1" else "0"
                }
            )
        }

        (modifiable["SENSORS:IN1TAHO"] as List<String>?)?.let { value ->
            initSwitch(
                binding.groupInput1.sensorsInNtahoP1,
                "SENSORS:IN1TAHO",
                value,
                1,
                onCheckedChanged = { isChecked: Boolean ->
                    (value as MutableList<String>)[p(1)] = if (isChecked) "1" else "0"
                }
            )

            initEditText(binding.groupInput1.sensorsInNtahoP5, "SENSORS:IN1TAHO", value, 5)
        }

        (modifiable["SENSORS:IN1"] as List<String>?)
            ?.takeIf { it.isNotEmpty() }
            ?.let { value ->
                binding.groupInput1.apply {
                    // This sets the starting visibility from the code already stored at position
                    // 2, using the same rules as the long-list selection callback. It runs for
                    // every model, and an empty list leaves visibility unchanged.
                    subgroup1InputN.visibility = if (
                        value[p(2)] == "NS-" ||
                        value[p(2)] == "NB-"
                    ) View.VISIBLE else View.GONE
                    subgroup2InputN.visibility = if (
                        value[p(2)] == "NS+" ||
                        value[p(2)] == "NB+"
                    ) View.VISIBLE else View.GONE
                    sensorsInNainP3.visibility = if (
                        value[p(2)] == "AIN"
                    ) View.VISIBLE else View.GONE
                    subgroup3InputN.visibility = if (
                        value[p(2)] == "PLS"
                    ) View.VISIBLE else View.GONE
                    subgroup4InputN.visibility = if (
                        value[p(2)] == "FRQ"
                    ) View.VISIBLE else View.GONE
                    subgroup5InputN.visibility = if (
                        value[p(2)] == "TAHO"
                    ) View.VISIBLE else View.GONE
                }
            }
    }

}
