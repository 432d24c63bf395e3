package ru.ixlelio.ui.configuration

import androidx.core.view.isVisible
import ru.ixlelio.core.device.DeviceModel

class Section12InputsFragment : ConfigurationSectionFragment() {

    /**
     * Sets up the spinners, switches and text fields of the third input group
     * and shows the subgroup that matches the selected input mode.
     */
    private fun showInput3Group() {
        // Each command block runs only when its key is present in modifiable. A missing key skips
        // that block's views and leaves them unbound.
        modifiable["SENSORS:IN3"]?.let { parameters ->
            getBinding().groupInput3.apply {

                // The label list is picked once here from the model, but both converters read the
                // model again on every call. The reduced-model check must list the same models in
                // all three places, or the labels and the index mapping will disagree.
                val deviceModel = getDeviceModel()
                // The listed device models only offer the reduced set of input modes
                initSpinner(
                    spinner = sensorsInNP2,
                    command = "SENSORS:IN3",
                    parameters = parameters,
                    parameterIndex = 2,
                    labels = if (deviceModel == DeviceModel.S_2010.value ||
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
                        // The order here must match the index mapping in both converters: 0 "NU",
                        // 1 "NS+", 2 "NB+", 3 "AIN".
                        listOf(
                            getString(R.string.not_used),
                            getString(R.string.discrete_no_plus),
                            getString(R.string.discrete_nc_plus),
                            getString(R.string.voltage_measurement)
                        )
                    } else {
                        // The order here must match both converters: index 1 is "NS-", and so on
                        // up to index 8, "TAHO".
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
                    valueToSelectedItemIndexConverter = { value ->
                        val deviceModel2 = getDeviceModel()
                        if (deviceModel2 == DeviceModel.S_2010.value ||
                            deviceModel2 == DeviceModel.S_2011.value ||
                            deviceModel2 == DeviceModel.S_2012.value ||
                            deviceModel2 == DeviceModel.S_2013.value ||
                            deviceModel2 == DeviceModel.S_2410.value ||
                            deviceModel2 == DeviceModel.S_2411.value ||
                            deviceModel2 == DeviceModel.S_2412.value ||
                            deviceModel2 == DeviceModel.S_2413.value ||
                            deviceModel2 == DeviceModel.S_2613.value ||
                            deviceModel2 == DeviceModel.S_4510.value ||
                            deviceModel2 == DeviceModel.S_4511.value ||
                            deviceModel2 == DeviceModel.S_4512.value ||
                            deviceModel2 == DeviceModel.S_4513.value
                        ) {
                            // Anything other than "NU", "NS+" or "NB+" maps to index 3, the
                            // voltage measurement label. A stored "PLS" or "TAHO" on a reduced
                            // model therefore shows as voltage measurement and is written back as
                            // "AIN" when saved.
                            when (value) {
                                "NU" -> 0
                                "NS+" -> 1
                                "NB+" -> 2
                                else -> 3
                            }
                        } else {
                            // Any value not listed falls through to index 8, the tachometer label.
                            // This includes "TAHO" and any unrecognised value. Index 8 converts
                            // back to "TAHO".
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
                    selectedItemIndexToValueConverter = { index, _ ->
                        val deviceModel = getDeviceModel()
                        if (deviceModel == DeviceModel.S_2010.value ||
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
                            // The reduced set has no negative, pulse, frequency or tachometer
                            // modes. This branch only toggles the positive-discrete subgroup and
                            // the analog switch.
                            when (index) {
                                0 -> "NU"
                                1 -> "NS+"
                                2 -> "NB+"
                                else -> "AIN"
                            }.also { value ->
                                getBinding().groupInput3.apply {
                                    // Visibility is recomputed on every selection, so only the
                                    // views for the chosen mode stay shown.
                                    subgroup2InputN.isVisible = value == "NS+" || value == "NB+"
                                    sensorsInNainP3.isVisible = value == "AIN"
                                }
                            }
                        } else {
                            when (index) {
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
                                getBinding().groupInput3.apply {
                                    subgroup1InputN.isVisible = value == "NS-" || value == "NB-"
                                    subgroup2InputN.isVisible = value == "NS+" || value == "NB+"
                                    sensorsInNainP3.isVisible = value == "AIN"
                                    subgroup3InputN.isVisible = value == "PLS"
                                    subgroup4InputN.isVisible = value == "FRQ"
                                    subgroup5InputN.isVisible = value == "TAHO"
                                }
                            }
                        }
                    }
                )
            }
        }


        modifiable["SENSORS:IN3DIN"]?.let { parameters ->
            getBinding().groupInput3.apply {

                initSwitch(
                    switchButton = sensorsInNdinP1,
                    command = "SENSORS:IN3DIN",
                    parameters = parameters,
                    parameterIndex = 1
                )

                initSwitch(
                    switchButton = sensorsInNdinP2,
                    command = "SENSORS:IN3DIN",
                    parameters = parameters,
                    parameterIndex = 2
                )

                // The stored value is the index itself. "0" selects 0.125 and "4" selects 2. The
                // label order must therefore stay as it is.
                initSpinner(
                    spinner = sensorsInNdinP3,
                    command = "SENSORS:IN3DIN",
                    parameters = parameters,
                    parameterIndex = 3,
                    labels = listOf("0.125", "0.25", "0.5", "1", "2"),
                    valueToSelectedItemIndexConverter = { it.toInt() },
                    selectedItemIndexToValueConverter = { index, _ -> index.toString() }
                )
            }
        }

        modifiable["SENSORS:IN3ADIN"]?.let { parameters ->
            getBinding().groupInput3.apply {

                initSwitch(
                    switchButton = sensorsInNadinP1,
                    command = "SENSORS:IN3ADIN",
                    parameters = parameters,
                    parameterIndex = 1
                )

                initSwitch(
                    switchButton = sensorsInNadinP2,
                    command = "SENSORS:IN3ADIN",
                    parameters = parameters,
                    parameterIndex = 2
                )

                initSpinner(
                    spinner = sensorsInNadinP3,
                    command = "SENSORS:IN3ADIN",
                    parameters = parameters,
                    parameterIndex = 3,
                    labels = listOf("0.125", "0.25", "0.5", "1", "2"),
                    valueToSelectedItemIndexConverter = { it.toInt() },
                    selectedItemIndexToValueConverter = { index, _ -> index.toString() }
                )

                initEditText(
                    editText = sensorsInNadinP4,
                    command = "SENSORS:IN3ADIN",
                    parameters = parameters,
                    parameterIndex = 4,
                    afterTextChangedListener = {
                        try {
                            // Upper (P5) minus lower (P4) must be at least 100. For example, P4 =
                            // 500 and P5 = 650 gives 150, which passes. P5 = 550 gives 50, which
                            // shows the error. Only the field being edited is updated, so the
                            // other field can keep a stale error until it is edited too.
                            if (
                                getBinding().groupInput3.sensorsInNadinP5.text.toString().toInt() -
                                it.toInt() >= 100
                            ) {
                                getBinding().groupInput3.sensorsInNadinP4.hideError()
                            } else {
                                getBinding().groupInput3.sensorsInNadinP4.showError(
                                    R.string.upper_threshold_minus_lower_threshold_not_less_than_100_mv
                                )
                            }
                        } catch (e: Exception) {
                            // Empty or non-integer text in either field clears the error instead
                            // of flagging it.
                            getBinding().groupInput3.sensorsInNadinP4.hideError()
                        }
                    }
                )

                initEditText(
                    editText = sensorsInNadinP5,
                    command = "SENSORS:IN3ADIN",
                    parameters = parameters,
                    parameterIndex = 5,
                    afterTextChangedListener = {
                        try {
                            // This is the same rule as for P4, checked from the upper field: P5
                            // minus P4 must be at least 100.
                            if (
                                it.toInt() -
                                getBinding().groupInput3.sensorsInNadinP4.text.toString().toInt() >= 100
                            ) {
                                getBinding().groupInput3.sensorsInNadinP5.hideError()
                            } else {
                                getBinding().groupInput3.sensorsInNadinP5.showError(
                                    R.string.upper_threshold_minus_lower_threshold_not_less_than_100_mv
                                )
                            }
                        } catch (e: Exception) {
                            getBinding().groupInput3.sensorsInNadinP5.hideError()
                        }
                    }
                )
            }
        }

        modifiable["SENSORS:IN3AIN"]?.let { parameters ->
            getBinding().groupInput3.apply {

                // While the analog switch is on, sensorsInNdinP1 is forced off and locked. Turning
                // the analog switch off only unlocks sensorsInNdinP1; its earlier checked state is
                // not restored.
                initSwitch(
                    switchButton = sensorsInNainP3,
                    command = "SENSORS:IN3AIN",
                    parameters = parameters,
                    parameterIndex = 3,
                    afterCheckedChangeListener = {
                        if (it) {
                            sensorsInNdinP1.isChecked = false
                            sensorsInNdinP1.isEnabled = false
                        } else {
                            sensorsInNdinP1.isEnabled = true
                        }
                    }
                )
            }
        }

        modifiable["SENSORS:IN3PLS"]?.let { parameters ->
            getBinding().groupInput3.apply {

                // Any change of P1, on or off, first clears P2, P3, P4, P8 and P11 and resets P7
                // to index 0 ("never"). Turning P1 on therefore always starts the dependent
                // options from their off state.
                initSwitch(
                    switchButton = sensorsInNplsP1,
                    command = "SENSORS:IN3PLS",
                    parameters = parameters,
                    parameterIndex = 1,
                    afterCheckedChangeListener = {

                        sensorsInNplsP2.isChecked = false
                        sensorsInNplsP3.isChecked = false
                        sensorsInNplsP4.isChecked = false
                        sensorsInNplsP7.setSelectedIndex(0)
                        sensorsInNplsP8.isChecked = false
                        sensorsInNplsP11.isChecked = false

                        if (it) {
                            sensorsInNplsP2.isEnabled = true
                            sensorsInNplsP3.isEnabled = true
                            sensorsInNplsP4.isEnabled = true
                            sensorsInNplsP7.isEnabled = true
                            sensorsInNplsP8.isEnabled = true
                            sensorsInNplsP11.isEnabled = true
                        } else {
                            sensorsInNplsP2.isEnabled = false
                            sensorsInNplsP3.isEnabled = false
                            sensorsInNplsP4.isEnabled = false
                            sensorsInNplsP7.isEnabled = false
                            sensorsInNplsP8.isEnabled = false
                            sensorsInNplsP11.isEnabled = false
                        }
                    }
                )

                initSwitch(
                    switchButton = sensorsInNplsP11,
                    command = "SENSORS:IN3PLS",
                    parameters = parameters,
                    parameterIndex = 11
                )

                // The stored value is the index: "0" never, "1" after each event, "2" after pulse
                // counter event.
                initSpinner(
                    spinner = sensorsInNplsP7,
                    command = "SENSORS:IN3PLS",
                    parameters = parameters,
                    parameterIndex = 7,
                    labels = listOf(
                        getString(R.string.never),
                        getString(R.string.after_each_event),
                        getString(R.string.after_pulse_counter_event)
                    ),
                    valueToSelectedItemIndexConverter = { it.toInt() },
                    selectedItemIndexToValueConverter = { index, _ -> index.toString() }
                )
            }
        }

        modifiable["SENSORS:IN3FRQ"]?.let { parameters ->
            getBinding().groupInput3.apply {

                // Each change of P1 clears P2 and P3 before setting whether they are enabled.
                initSwitch(
                    switchButton = sensorsInNfrqP1,
                    command = "SENSORS:IN3FRQ",
                    parameters = parameters,
                    parameterIndex = 1,
                    afterCheckedChangeListener = {

                        sensorsInNfrqP2.isChecked = false
                        sensorsInNfrqP3.isChecked = false

                        if (it) {
                            sensorsInNfrqP2.isEnabled = true
                            sensorsInNfrqP3.isEnabled = true
                        } else {
                            sensorsInNfrqP2.isEnabled = false
                            sensorsInNfrqP3.isEnabled = false
                        }
                    }
                )

                // P4 depends on P1, so checking P4 forces P1 on. P2 ends disabled in both
                // branches.
                initSwitch(
                    switchButton = sensorsInNfrqP4,
                    command = "SENSORS:IN3FRQ",
                    parameters = parameters,
                    parameterIndex = 4,
                    afterCheckedChangeListener = {
                        if (!it) {
                            sensorsInNfrqP2.isChecked = false
                            sensorsInNfrqP2.isEnabled = false
                        } else {
                            // P1 is set before P2 is disabled. If P1's handler re-enables P2, the
                            // next line still leaves it disabled.
                            sensorsInNfrqP1.isChecked = true
                            sensorsInNfrqP2.isEnabled = false
                        }
                    }
                )
            }
        }

        modifiable["SENSORS:IN3TAHO"]?.let { parameters ->
            getBinding().groupInput3.apply {

                // P5 is editable only while P1 is on. Turning P1 off leaves P5's value in place.
                initSwitch(
                    switchButton = sensorsInNtahoP1,
                    command = "SENSORS:IN3TAHO",
                    parameters = parameters,
                    parameterIndex = 1,
                    afterCheckedChangeListener = {

                        if (it) {
                            sensorsInNtahoP5.isEnabled = true
                        } else {
                            sensorsInNtahoP5.isEnabled = false
                        }
                    }
                )

                initEditText(
                    editText = sensorsInNtahoP5,
                    command = "SENSORS:IN3TAHO",
                    parameters = parameters,
                    parameterIndex = 5
                )
            }
        }

        // The initial subgroup visibility is set from the stored mode after every group has been
        // bound. The spinner converter only updates visibility when a selection is converted.
        modifiable["SENSORS:IN3"]?.let { parameters ->
            if (parameters.isNotEmpty()) {
                getBinding().groupInput3.apply {
                    subgroup1InputN.isVisible =
                        parameters[p(2)] == "NS-" ||
                                parameters[p(2)] == "NB-"
                    subgroup2InputN.isVisible =
                        parameters[p(2)] == "NS+" ||
                                parameters[p(2)] == "NB+"
                    sensorsInNainP3.isVisible =
                        parameters[p(2)] == "AIN"
                    subgroup3InputN.isVisible =
                        parameters[p(2)] == "PLS"
                    subgroup4InputN.isVisible =
                        parameters[p(2)] == "FRQ"
                    subgroup5InputN.isVisible =
                        parameters[p(2)] == "TAHO"
                }
            }
        }
    }
}
