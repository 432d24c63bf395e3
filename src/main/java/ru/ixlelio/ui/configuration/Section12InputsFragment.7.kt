package ru.ixlelio.ui.configuration

import android.view.View

class Section12InputsFragment : ConfigurationSectionFragment() {

    private fun showInput6Group() {
        // Each block runs only when its key is present. Controls for a missing key are left
        // uninitialised.
        val sensorsInNParameterList = modifiable["SENSORS:IN6"] as List<String?>?
        if (sensorsInNParameterList != null) {
            initSpinner(
                binding.groupInput6.sensorsInNP2,
                "SENSORS:IN6",
                sensorsInNParameterList,
                2,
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
                ),
                { value ->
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
                },
                { position, _ ->
                    // Map the selected item to its stored mode and show only the matching subgroup
                    val value = when (position) {
                        // This mapping must stay the exact inverse of the value-to-position lambda
                        // and match the label order. An unrecognised stored code such as "XYZ"
                        // maps to position 8, so a selection event writes it back as "TAHO".
                        0 -> "NU"; 1 -> "NS-"; 2 -> "NB-"; 3 -> "NS+"; 4 -> "NB+"; 5 -> "PLS"
                        6 -> "FRQ"; 7 -> "AIN"; else -> "TAHO"
                    }
                    with (binding.groupInput6) {
                        // "NS-" and "NB-" share subgroup 1, and "NS+" and "NB+" share subgroup 2.
                        // "NU" hides every subgroup.
                        subgroup1InputN.visibility = if (value == "NS-" || value == "NB-") { View.VISIBLE } else { View.GONE }
                        subgroup2InputN.visibility = if (value == "NS+" || value == "NB+") { View.VISIBLE } else { View.GONE }
                        sensorsInNainP3.visibility = if (value == "AIN") { View.VISIBLE } else { View.GONE }
                        subgroup3InputN.visibility = if (value == "PLS") { View.VISIBLE } else { View.GONE }
                        subgroup4InputN.visibility = if (value == "FRQ") { View.VISIBLE } else { View.GONE }
                        subgroup5InputN.visibility = if (value == "TAHO") { View.VISIBLE } else { View.GONE }
                    }
                    value
                }
            )
        }

        val sensorsInNdinParameterList = modifiable["SENSORS:IN6DIN"] as List<String?>?
        if (sensorsInNdinParameterList != null) {
            initSwitch(binding.groupInput6.sensorsInNdinP1, "SENSORS:IN6DIN", sensorsInNdinParameterList, 1)
            initSwitch(binding.groupInput6.sensorsInNdinP2, "SENSORS:IN6DIN", sensorsInNdinParameterList, 2)
            // Any value outside the first four options, including an empty one, selects "2". The
            // next write then stores "2".
            initSpinner(binding.groupInput6.sensorsInNdinP3, "SENSORS:IN6DIN", sensorsInNdinParameterList, 3, listOf("0.125","0.25","0.5","1","2"),
                { value ->
                    when (value) {
                        "0.125" -> 0
                        "0.25" -> 1
                        "0.5" -> 2
                        "1" -> 3
                        else -> 4
                    }
                },
                { position, _ ->
                    when (position) {
                        0 -> "0.125"
                        1 -> "0.25"
                        2 -> "0.5"
                        3 -> "1"
                        else -> "2"
                    }
                }
            )
        }

        val sensorsInNadinParameterList = modifiable["SENSORS:IN6ADIN"] as List<String?>?
        if (sensorsInNadinParameterList != null) {
            initSwitch(binding.groupInput6.sensorsInNadinP1, "SENSORS:IN6ADIN", sensorsInNadinParameterList, 1)
            initSwitch(binding.groupInput6.sensorsInNadinP2, "SENSORS:IN6ADIN", sensorsInNadinParameterList, 2)
            initSpinner(binding.groupInput6.sensorsInNadinP3, "SENSORS:IN6ADIN", sensorsInNadinParameterList, 3, listOf("0.125","0.25","0.5","1","2"),
                { value ->
                    when (value) {
                        "0.125" -> 0
                        "0.25" -> 1
                        "0.5" -> 2
                        "1" -> 3
                        else -> 4
                    }
                },
                { position, _ ->
                    when (position) {
                        0 -> "0.125"
                        1 -> "0.25"
                        2 -> "0.5"
                        3 -> "1"
                        else -> "2"
                    }
                }
            )
            // The upper threshold (p5) must exceed the lower one (p4) by at least 100 mV
            initEditText(binding.groupInput6.sensorsInNadinP4, "SENSORS:IN6ADIN", sensorsInNadinParameterList,
                4, afterTextChanged = { text -> try {
                    // An empty or non-numeric field clears the error instead of flagging it. For
                    // example, P4=500 with P5=550 gives a gap of 50, which is below 100, so the
                    // error shows. Only P4's marker changes here; P5's marker changes only when P5
                    // is edited.
                    if (Integer.parseInt(binding.groupInput6.sensorsInNadinP5.text.toString()) - Integer.parseInt(text) >= 100) { hideError(binding.groupInput6.sensorsInNadinP4) }
                    else { showError(binding.groupInput6.sensorsInNadinP4, R.string.upper_threshold_minus_lower_threshold_not_less_than_100_mv) }
                } catch (e: Exception) { hideError(binding.groupInput6.sensorsInNadinP4) } }
            )
            initEditText(binding.groupInput6.sensorsInNadinP5, "SENSORS:IN6ADIN", sensorsInNadinParameterList,
                5, afterTextChanged = { text -> try {
                    // This is the same 100 mV rule seen from the upper field. For example, P5=700
                    // with P4=600 gives exactly 100, so the error is cleared.
                    if (Integer.parseInt(text) - Integer.parseInt(binding.groupInput6.sensorsInNadinP4.text.toString()) >= 100) { hideError(binding.groupInput6.sensorsInNadinP5) }
                    else { showError(binding.groupInput6.sensorsInNadinP5, R.string.upper_threshold_minus_lower_threshold_not_less_than_100_mv) }
                } catch (e: Exception) { hideError(binding.groupInput6.sensorsInNadinP5) } }
            )
        }

