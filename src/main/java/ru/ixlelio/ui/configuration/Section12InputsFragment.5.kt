package ru.ixlelio.ui.configuration

import android.view.View
import ru.ixlelio.core.device.DeviceModel

class Section12InputsFragment : ConfigurationSectionFragment() {

    // Sets up the input-4 controls and shows only the subgroup that matches the selected mode.
    private fun showInput4Group() {
        // The cast is unchecked. A missing key gives null, and then the mode spinner is not set up
        // at all.
        val inputList = getModifiable()["SENSORS:IN4"] as List<String>?
        if (inputList != null) {
            val sensorIN4Spinner = binding.groupInput4.sensorsInNP2
            val currentDevice = getDeviceModel()
            initSpinner(
                sensorIN4Spinner,
                "SENSORS:IN4",
                inputList,
                2,
                if ((currentDevice == DeviceModel.S_2010.value) ||
                    (currentDevice == DeviceModel.S_2011.value) ||
                    (currentDevice == DeviceModel.S_2410.value) ||
                    (currentDevice == DeviceModel.S_2411.value) ||
                    (currentDevice == DeviceModel.S_2613.value) ||
                    (currentDevice == DeviceModel.S_4510.value) ||
                    (currentDevice == DeviceModel.S_4511.value)
                ) listOf(
                    getString(R.string.not_used),
                    getString(R.string.discrete_no_minis),
                    getString(R.string.discrete_nc_minus)
                ) else listOf(
                    getString(R.string.not_used),
                    getString(R.string.discrete_no_minis),
                    getString(R.string.discrete_nc_minus),
                    getString(R.string.discrete_no_plus),
                    getString(R.string.discrete_nc_plus),
                    getString(R.string.pulse_counter),
                    getString(R.string.frequency_measurement),
                    getString(R.string.voltage_measurement),
                    getString(R.string.tachometer)
                ),
                { data: String ->
                    val currentDevice = getDeviceModel()
                    // This seven-model check is repeated for the item list, the decoder and the
                    // encoder. All three must name the same models, or the spinner indexes and the
                    // codes will point at different items.
                    if ((currentDevice == DeviceModel.S_2010.value) ||
                        (currentDevice == DeviceModel.S_2011.value) ||
                        (currentDevice == DeviceModel.S_2410.value) ||
                        (currentDevice == DeviceModel.S_2411.value) ||
                        (currentDevice == DeviceModel.S_2613.value) ||
                        (currentDevice == DeviceModel.S_4510.value) ||
                        (currentDevice == DeviceModel.S_4511.value)
                    ) {
                        // On these seven models only NU and NS- decode to their own items. Any
                        // other stored code, including NB+ or AIN, selects index 2 and shows as
                        // the third item.
                        if (data == "NU") 0
                        else if (data == "NS-") 1
                        else 2
                    } else when (data) {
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
                },
                { newIndex: Int, _: String ->
                    val value: String
                    // The model is read again at change time instead of being captured when the
                    // spinner was built.
                    val currentDevice = getDeviceModel()
                    if ((currentDevice == DeviceModel.S_2010.value) ||
                        (currentDevice == DeviceModel.S_2011.value) ||
                        (currentDevice == DeviceModel.S_2410.value) ||
                        (currentDevice == DeviceModel.S_2411.value) ||
                        (currentDevice == DeviceModel.S_2613.value) ||
                        (currentDevice == DeviceModel.S_4510.value) ||
                        (currentDevice == DeviceModel.S_4511.value)
                    ) {
                        // This mapping must mirror the decoder above. Saving index 2 writes NB-,
                        // even if the stored code was something else that was shown as index 2.
                        when (newIndex) {
                            0 -> value = "NU"
                            1 -> value = "NS-"
                            else -> value = "NB-"
                        }
                        // On the short model list only subgroup1 is toggled here. The other
                        // subgroups keep whatever visibility they already had.
                        binding.groupInput4.subgroup1InputN.setVisibility(if (value == "NS-" || value == "NB-") View.VISIBLE else View.GONE)
                    } else {
                        // The order must match both the item list and the decoder. Any index of 8
                        // or more writes TAHO.
                        when (newIndex) {
                            0 -> value = "NU"
                            1 -> value = "NS-"
                            2 -> value = "NB-"
                            3 -> value = "NS+"
                            4 -> value = "NB+"
                            5 -> value = "PLS"
                            6 -> value = "FRQ"
                            7 -> value = "AIN"
                            else -> value = "TAHO"
                        }
                        val groupInput = binding.groupInput4
                        groupInput.subgroup1InputN.setVisibility(if (value == "NS-" || value == "NB-") View.VISIBLE else View.GONE)
                        groupInput.subgroup2InputN.setVisibility(if (value == "NS+" || value == "NB+") View.VISIBLE else View.GONE)
                        groupInput.sensorsInNainP3.setVisibility(if (value == "AIN") View.VISIBLE else View.GONE)
                        groupInput.subgroup3InputN.setVisibility(if (value == "PLS") View.VISIBLE else View.GONE)
                        groupInput.subgroup4InputN.setVisibility(if (value == "FRQ") View.VISIBLE else View.GONE)
                        groupInput.subgroup5InputN.setVisibility(if (value == "TAHO") View.VISIBLE else View.GONE)
                    }
                    value
                }
            )
        }
        val inputDinList = getModifiable()["SENSORS:IN4DIN"] as List<String>?
        if (inputDinList != null) {
            // Params 1 and 2 of the same list are separate switches.
            initSwitch(binding.groupInput4.sensorsInNdinP1, "SENSORS:IN4DIN", inputDinList, 1)
            initSwitch(binding.groupInput4.sensorsInNdinP2, "SENSORS:IN4DIN", inputDinList, 2)
            // This spinner stores the selected index as text, so "3" means "1". A stored value
            // that is not an integer selects the first item, "0.125".
            initSpinner(
                binding.groupInput4.sensorsInNdinP3,
                "SENSORS:IN4DIN",
                inputDinList,
                3,
                listOf("0.125", "0.25", "0.5", "1", "2"),
                { value: String -> value.toIntOrNull() ?: 0 },
                { index: Int, _: String -> index.toString() }
            )
        }
        val inputADinList = getModifiable()["SENSORS:IN4ADIN"] as List<String>?
        if (inputADinList != null) {
            initSwitch(binding.groupInput4.sensorsInNadinP1, "SENSORS:IN4ADIN", inputADinList, 1)
            initSwitch(binding.groupInput4.sensorsInNadinP2, "SENSORS:IN4ADIN", inputADinList, 2)
            initSpinner(
                binding.groupInput4.sensorsInNadinP3,
                "SENSORS:IN4ADIN",
                inputADinList,
                3,
                listOf("0.125", "0.25", "0.5", "1", "2"),
                { value: String -> value.toIntOrNull() ?: 0 },
                { index: Int, _: String -> index.toString() }
            )
            initEditText(
                binding.groupInput4.sensorsInNadinP4,
                "SENSORS:IN4ADIN",
                inputADinList,
                4,
                null,
                { text: String ->
                    try {
                        // P5 is the upper threshold and P4 the lower one, and they must be at
                        // least 100 apart. For example, 550 − 450 = 100 passes, while 540 − 450 =
                        // 90 shows the error on P4.
                        val param =
                            binding.groupInput4.sensorsInNadinP5.text.toString().toInt() - text.toInt()
                        if (param >= 100) hideError(binding.groupInput4.sensorsInNadinP4) else showError(
                            binding.groupInput4.sensorsInNadinP4,
                            R.string.upper_threshold_minus_lower_threshold_not_less_than_100_mv
                        )
                    } catch (ignored: Exception) {
                        // If either field is empty or not an integer, the error is cleared rather
                        // than shown.
                        hideError(binding.groupInput4.sensorsInNadinP4)
                    }
                }
            )
            initEditText(
                binding.groupInput4.sensorsInNadinP5,
                "SENSORS:IN4ADIN",
                inputADinList,
                5,
                null,
                { text: String ->
                    try {
                        // This is the same check run from P5. Each handler clears or sets only its
                        // own field, so P4 can keep an error after P5 is edited into range.
                        val param =
                            text.toInt() - binding.groupInput4.sensorsInNadinP4.text.toString().toInt()
                        if (param >= 100) hideError(binding.groupInput4.sensorsInNadinP5) else showError(
                            binding.groupInput4.sensorsInNadinP5,
                            R.string.upper_threshold_minus_lower_threshold_not_less_than_100_mv
                        )
                    } catch (ignored: Exception) {
                        hideError(binding.groupInput4.sensorsInNadinP5)
                    }
                }
            )
        }
        val inputAinList = getModifiable()["SENSORS:IN4AIN"] as List<String>?
        if (inputAinList != null) {
            // sensorsInNainP3 is both this switch and the view shown only in AIN mode, so hiding
            // it also hides the switch.
            initSwitch(
                binding.groupInput4.sensorsInNainP3,
                "SENSORS:IN4AIN",
                inputAinList,
                3,
                null,
                { }
            )
        }
        val inputPlsList = getModifiable()["SENSORS:IN4PLS"] as List<String>?
        if (inputPlsList != null) {
            initSwitch(
                binding.groupInput4.sensorsInNplsP1,
                "SENSORS:IN4PLS",
                inputPlsList,
                1,
                null,
                { }
            )
            initSwitch(binding.groupInput4.sensorsInNplsP11, "SENSORS:IN4PLS", inputPlsList, 11)
            // The stored value is the index into these three items. An unparseable value falls
            // back to 0, which is "never".
            initSpinner(
                binding.groupInput4.sensorsInNplsP7,
                "SENSORS:IN4PLS",
                inputPlsList,
                7,
                listOf(
                    getString(R.string.never),
                    getString(R.string.after_each_event),
                    getString(R.string.after_pulse_counter_event)
                ),
                { value: String -> value.toIntOrNull() ?: 0 },
                { index: Int, _: String -> index.toString() }
            )
        }
        val inputFrqList = getModifiable()["SENSORS:IN4FRQ"] as List<String>?
        if (inputFrqList != null) {
            initSwitch(
                binding.groupInput4.sensorsInNfrqP1,
                "SENSORS:IN4FRQ",
                inputFrqList,
                1,
                null,
                { }
            )
            initSwitch(
                binding.groupInput4.sensorsInNfrqP4,
                "SENSORS:IN4FRQ",
                inputFrqList,
                4,
                null,
                { }
            )
        }
        val inputTahoList = getModifiable()["SENSORS:IN4TAHO"] as List<String>?
        if (inputTahoList != null) {
            initSwitch(
                binding.groupInput4.sensorsInNtahoP1,
                "SENSORS:IN4TAHO",
                inputTahoList,
                1,
                null,
                { }
            )
            initEditText(
                binding.groupInput4.sensorsInNtahoP5,
                "SENSORS:IN4TAHO",
                inputTahoList,
                5
            )
        }
        // This runs after every control is set up, so the visible subgroup follows the stored
        // mode. An empty list is skipped. A code with no match, such as NU, hides every subgroup.
        val inputList4 = getModifiable()["SENSORS:IN4"] as List<String>?
        if (inputList4 != null && !inputList4.isEmpty()) {
            val groupInput = binding.groupInput4
            groupInput.subgroup1InputN.setVisibility(
                if (inputList4[p(2)] == "NS-" || inputList4[p(2)] == "NB-") View.VISIBLE else View.GONE
            )
            groupInput.subgroup2InputN.setVisibility(
                if (inputList4[p(2)] == "NS+" || inputList4[p(2)] == "NB+") View.VISIBLE else View.GONE
            )
            groupInput.sensorsInNainP3.setVisibility(if (inputList4[p(2)] == "AIN") View.VISIBLE else View.GONE)
            groupInput.subgroup3InputN.setVisibility(if (inputList4[p(2)] == "PLS") View.VISIBLE else View.GONE)
            groupInput.subgroup4InputN.setVisibility(if (inputList4[p(2)] == "FRQ") View.VISIBLE else View.GONE)
            groupInput.subgroup5InputN.setVisibility(if (inputList4[p(2)] == "TAHO") View.VISIBLE else View.GONE)
        }
    }
}
