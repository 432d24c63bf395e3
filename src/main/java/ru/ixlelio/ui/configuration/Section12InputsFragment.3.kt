package ru.ixlelio.ui.configuration

import android.view.View
import ru.ixlelio.core.device.DeviceModel

class Section12InputsFragment : ConfigurationSectionFragment() {

    // Sets up the input-2 group: its spinners, switches and text fields, and their visibility.
    private fun showInput2Group() {
        with(getModifiable()["SENSORS:IN2"]) {
            val modifiableParametersValues = this
            if (modifiableParametersValues != null) {
                with(getBinding().groupInput2.sensorsInNP2) {
                    initSpinner(
                        this,
                        "SENSORS:IN2",
                        modifiableParametersValues,
                        2,
                        with(getDeviceModel()) {
                            // These 13 models offer only the first three modes (not used, NS-,
                            // NB-). Everything else gets all nine. The same model list is repeated
                            // in the format and parse lambdas and in the visibility branch, so any
                            // change here must be made in all four places.
                            if (this == DeviceModel.S_2010.value || this == DeviceModel.S_2011.value ||
                                this == DeviceModel.S_2012.value || this == DeviceModel.S_2013.value ||
                                this == DeviceModel.S_2410.value || this == DeviceModel.S_2411.value ||
                                this == DeviceModel.S_2412.value || this == DeviceModel.S_2413.value ||
                                this == DeviceModel.S_2613.value || this == DeviceModel.S_4510.value ||
                                this == DeviceModel.S_4511.value || this == DeviceModel.S_4512.value ||
                                this == DeviceModel.S_4513.value
                            )
                                listOf(
                                    getString(R.string.not_used),
                                    getString(R.string.discrete_no_minis),
                                    getString(R.string.discrete_nc_minus)
                                )
                            else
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
                        {
                            val numbers = it
                            return@initSpinner with(getDeviceModel()) {
                                if (this == DeviceModel.S_2010.value || this == DeviceModel.S_2011.value ||
                                    this == DeviceModel.S_2012.value || this == DeviceModel.S_2013.value ||
                                    this == DeviceModel.S_2410.value || this == DeviceModel.S_2411.value ||
                                    this == DeviceModel.S_2412.value || this == DeviceModel.S_2413.value ||
                                    this == DeviceModel.S_2613.value || this == DeviceModel.S_4510.value ||
                                    this == DeviceModel.S_4511.value || this == DeviceModel.S_4512.value ||
                                    this == DeviceModel.S_4513.value
                                )
                                    // Maps the stored code to the spinner position. On the
                                    // three-mode models, every code other than "NU" and "NS-"
                                    // lands on position 2. So a stored "PLS" or "AIN" is shown as
                                    // NB-.
                                    when (numbers) {
                                        "NU" -> 0
                                        "NS-" -> 1
                                        else -> 2
                                    }
                                else
                                    when (numbers) {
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
                        { indexes, _ ->
                            with(getDeviceModel()) {
                                val value = if (
                                    this == DeviceModel.S_2010.value || this == DeviceModel.S_2011.value ||
                                    this == DeviceModel.S_2012.value || this == DeviceModel.S_2013.value ||
                                    this == DeviceModel.S_2410.value || this == DeviceModel.S_2411.value ||
                                    this == DeviceModel.S_2412.value || this == DeviceModel.S_2413.value ||
                                    this == DeviceModel.S_2613.value || this == DeviceModel.S_4510.value ||
                                    this == DeviceModel.S_4511.value || this == DeviceModel.S_4512.value ||
                                    this == DeviceModel.S_4513.value
                                ) {
                                    // This is the reverse of the format mapping. Any position
                                    // above 1 is written back as "NB-", so the three-mode models
                                    // can only ever store NU, NS- or NB-.
                                    when (indexes) {
                                        0 -> "NU"
                                        1 -> "NS-"
                                        else -> "NB-"
                                    }
                                } else {
                                    when (indexes) {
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
                                }
                                // Choosing a mode also updates which settings subgroups are
                                // visible, before the code is returned as the new value of
                                // parameter 2.
                                if (
                                    this == DeviceModel.S_2010.value || this == DeviceModel.S_2011.value ||
                                    this == DeviceModel.S_2012.value || this == DeviceModel.S_2013.value ||
                                    this == DeviceModel.S_2410.value || this == DeviceModel.S_2411.value ||
                                    this == DeviceModel.S_2412.value || this == DeviceModel.S_2413.value ||
                                    this == DeviceModel.S_2613.value || this == DeviceModel.S_4510.value ||
                                    this == DeviceModel.S_4511.value || this == DeviceModel.S_4512.value ||
                                    this == DeviceModel.S_4513.value
                                ) {
                                    // Three-mode models toggle only subgroup1InputN here. The
                                    // other subgroups keep whatever visibility they already had.
                                    getBinding().groupInput2.subgroup1InputN.visibility =
                                        if (value == "NS-" || value == "NB-") View.VISIBLE else View.GONE
                                } else {
                                    with(getBinding().groupInput2) {
                                        // Each subgroup is shown for exactly one mode family.
                                        // Subgroup1 is for the minus modes, subgroup2 for the plus
                                        // modes, and then the analog switch, pulse counter,
                                        // frequency and tachometer in turn. The same rule is
                                        // applied at load time in the block at the end of this
                                        // method.
                                        subgroup1InputN.visibility =
                                            if (value == "NS-" || value == "NB-") View.VISIBLE else View.GONE
                                        subgroup2InputN.visibility =
                                            if (value == "NS+" || value == "NB+") View.VISIBLE else View.GONE
                                        sensorsInNainP3.visibility =
                                            if (value == "AIN") View.VISIBLE else View.GONE
                                        subgroup3InputN.visibility =
                                            if (value == "PLS") View.VISIBLE else View.GONE
                                        subgroup4InputN.visibility =
                                            if (value == "FRQ") View.VISIBLE else View.GONE
                                        subgroup5InputN.visibility =
                                            if (value == "TAHO") View.VISIBLE else View.GONE
                                    }
                                }
                                // The lambda's result is the code that is saved, not the spinner
                                // position.
                                value
                            }
                        }
                    )
                }
            }
        }

        // Each of these blocks runs only if the device reported that key. A missing key leaves its
        // controls uninitialised, and the method simply moves on to the next key.
        with(getModifiable()["SENSORS:IN2DIN"]) {
            val modifiableParametersValues = this
            if (modifiableParametersValues != null) {
                // P1 and P2 are separate positions in the same SENSORS:IN2DIN value, and each
                // switch writes only its own position.
                with(getBinding().groupInput2.sensorsInNdinP1) {
                    initSwitch(
                        this,
                        "SENSORS:IN2DIN",
                        modifiableParametersValues,
                        1
                    )
                }
                with(getBinding().groupInput2.sensorsInNdinP2) {
                    initSwitch(
                        this,
                        "SENSORS:IN2DIN",
                        modifiableParametersValues,
                        2
                    )
                }
                // The spinner shows these five strings. The stored value is converted by
                // showInput2GroupDinP3Format and showInput2GroupDinP3Parse, so the list order must
                // match what those functions expect.
                with(getBinding().groupInput2.sensorsInNdinP3) {
                    initSpinner(
                        this,
                        "SENSORS:IN2DIN",
                        modifiableParametersValues,
                        3,
                        listOf("0.125", "0.25", "0.5", "1", "2"),
                        showInput2GroupDinP3Format,
                        showInput2GroupDinP3Parse
                    )
                }
            }
        }

        with(getModifiable()["SENSORS:IN2ADIN"]) {
            val modifiableParametersValues = this
            if (modifiableParametersValues != null) {
                with(getBinding().groupInput2.sensorsInNadinP1) {
                    initSwitch(
                        this,
                        "SENSORS:IN2ADIN",
                        modifiableParametersValues,
                        1
                    )
                }
                with(getBinding().groupInput2.sensorsInNadinP2) {
                    initSwitch(
                        this,
                        "SENSORS:IN2ADIN",
                        modifiableParametersValues,
                        2
                    )
                }
                // This uses the same five choices as the DIN spinner but its own format and parse
                // pair.
                with(getBinding().groupInput2.sensorsInNadinP3) {
                    initSpinner(
                        this,
                        "SENSORS:IN2ADIN",
                        modifiableParametersValues,
                        3,
                        listOf("0.125", "0.25", "0.5", "1", "2"),
                        showInput2GroupAdinP3Format,
                        showInput2GroupAdinP3Parse
                    )
                }
                with(getBinding().groupInput2.sensorsInNadinP4) {
                    initEditText(
                        this,
                        "SENSORS:IN2ADIN",
                        modifiableParametersValues,
                        4,
                        null,
                        {
                            // Requires upper (P5) minus lower (P4) to be at least 100. For
                            // example, lower 1200 and upper 1350 give 150, which is accepted.
                            // Upper 1250 gives 50 and shows the error.
                            try {
                                // Only this field's error is updated. The error on
                                // sensorsInNadinP5 is left as it was.
                                if (
                                    getBinding().groupInput2.sensorsInNadinP5.text.toString().toInt() -
                                    it.toInt() >= 100
                                ) hideError(getBinding().groupInput2.sensorsInNadinP4)
                                else showError(
                                    getBinding().groupInput2.sensorsInNadinP4,
                                    R.string.upper_threshold_minus_lower_threshold_not_less_than_100_mv
                                )
                            } catch (e: Exception) {
                                // An empty or non-numeric entry in either field makes toInt throw.
                                // The error is then hidden rather than shown, so this check only
                                // judges two valid integers.
                                hideError(getBinding().groupInput2.sensorsInNadinP4)
                            }
                        }
                    )
                }
                with(getBinding().groupInput2.sensorsInNadinP5) {
                    initEditText(
                        this,
                        "SENSORS:IN2ADIN",
                        modifiableParametersValues,
                        5,
                        null,
                        {
                            try {
                                // This mirrors the check on P4 with the operands swapped, so the
                                // rule holds whichever threshold is edited. Only P5's own error is
                                // updated here.
                                if (
                                    it.toInt() -
                                    getBinding().groupInput2.sensorsInNadinP4.text.toString().toInt()
                                        >= 100
                                ) hideError(getBinding().groupInput2.sensorsInNadinP5)
                                else showError(
                                    getBinding().groupInput2.sensorsInNadinP5,
                                    R.string.upper_threshold_minus_lower_threshold_not_less_than_100_mv
                                )
                            } catch (e: Exception) {
                                hideError(getBinding().groupInput2.sensorsInNadinP5)
                            }
                        }
                    )
                }
            }
        }

        with(getModifiable()["SENSORS:IN2AIN"]) {
            val modifiableParametersValues = this
            if (modifiableParametersValues != null) {
                // This switch belongs to SENSORS:IN2AIN, but its visibility is driven by the mode
                // of SENSORS:IN2. It is shown only when that mode is "AIN".
                with(getBinding().groupInput2.sensorsInNainP3) {
                    initSwitch(
                        this,
                        "SENSORS:IN2AIN",
                        modifiableParametersValues,
                        3,
                        listener = showInput2GroupAinP3Listener(modifiableParametersValues, this@Section12InputsFragment)
                    )
                }
            }
        }

        with(getModifiable()["SENSORS:IN2PLS"]) {
            val modifiableParametersValues = this
            if (modifiableParametersValues != null) {
                // The listener gets the parameter map and this fragment, so toggling P1 can affect
                // other controls in the pulse group.
                with(getBinding().groupInput2.sensorsInNplsP1) {
                    initSwitch(
                        this,
                        "SENSORS:IN2PLS",
                        modifiableParametersValues,
                        1,
                        listener = showInput2GroupPlsP1Listener(modifiableParametersValues, this@Section12InputsFragment)
                    )
                }
                with(getBinding().groupInput2.sensorsInNplsP11) {
                    initSwitch(
                        this,
                        "SENSORS:IN2PLS",
                        modifiableParametersValues,
                        11
                    )
                }
                // Index 7 is a three-choice spinner. The labels' order must match
                // showInput2GroupPlsP7Format and showInput2GroupPlsP7Parse.
                with(getBinding().groupInput2.sensorsInNplsP7) {
                    initSpinner(
                        this,
                        "SENSORS:IN2PLS",
                        modifiableParametersValues,
                        7,
                        listOf(
                            getString(R.string.never),
                            getString(R.string.after_each_event),
                            getString(R.string.after_pulse_counter_event)
                        ),
                        showInput2GroupPlsP7Format,
                        showInput2GroupPlsP7Parse
                    )
                }
            }
        }

        with(getModifiable()["SENSORS:IN2FRQ"]) {
            val modifiableParametersValues = this
            if (modifiableParametersValues != null) {
                with(getBinding().groupInput2.sensorsInNfrqP1) {
                    initSwitch(
                        this,
                        "SENSORS:IN2FRQ",
                        modifiableParametersValues,
                        1,
                        listener = showInput2GroupFrqP1Listener(modifiableParametersValues, this@Section12InputsFragment)
                    )
                }
                with(getBinding().groupInput2.sensorsInNfrqP4) {
                    initSwitch(
                        this,
                        "SENSORS:IN2FRQ",
                        modifiableParametersValues,
                        4,
                        listener = showInput2GroupFrqP4Listener(modifiableParametersValues, this@Section12InputsFragment)
                    )
                }
            }
        }

        with(getModifiable()["SENSORS:IN2TAHO"]) {
            val modifiableParametersValues = this
            if (modifiableParametersValues != null) {
                with(getBinding().groupInput2.sensorsInNtahoP1) {
                    initSwitch(
                        this,
                        "SENSORS:IN2TAHO",
                        modifiableParametersValues,
                        1,
                        listener = showInput2GroupTahoP1Listener(modifiableParametersValues, this@Section12InputsFragment)
                    )
                }
                // P5 has no validator, so any text is passed to initEditText as is.
                with(getBinding().groupInput2.sensorsInNtahoP5) {
                    initEditText(
                        this,
                        "SENSORS:IN2TAHO",
                        modifiableParametersValues,
                        5
                    )
                }
            }
        }

        // This sets the starting visibility from the stored mode, so the subgroups match the
        // loaded configuration before the user touches the spinner. It runs after every control
        // above has been set up.
        with(getModifiable()["SENSORS:IN2"]) {
            val modifiableParametersValues = this
            // The isNotEmpty check keeps the lookups below from reading an empty map. A mode
            // missing from the map matches none of the codes, so every subgroup is hidden.
            if (modifiableParametersValues != null && modifiableParametersValues.isNotEmpty()) {
                with(getBinding().groupInput2) {
                    // Unlike the spinner lambda, this does not check the device model. On any
                    // model, all six views follow the stored code.
                    subgroup1InputN.visibility =
                        if (modifiableParametersValues[p(2)] == "NS-" || modifiableParametersValues[p(2)] == "NB-")
                            View.VISIBLE else View.GONE
                    subgroup2InputN.visibility =
                        if (modifiableParametersValues[p(2)] == "NS+" || modifiableParametersValues[p(2)] == "NB+")
                            View.VISIBLE else View.GONE
                    sensorsInNainP3.visibility =
                        if (modifiableParametersValues[p(2)] == "AIN")
                            View.VISIBLE else View.GONE
                    subgroup3InputN.visibility =
                        if (modifiableParametersValues[p(2)] == "PLS")
                            View.VISIBLE else View.GONE
                    subgroup4InputN.visibility =
                        if (modifiableParametersValues[p(2)] == "FRQ")
                            View.VISIBLE else View.GONE
                    subgroup5InputN.visibility =
                        if (modifiableParametersValues[p(2)] == "TAHO")
                            View.VISIBLE else View.GONE
                }
            }
        }
    }

}