        val sensorsInNainParameterList = modifiable["SENSORS:IN6AIN"] as List<String?>?
        if (sensorsInNainParameterList != null) {
            // The AIN switch enables or disables the threshold fields of the IN6ADIN group, which
            // is a different parameter. Those fields stay editable only while this switch is on.
            initSwitch(binding.groupInput6.sensorsInNainP3, "SENSORS:IN6AIN", sensorsInNainParameterList, 3, onCheckedChanged = { isChecked ->
                with(binding.groupInput6) {
                    sensorsInNadinP4.isEnabled = isChecked
                    sensorsInNadinP5.isEnabled = isChecked
                }
            })
        }

        val sensorsInNplsParameterList = modifiable["SENSORS:IN6PLS"] as List<String?>?
        if (sensorsInNplsParameterList != null) {
            // P11 can be edited only while P1 is on. It keeps its stored value while disabled.
            initSwitch(binding.groupInput6.sensorsInNplsP1, "SENSORS:IN6PLS", sensorsInNplsParameterList, 1, onCheckedChanged = { isChecked ->
                binding.groupInput6.sensorsInNplsP11.isEnabled = isChecked
            })
            initSwitch(binding.groupInput6.sensorsInNplsP11, "SENSORS:IN6PLS", sensorsInNplsParameterList, 11)
            // The stored value is the spinner position as text. Anything non-numeric falls back to
            // position 0, the first label.
            initSpinner(binding.groupInput6.sensorsInNplsP7, "SENSORS:IN6PLS", sensorsInNplsParameterList, 7, listOf(getString(R.string.never),getString(R.string.after_each_event),getString(R.string.after_pulse_counter_event)),
                { value -> value.toIntOrNull() ?: 0 },
                { position, _ -> position.toString() }
            )
        }

        val input6FrqParameterList = modifiable["SENSORS:IN6FRQ"] as List<String?>?
        if (input6FrqParameterList != null) {
            initSwitch(binding.groupInput6.sensorsInNfrqP1, "SENSORS:IN6FRQ", input6FrqParameterList, 1, onCheckedChanged = { isChecked ->
                binding.groupInput6.sensorsInNfrqP4.isEnabled = isChecked
            })
            // Turning P4 on forces P1 on, because P1 being off disables P4. Turning P4 off leaves
            // P1 unchanged.
            initSwitch(binding.groupInput6.sensorsInNfrqP4, "SENSORS:IN6FRQ", input6FrqParameterList, 4, onCheckedChanged = { isChecked ->
                if (isChecked) binding.groupInput6.sensorsInNfrqP1.isChecked = true
            })
        }

        val sensorsInNtahoParameterList = modifiable["SENSORS:IN6TAHO"] as List<String?>?
        if (sensorsInNtahoParameterList != null) {
            // The P5 field can be edited only while P1 is on.
            initSwitch(binding.groupInput6.sensorsInNtahoP1, "SENSORS:IN6TAHO", sensorsInNtahoParameterList, 1, onCheckedChanged = { isChecked ->
                binding.groupInput6.sensorsInNtahoP5.isEnabled = isChecked
            })
            initEditText(binding.groupInput6.sensorsInNtahoP5, "SENSORS:IN6TAHO", sensorsInNtahoParameterList, 5)
        }

        // Show only the subgroup matching the stored input mode
        val input6List = modifiable["SENSORS:IN6"] as List<String>?
        if (input6List != null && input6List.isNotEmpty()) {
            with(binding.groupInput6) {
                // These checks must stay in step with the visibility rules in the mode spinner's
                // selection handler. This block sets the initial state from the stored value, and
                // the handler updates it when the user picks a mode.
                subgroup1InputN.visibility = if (input6List[p(2)] != "NS-" && input6List[p(2)] != "NB-") { View.GONE } else { View.VISIBLE }
                subgroup2InputN.visibility = if (input6List[p(2)] != "NS+" && input6List[p(2)] != "NB+") { View.GONE } else { View.VISIBLE }
                sensorsInNainP3.visibility = if (input6List[p(2)] == "AIN") { View.VISIBLE } else { View.GONE }
                subgroup3InputN.visibility = if (input6List[p(2)] == "PLS") { View.VISIBLE } else { View.GONE }
                subgroup4InputN.visibility = if (input6List[p(2)] == "FRQ") { View.VISIBLE } else { View.GONE }
                subgroup5InputN.visibility = if (input6List[p(2)] == "TAHO") { View.VISIBLE } else { View.GONE }
            }
        }
    }

}
