/*
 * Builds the eco-driving settings screen. It binds text fields, switches and spinners to string
 * lists held in `modifiable` under keys such as "ECODRIVE:SP1". It paints a group header yellow
 * when that key's list differs from the same key in `configuration`. init() binds every group; the
 * third and later SP, BOOST, RETARD, DRIFT and JUMP groups are hidden unless deviceModel is one of
 * thirteen listed models. Choosing the mg entry of the QUALITY spinner rewrites the first value of
 * every BOOST, RETARD, DRIFT and JUMP group. A DiscardConfigurationChange event copies
 * `configuration` back over `modifiable`, then reruns init, highlighting and the discard-button
 * toggle, in that order.
 */
package ru.ixlelio.ui.configuration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import org.greenrobot.eventbus.Subscribe
import ru.ixlelio.core.device.DeviceModel
import ru.ixlelio.ui.configuration.databinding.FragmentSection16EcoDrivingBinding

/**
 * Keeps no parameter state of its own apart from the view binding. The maps configuration and
 * modifiable, deviceModel and the initEditText, initSwitch and initSpinner helpers are declared
 * outside this class. This class only decides which key and parameter index feeds which widget,
 * and which groups each device model shows.
 */
class Section16EcoDrivingFragment : ConfigurationSectionFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView. Clearing it in onDestroyView lets the
     * inflated view tree be released while the fragment instance stays alive.
     */
    private var _binding: FragmentSection16EcoDrivingBinding? = null
    /**
     * The !! throws NullPointerException when read outside that window. Every method here reaches
     * views through this getter, including the header listeners and the EventBus handler, so each
     * one must run while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Inflates the generated binding and hands its root to the fragment manager. Nothing is bound
     * to data yet; that happens in init().
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        // Passing container still lets the layout's root layout params be resolved against it.
        _binding = FragmentSection16EcoDrivingBinding.inflate(inflater, container, false)
        // Reading through binding right after the assignment relies on _binding having just been
        // set, so the !! cannot fail here.
        return binding.root
    }

    /**
     * Registers the same callback on all 22 group headers and ignores both listener arguments. So
     * any event from one header repaints every header, not just the one that fired. SPEED and
     * QUALITY have no header here. A new group needs a line here and a matching branch in
     * initGroupHighlighting.
     */
    override fun onViewCreated() {
        binding.sp1ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.sp2ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.sp3ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.sp4ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.sp5ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.sp6ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.boost1ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.boost2ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.boost3ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.boost4ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.retard1ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.retard2ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.retard3ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.retard4ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.drift1ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.drift2ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.drift3ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.drift4ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.jump1ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.jump2ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.jump3ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.jump4ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
    }

    /**
     * Clears the binding before super so that no binding reference outlives the view. After this,
     * any late listener or event that reaches binding throws.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Runs during view setup and again after a discard. Each modifiable[key]?.let skips its whole
     * group when the key is absent, which leaves those widgets unbound but still visible. The
     * shared options list is built first because all 22 parameter-4 spinners use it.
     */
    override fun init(): Unit = with(binding) {
        // Eighteen labels whose list index is also the stored code: 0 is is_absent, 1 to 8 are
        // short_1 to short_8, 9 to 16 are long_1 to long_8, and 17 is continuous. For example, a
        // stored "10" selects long_2, and choosing long_2 writes "10" back.
        val options = listOf(
            getString(R.string.is_absent),
            getString(R.string.short_1),
            getString(R.string.short_2),
            getString(R.string.short_3),
            getString(R.string.short_4),
            getString(R.string.short_5),
            getString(R.string.short_6),
            getString(R.string.short_7),
            getString(R.string.short_8),
            getString(R.string.long_1),
            getString(R.string.long_2),
            getString(R.string.long_3),
            getString(R.string.long_4),
            getString(R.string.long_5),
            getString(R.string.long_6),
            getString(R.string.long_7),
            getString(R.string.long_8),
            getString(R.string.continuous),
        )

        // SPEED is bound only to two switches, on parameters 2 and 1. It has no expansion header,
        // so edits to it never change a header colour.
        modifiable["ECODRIVE:SPEED"]?.let { parameters ->
            ecodriveSpeedP2.initSwitch("ECODRIVE:SPEED", parameters, 2)
            ecodriveSpeedP1.initSwitch("ECODRIVE:SPEED", parameters, 1)
        }
        // Each SP group has three text fields on parameters 1 to 3 and a spinner on parameter 4.
        // The spinner's first lambda turns the stored string straight into a position, so a
        // non-integer stored value throws NumberFormatException during init. The second lambda
        // writes the chosen index back as text and ignores the label.
        modifiable["ECODRIVE:SP1"]?.let { parameters ->
            ecodriveSp1P1.initEditText("ECODRIVE:SP1", parameters, 1)
            ecodriveSp1P2.initEditText("ECODRIVE:SP1", parameters, 2)
            ecodriveSp1P3.initEditText("ECODRIVE:SP1", parameters, 3)
            ecodriveSp1P4.initSpinner("ECODRIVE:SP1", parameters, 4, options, { it.toInt() }, { position, _ -> position.toString() })
        }
        // SP2 and SP3 repeat the SP1 layout under their own keys. These first three SP groups are
        // bound for every device model.
        modifiable["ECODRIVE:SP2"]?.let { parameters ->
            ecodriveSp2P1.initEditText("ECODRIVE:SP2", parameters, 1)
            ecodriveSp2P2.initEditText("ECODRIVE:SP2", parameters, 2)
            ecodriveSp2P3.initEditText("ECODRIVE:SP2", parameters, 3)
            ecodriveSp2P4.initSpinner("ECODRIVE:SP2", parameters, 4, options, { it.toInt() }, { position, _ -> position.toString() })
        }
        modifiable["ECODRIVE:SP3"]?.let { parameters ->
            ecodriveSp3P1.initEditText("ECODRIVE:SP3", parameters, 1)
            ecodriveSp3P2.initEditText("ECODRIVE:SP3", parameters, 2)
            ecodriveSp3P3.initEditText("ECODRIVE:SP3", parameters, 3)
            ecodriveSp3P4.initSpinner("ECODRIVE:SP3", parameters, 4, options, { it.toInt() }, { position, _ -> position.toString() })
        }
        // deviceModel is matched against the .value of thirteen DeviceModel entries. The same list
        // appears in all five when blocks of init, so supporting a new model means adding it to
        // each. For any other model the SP4 to SP6 group is hidden and its widgets are never
        // bound. Discard and highlighting still touch those keys.
        when (deviceModel) {
            DeviceModel.S_2433.value, DeviceModel.S_4533.value, DeviceModel.S_2435.value, DeviceModel.S_4535.value, DeviceModel.S_2651.value,
            DeviceModel.S_4751.value, DeviceModel.S_2652.value, DeviceModel.S_2437.value, DeviceModel.S_4537.value, DeviceModel.S_2653.value,
            DeviceModel.S_4753.value, DeviceModel.S_2654.value, DeviceModel.S_4651.value -> {
                // Bound only for the listed models. If modifiable lacks one of these keys, that
                // group stays visible but unbound, because only the else branch hides the
                // container.
                modifiable["ECODRIVE:SP4"]?.let { parameters ->
                    ecodriveSp4P1.initEditText("ECODRIVE:SP4", parameters, 1)
                    ecodriveSp4P2.initEditText("ECODRIVE:SP4", parameters, 2)
                    ecodriveSp4P3.initEditText("ECODRIVE:SP4", parameters, 3)
                    ecodriveSp4P4.initSpinner("ECODRIVE:SP4", parameters, 4, options, { it.toInt() }, { position, _ -> position.toString() })
                }
                modifiable["ECODRIVE:SP5"]?.let { parameters ->
                    ecodriveSp5P1.initEditText("ECODRIVE:SP5", parameters, 1)
                    ecodriveSp5P2.initEditText("ECODRIVE:SP5", parameters, 2)
                    ecodriveSp5P3.initEditText("ECODRIVE:SP5", parameters, 3)
                    ecodriveSp5P4.initSpinner("ECODRIVE:SP5", parameters, 4, options, { it.toInt() }, { position, _ -> position.toString() })
                }
                modifiable["ECODRIVE:SP6"]?.let { parameters ->
                    ecodriveSp6P1.initEditText("ECODRIVE:SP6", parameters, 1)
                    ecodriveSp6P2.initEditText("ECODRIVE:SP6", parameters, 2)
                    ecodriveSp6P3.initEditText("ECODRIVE:SP6", parameters, 3)
                    ecodriveSp6P4.initSpinner("ECODRIVE:SP6", parameters, 4, options, { it.toInt() }, { position, _ -> position.toString() })
                }
            }

            else -> groupEcodriveSp4Sp5Sp6.visibility = View.GONE
        }
        // QUALITY has no header and carries the unit choice used by the conversion in the spinner
        // callback below. The spinner on parameter 2, the switch on parameter 3 and the four
        // switches on parameter 1 all edit this same list.
        modifiable["ECODRIVE:QUALITY"]?.let { parameters ->
            ecodriveQualityP3.initSwitch("ECODRIVE:QUALITY", parameters, 3, "2")
            // Shows mg at position 0 only when the stored value is "3"; any other stored value
            // shows the second entry. The callback returns "3" whichever entry is chosen, so the
            // stored value becomes "3" either way. Choosing the second entry also moves the
            // visible selection back to mg.
            ecodriveQualityP2.initSpinner(
                "ECODRIVE:QUALITY", parameters, 2, listOf(
                    getString(R.string.mg),
                    getString(R.string.unknown)
                ), { if (it == "3") 0 else 1 }
            ) { position, _ ->
                // Choosing mg recalculates the first parameter of every group from the previously stored unit
                if (position == 0) {
                    // Each block rewrites the group's first value inside modifiable and then
                    // pushes it into the group's text field, so the view and the map agree.
                    // parameters[p(2)] is the QUALITY value as it stands when the callback runs.
                    // If it already holds "3", convertToQualityUnit returns every value unchanged.
                    // The isNotEmpty check skips groups whose list is empty.
                    modifiable["ECODRIVE:BOOST1"]?.let { p1 ->
                        if (p1.isNotEmpty()) {
                            // Under unit 0, 1 or 2, a value that does not parse as a float throws
                            // NumberFormatException here. That stops the conversion of every group
                            // after it. Example: with unit "2", the value "0.0123" becomes about
                            // 12.3, which is stored as "12".
                            p1[p(1)] = convertToQualityUnit(parameters[p(2)], p1[p(1)])
                            // setText also runs for BOOST3 and BOOST4 on models where their group
                            // is hidden and was never bound by initEditText. Only the text changes
                            // there, not the visibility.
                            binding.ecodriveBoost1P1.setText(p1[p(1)])
                        }
                    }
                    modifiable["ECODRIVE:BOOST2"]?.let { p1 ->
                        if (p1.isNotEmpty()) {
                            p1[p(1)] = convertToQualityUnit(parameters[p(2)], p1[p(1)])
                            binding.ecodriveBoost2P1.setText(p1[p(1)])
                        }
                    }
                    modifiable["ECODRIVE:BOOST3"]?.let { p1 ->
                        if (p1.isNotEmpty()) {
                            p1[p(1)] = convertToQualityUnit(parameters[p(2)], p1[p(1)])
                            binding.ecodriveBoost3P1.setText(p1[p(1)])
                        }
                    }
                    modifiable["ECODRIVE:BOOST4"]?.let { p1 ->
                        if (p1.isNotEmpty()) {
                            p1[p(1)] = convertToQualityUnit(parameters[p(2)], p1[p(1)])
                            binding.ecodriveBoost4P1.setText(p1[p(1)])
                        }
                    }
                    // The RETARD, DRIFT and JUMP blocks repeat the BOOST pattern with their own
                    // keys and fields. Adding a group means a block here as well as entries in
                    // init, initGroupHighlighting and onDiscardConfigurationChange.
                    modifiable["ECODRIVE:RETARD1"]?.let { p1 ->
                        if (p1.isNotEmpty()) {
                            p1[p(1)] = convertToQualityUnit(parameters[p(2)], p1[p(1)])
                            binding.ecodriveRetard1P1.setText(p1[p(1)])
                        }
                    }
                    modifiable["ECODRIVE:RETARD2"]?.let { p1 ->
                        if (p1.isNotEmpty()) {
                            p1[p(1)] = convertToQualityUnit(parameters[p(2)], p1[p(1)])
                            binding.ecodriveRetard2P1.setText(p1[p(1)])
                        }
                    }
                    modifiable["ECODRIVE:RETARD3"]?.let { p1 ->
                        if (p1.isNotEmpty()) {
                            p1[p(1)] = convertToQualityUnit(parameters[p(2)], p1[p(1)])
                            binding.ecodriveRetard3P1.setText(p1[p(1)])
                        }
                    }
                    modifiable["ECODRIVE:RETARD4"]?.let { p1 ->
                        if (p1.isNotEmpty()) {
                            p1[p(1)] = convertToQualityUnit(parameters[p(2)], p1[p(1)])
                            binding.ecodriveRetard4P1.setText(p1[p(1)])
                        }
                    }
                    // DRIFT3 and DRIFT4 are converted here even when deviceModel hides them, so
                    // their values in modifiable change while the user cannot see them.
                    modifiable["ECODRIVE:DRIFT1"]?.let { p1 ->
                        if (p1.isNotEmpty()) {
                            p1[p(1)] = convertToQualityUnit(parameters[p(2)], p1[p(1)])
                            binding.ecodriveDrift1P1.setText(p1[p(1)])
                        }
                    }
                    modifiable["ECODRIVE:DRIFT2"]?.let { p1 ->
                        if (p1.isNotEmpty()) {
                            p1[p(1)] = convertToQualityUnit(parameters[p(2)], p1[p(1)])
                            binding.ecodriveDrift2P1.setText(p1[p(1)])
                        }
                    }
                    modifiable["ECODRIVE:DRIFT3"]?.let { p1 ->
                        if (p1.isNotEmpty()) {
                            p1[p(1)] = convertToQualityUnit(parameters[p(2)], p1[p(1)])
                            binding.ecodriveDrift3P1.setText(p1[p(1)])
                        }
                    }
                    modifiable["ECODRIVE:DRIFT4"]?.let { p1 ->
                        if (p1.isNotEmpty()) {
                            p1[p(1)] = convertToQualityUnit(parameters[p(2)], p1[p(1)])
                            binding.ecodriveDrift4P1.setText(p1[p(1)])
                        }
                    }
                    // JUMP1 to JUMP4 close the list; SP groups are never converted, because their
                    // first value is not read here.
                    modifiable["ECODRIVE:JUMP1"]?.let { p1 ->
                        if (p1.isNotEmpty()) {
                            p1[p(1)] = convertToQualityUnit(parameters[p(2)], p1[p(1)])
                            binding.ecodriveJump1P1.setText(p1[p(1)])
                        }
                    }
                    modifiable["ECODRIVE:JUMP2"]?.let { p1 ->
                        if (p1.isNotEmpty()) {
                            p1[p(1)] = convertToQualityUnit(parameters[p(2)], p1[p(1)])
                            binding.ecodriveJump2P1.setText(p1[p(1)])
                        }
                    }
                    modifiable["ECODRIVE:JUMP3"]?.let { p1 ->
                        if (p1.isNotEmpty()) {
                            p1[p(1)] = convertToQualityUnit(parameters[p(2)], p1[p(1)])
                            binding.ecodriveJump3P1.setText(p1[p(1)])
                        }
                    }
                    modifiable["ECODRIVE:JUMP4"]?.let { p1 ->
                        if (p1.isNotEmpty()) {
                            p1[p(1)] = convertToQualityUnit(parameters[p(2)], p1[p(1)])
                            binding.ecodriveJump4P1.setText(p1[p(1)])
                        }
                    }
                } else {
                    // Moves the visible selection back to mg. The callback still returns "3", so
                    // the stored unit does not follow the second entry.
                    binding.ecodriveQualityP2.setSelectedIndex(0)
                }
                "3"
            }
            // Four switches share parameter 1 of QUALITY and are told apart only by their last
            // argument, 1 to 4.
            ecodriveQualityP1Bit1.initSwitch("ECODRIVE:QUALITY", parameters, 1, 1)
            ecodriveQualityP1Bit2.initSwitch("ECODRIVE:QUALITY", parameters, 1, 2)
            ecodriveQualityP1Bit3.initSwitch("ECODRIVE:QUALITY", parameters, 1, 3)
            ecodriveQualityP1Bit4.initSwitch("ECODRIVE:QUALITY", parameters, 1, 4)
        }
        // BOOST1 and BOOST2 are bound for every model, with the same three text fields and spinner
        // on parameter 4 as the SP groups, reusing options.
        modifiable["ECODRIVE:BOOST1"]?.let { parameters ->
            ecodriveBoost1P1.initEditText("ECODRIVE:BOOST1", parameters, 1)
            ecodriveBoost1P2.initEditText("ECODRIVE:BOOST1", parameters, 2)
            ecodriveBoost1P3.initEditText("ECODRIVE:BOOST1", parameters, 3)
            // The first lambda maps the stored code to a spinner position and the second writes
            // the position back as text. Both depend on options keeping its order.
            ecodriveBoost1P4.initSpinner(
                "ECODRIVE:BOOST1",
                parameters, 4, options,
                { it.toInt() },
                { position, _ -> position.toString() }
            )
        }
        modifiable["ECODRIVE:BOOST2"]?.let { parameters ->
            ecodriveBoost2P1.initEditText("ECODRIVE:BOOST2", parameters, 1)
            ecodriveBoost2P2.initEditText("ECODRIVE:BOOST2", parameters, 2)
            ecodriveBoost2P3.initEditText("ECODRIVE:BOOST2", parameters, 3)
            ecodriveBoost2P4.initSpinner(
                "ECODRIVE:BOOST2",
                parameters, 4, options,
                { it.toInt() },
                { position, _ -> position.toString() }
            )
        }
        // Uses the same thirteen models as the SP4 to SP6 check; any other model hides BOOST3 and
        // BOOST4 through groupBoost3boost4.
        when (deviceModel) {
            DeviceModel.S_2433.value, DeviceModel.S_4533.value, DeviceModel.S_2435.value, DeviceModel.S_4535.value, DeviceModel.S_2651.value,
            DeviceModel.S_4751.value, DeviceModel.S_2652.value, DeviceModel.S_2437.value, DeviceModel.S_4537.value, DeviceModel.S_2653.value,
            DeviceModel.S_4753.value, DeviceModel.S_2654.value, DeviceModel.S_4651.value -> {
                modifiable["ECODRIVE:BOOST3"]?.let { parameters ->
                    ecodriveBoost3P1.initEditText("ECODRIVE:BOOST3", parameters, 1)
                    ecodriveBoost3P2.initEditText("ECODRIVE:BOOST3", parameters, 2)
                    ecodriveBoost3P3.initEditText("ECODRIVE:BOOST3", parameters, 3)
                    ecodriveBoost3P4.initSpinner(
                        "ECODRIVE:BOOST3",
                        parameters, 4, options,
                        { it.toInt() },
                        { position, _ -> position.toString() }
                    )
                }
                // BOOST4 is bound like BOOST3. The mg conversion in the QUALITY callback writes
                // into both fields whether or not they were bound here.
                modifiable["ECODRIVE:BOOST4"]?.let { parameters ->
                    ecodriveBoost4P1.initEditText("ECODRIVE:BOOST4", parameters, 1)
                    ecodriveBoost4P2.initEditText("ECODRIVE:BOOST4", parameters, 2)
                    ecodriveBoost4P3.initEditText("ECODRIVE:BOOST4", parameters, 3)
                    ecodriveBoost4P4.initSpinner(
                        "ECODRIVE:BOOST4",
                        parameters, 4, options,
                        { it.toInt() },
                        { position, _ -> position.toString() }
                    )
                }
            }

            else -> groupBoost3boost4.visibility = View.GONE
        }
        // RETARD1 and RETARD2 are always bound; RETARD3 and RETARD4 follow the device-model check
        // below.
        modifiable["ECODRIVE:RETARD1"]?.let { parameters ->
            ecodriveRetard1P1.initEditText("ECODRIVE:RETARD1", parameters, 1)
            ecodriveRetard1P2.initEditText("ECODRIVE:RETARD1", parameters, 2)
            ecodriveRetard1P3.initEditText("ECODRIVE:RETARD1", parameters, 3)
            ecodriveRetard1P4.initSpinner(
                "ECODRIVE:RETARD1",
                parameters, 4, options,
                { it.toInt() },
                { position, _ -> position.toString() }
            )
        }
        modifiable["ECODRIVE:RETARD2"]?.let { parameters ->
            ecodriveRetard2P1.initEditText("ECODRIVE:RETARD2", parameters, 1)
            ecodriveRetard2P2.initEditText("ECODRIVE:RETARD2", parameters, 2)
            ecodriveRetard2P3.initEditText("ECODRIVE:RETARD2", parameters, 3)
            ecodriveRetard2P4.initSpinner(
                "ECODRIVE:RETARD2",
                parameters, 4, options,
                { it.toInt() },
                { position, _ -> position.toString() }
            )
        }
        // For models outside the list, groupRetard3retard4 is hidden and the RETARD3 and RETARD4
        // widgets keep whatever state the layout gave them.
        when (deviceModel) {
            DeviceModel.S_2433.value, DeviceModel.S_4533.value, DeviceModel.S_2435.value, DeviceModel.S_4535.value, DeviceModel.S_2651.value,
            DeviceModel.S_4751.value, DeviceModel.S_2652.value, DeviceModel.S_2437.value, DeviceModel.S_4537.value, DeviceModel.S_2653.value,
            DeviceModel.S_4753.value, DeviceModel.S_2654.value, DeviceModel.S_4651.value -> {
                modifiable["ECODRIVE:RETARD3"]?.let { parameters ->
                    ecodriveRetard3P1.initEditText("ECODRIVE:RETARD3", parameters, 1)
                    ecodriveRetard3P2.initEditText("ECODRIVE:RETARD3", parameters, 2)
                    ecodriveRetard3P3.initEditText("ECODRIVE:RETARD3", parameters, 3)
                    ecodriveRetard3P4.initSpinner(
                        "ECODRIVE:RETARD3",
                        parameters, 4, options,
                        { it.toInt() },
                        { position, _ -> position.toString() }
                    )
                }
                modifiable["ECODRIVE:RETARD4"]?.let { parameters ->
                    ecodriveRetard4P1.initEditText("ECODRIVE:RETARD4", parameters, 1)
                    ecodriveRetard4P2.initEditText("ECODRIVE:RETARD4", parameters, 2)
                    ecodriveRetard4P3.initEditText("ECODRIVE:RETARD4", parameters, 3)
                    ecodriveRetard4P4.initSpinner(
                        "ECODRIVE:RETARD4",
                        parameters, 4, options,
                        { it.toInt() },
                        { position, _ -> position.toString() }
                    )
                }
            }

            else -> groupRetard3retard4.visibility = View.GONE
        }
        // DRIFT1 and DRIFT2 are always bound; the third and fourth DRIFT groups depend on the
        // model check that follows.
        modifiable["ECODRIVE:DRIFT1"]?.let { parameters ->
            ecodriveDrift1P1.initEditText("ECODRIVE:DRIFT1", parameters, 1)
            ecodriveDrift1P2.initEditText("ECODRIVE:DRIFT1", parameters, 2)
            ecodriveDrift1P3.initEditText("ECODRIVE:DRIFT1", parameters, 3)
            ecodriveDrift1P4.initSpinner(
                "ECODRIVE:DRIFT1",
                parameters, 4, options,
                { it.toInt() },
                { position, _ -> position.toString() }
            )
        }
        modifiable["ECODRIVE:DRIFT2"]?.let { parameters ->
            ecodriveDrift2P1.initEditText("ECODRIVE:DRIFT2", parameters, 1)
            ecodriveDrift2P2.initEditText("ECODRIVE:DRIFT2", parameters, 2)
            ecodriveDrift2P3.initEditText("ECODRIVE:DRIFT2", parameters, 3)
            ecodriveDrift2P4.initSpinner(
                "ECODRIVE:DRIFT2",
                parameters, 4, options,
                { it.toInt() },
                { position, _ -> position.toString() }
            )
        }
        // Same model list again; for other models groupDrift3drift4 is hidden instead of being
        // bound.
        when (deviceModel) {
            DeviceModel.S_2433.value, DeviceModel.S_4533.value, DeviceModel.S_2435.value, DeviceModel.S_4535.value, DeviceModel.S_2651.value,
            DeviceModel.S_4751.value, DeviceModel.S_2652.value, DeviceModel.S_2437.value, DeviceModel.S_4537.value, DeviceModel.S_2653.value,
            DeviceModel.S_4753.value, DeviceModel.S_2654.value, DeviceModel.S_4651.value -> {
                modifiable["ECODRIVE:DRIFT3"]?.let { parameters ->
                    ecodriveDrift3P1.initEditText("ECODRIVE:DRIFT3", parameters, 1)
                    ecodriveDrift3P2.initEditText("ECODRIVE:DRIFT3", parameters, 2)
                    ecodriveDrift3P3.initEditText("ECODRIVE:DRIFT3", parameters, 3)
                    ecodriveDrift3P4.initSpinner(
                        "ECODRIVE:DRIFT3",
                        parameters, 4, options,
                        { it.toInt() },
                        { position, _ -> position.toString() }
                    )
                }
                modifiable["ECODRIVE:DRIFT4"]?.let { parameters ->
                    ecodriveDrift4P1.initEditText("ECODRIVE:DRIFT4", parameters, 1)
                    ecodriveDrift4P2.initEditText("ECODRIVE:DRIFT4", parameters, 2)
                    ecodriveDrift4P3.initEditText("ECODRIVE:DRIFT4", parameters, 3)
                    ecodriveDrift4P4.initSpinner(
                        "ECODRIVE:DRIFT4",
                        parameters, 4, options,
                        { it.toInt() },
                        { position, _ -> position.toString() }
                    )
                }
            }

            else -> groupDrift3drift4.visibility = View.GONE
        }
        // JUMP1 and JUMP2 are always bound; JUMP3 and JUMP4 follow the last model check.
        modifiable["ECODRIVE:JUMP1"]?.let { parameters ->
            ecodriveJump1P1.initEditText("ECODRIVE:JUMP1", parameters, 1)
            ecodriveJump1P2.initEditText("ECODRIVE:JUMP1", parameters, 2)
            ecodriveJump1P3.initEditText("ECODRIVE:JUMP1", parameters, 3)
            ecodriveJump1P4.initSpinner(
                "ECODRIVE:JUMP1",
                parameters, 4, options,
                { it.toInt() },
                { position, _ -> position.toString() }
            )
        }
        modifiable["ECODRIVE:JUMP2"]?.let { parameters ->
            ecodriveJump2P1.initEditText("ECODRIVE:JUMP2", parameters, 1)
            ecodriveJump2P2.initEditText("ECODRIVE:JUMP2", parameters, 2)
            ecodriveJump2P3.initEditText("ECODRIVE:JUMP2", parameters, 3)
            ecodriveJump2P4.initSpinner(
                "ECODRIVE:JUMP2",
                parameters, 4, options,
                { it.toInt() },
                { position, _ -> position.toString() }
            )
        }
        // This is the last of the five identical model lists in init; for other models
        // groupJump3jump4 is hidden.
        when (deviceModel) {
            DeviceModel.S_2433.value, DeviceModel.S_4533.value, DeviceModel.S_2435.value, DeviceModel.S_4535.value, DeviceModel.S_2651.value,
            DeviceModel.S_4751.value, DeviceModel.S_2652.value, DeviceModel.S_2437.value, DeviceModel.S_4537.value, DeviceModel.S_2653.value,
            DeviceModel.S_4753.value, DeviceModel.S_2654.value, DeviceModel.S_4651.value -> {
                modifiable["ECODRIVE:JUMP3"]?.let { parameters ->
                    ecodriveJump3P1.initEditText("ECODRIVE:JUMP3", parameters, 1)
                    ecodriveJump3P2.initEditText("ECODRIVE:JUMP3", parameters, 2)
                    ecodriveJump3P3.initEditText("ECODRIVE:JUMP3", parameters, 3)
                    ecodriveJump3P4.initSpinner(
                        "ECODRIVE:JUMP3",
                        parameters, 4, options,
                        { it.toInt() },
                        { position, _ -> position.toString() }
                    )
                }
                modifiable["ECODRIVE:JUMP4"]?.let { parameters ->
                    ecodriveJump4P1.initEditText("ECODRIVE:JUMP4", parameters, 1)
                    ecodriveJump4P2.initEditText("ECODRIVE:JUMP4", parameters, 2)
                    ecodriveJump4P3.initEditText("ECODRIVE:JUMP4", parameters, 3)
                    ecodriveJump4P4.initSpinner(
                        "ECODRIVE:JUMP4",
                        parameters, 4, options,
                        { it.toInt() },
                        { position, _ -> position.toString() }
                    )
                }
            }

            else -> groupJump3jump4.visibility = View.GONE
        }
    }

    /**
     * Compares each group's value in configuration with the same key in modifiable using equals,
     * element by element for lists. A differing group gets the yellow_100 header and a matching
     * one gets the border_bottom drawable. A key absent from both maps counts as unchanged, and a
     * key present in only one counts as changed. Example: SP1 as ["5","10","0","9"] against
     * ["5","12","0","9"] paints sp1ExpansionHeader yellow.
     */
    override fun initGroupHighlighting(): Unit = with(binding) {
        // Every call repaints all 22 headers from the maps, so the result does not depend on which
        // header fired or on earlier colours.
        if (configuration["ECODRIVE:SP1"] != modifiable["ECODRIVE:SP1"]) {
            // requireContext() throws IllegalStateException if the fragment is not attached, so
            // this method must not run after detach.
            sp1ExpansionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_100))
        } else {
            // setBackground replaces the whole background, including any colour set earlier, so
            // each header switches cleanly between the two looks.
            sp1ExpansionHeader.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom))
        }
        if (configuration["ECODRIVE:SP2"] != modifiable["ECODRIVE:SP2"]) {
            sp2ExpansionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_100))
        } else {
            sp2ExpansionHeader.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom))
        }
        if (configuration["ECODRIVE:SP3"] != modifiable["ECODRIVE:SP3"]) {
            sp3ExpansionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_100))
        } else {
            sp3ExpansionHeader.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom))
        }
        if (configuration["ECODRIVE:SP4"] != modifiable["ECODRIVE:SP4"]) {
            sp4ExpansionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_100))
        } else {
            sp4ExpansionHeader.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom))
        }
        if (configuration["ECODRIVE:SP5"] != modifiable["ECODRIVE:SP5"]) {
            sp5ExpansionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_100))
        } else {
            sp5ExpansionHeader.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom))
        }
        if (configuration["ECODRIVE:SP6"] != modifiable["ECODRIVE:SP6"]) {
            sp6ExpansionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_100))
        } else {
            sp6ExpansionHeader.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom))
        }
        // The BOOST, RETARD, DRIFT and JUMP headers follow the same rule. Their first values can
        // change through the QUALITY mg conversion without the user editing those fields.
        if (configuration["ECODRIVE:BOOST1"] != modifiable["ECODRIVE:BOOST1"]) {
            boost1ExpansionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_100))
        } else {
            boost1ExpansionHeader.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom))
        }
        if (configuration["ECODRIVE:BOOST2"] != modifiable["ECODRIVE:BOOST2"]) {
            boost2ExpansionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_100))
        } else {
            boost2ExpansionHeader.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom))
        }
        if (configuration["ECODRIVE:BOOST3"] != modifiable["ECODRIVE:BOOST3"]) {
            boost3ExpansionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_100))
        } else {
            boost3ExpansionHeader.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom))
        }
        if (configuration["ECODRIVE:BOOST4"] != modifiable["ECODRIVE:BOOST4"]) {
            boost4ExpansionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_100))
        } else {
            boost4ExpansionHeader.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom))
        }
        if (configuration["ECODRIVE:RETARD1"] != modifiable["ECODRIVE:RETARD1"]) {
            retard1ExpansionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_100))
        } else {
            retard1ExpansionHeader.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom))
        }
        if (configuration["ECODRIVE:RETARD2"] != modifiable["ECODRIVE:RETARD2"]) {
            retard2ExpansionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_100))
        } else {
            retard2ExpansionHeader.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom))
        }
        if (configuration["ECODRIVE:RETARD3"] != modifiable["ECODRIVE:RETARD3"]) {
            retard3ExpansionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_100))
        } else {
            retard3ExpansionHeader.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom))
        }
        if (configuration["ECODRIVE:RETARD4"] != modifiable["ECODRIVE:RETARD4"]) {
            retard4ExpansionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_100))
        } else {
            retard4ExpansionHeader.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom))
        }
        if (configuration["ECODRIVE:DRIFT1"] != modifiable["ECODRIVE:DRIFT1"]) {
            drift1ExpansionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_100))
        } else {
            drift1ExpansionHeader.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom))
        }
        if (configuration["ECODRIVE:DRIFT2"] != modifiable["ECODRIVE:DRIFT2"]) {
            drift2ExpansionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_100))
        } else {
            drift2ExpansionHeader.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom))
        }
        if (configuration["ECODRIVE:DRIFT3"] != modifiable["ECODRIVE:DRIFT3"]) {
            drift3ExpansionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_100))
        } else {
            drift3ExpansionHeader.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom))
        }
        if (configuration["ECODRIVE:DRIFT4"] != modifiable["ECODRIVE:DRIFT4"]) {
            drift4ExpansionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_100))
        } else {
            drift4ExpansionHeader.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom))
        }
        if (configuration["ECODRIVE:JUMP1"] != modifiable["ECODRIVE:JUMP1"]) {
            jump1ExpansionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_100))
        } else {
            jump1ExpansionHeader.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom))
        }
        if (configuration["ECODRIVE:JUMP2"] != modifiable["ECODRIVE:JUMP2"]) {
            jump2ExpansionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_100))
        } else {
            jump2ExpansionHeader.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom))
        }
        if (configuration["ECODRIVE:JUMP3"] != modifiable["ECODRIVE:JUMP3"]) {
            jump3ExpansionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_100))
        } else {
            jump3ExpansionHeader.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom))
        }
        if (configuration["ECODRIVE:JUMP4"] != modifiable["ECODRIVE:JUMP4"]) {
            jump4ExpansionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_100))
        } else {
            jump4ExpansionHeader.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom))
        }
    }

    /**
     * Delegates to the section enum with both maps; which keys count toward "modified" is decided
     * there, not in this class.
     */
    override fun isSectionModified() = ConfigurationSection.SECTION_16_ECO_DRIVING.isModified(configuration, modifiable)

    // Converts a value given in the unit selected by quality (0, 1 or 2) to mg; other units leave it unchanged
    private fun convertToQualityUnit(quality: String, value: String): String {
        // quality.toInt() throws NumberFormatException for text that is not an integer, such as
        // "2.0". The value is parsed only for units 0 to 2. Under "3" or any other integer it
        // passes through unchanged, even when it is not numeric.
        return when (quality.toInt()) {
            0 -> value.toFloat().fromMetrePerSecondSquared()
            // Example for unit 1: "1" gives 1 / 0.035316, about 28.32, which truncates to "28".
            1 -> value.toFloat().fromKilometrePerMinuteSquared()
            // Example for unit 2: "0.0123" divided by 0.001 gives about 12.3, which truncates to
            // "12".
            2 -> value.toFloat().fromGravitation()
            else -> value
        }
    }

    /**
     * The quotient is truncated toward zero, not rounded. For example, "2.5" becomes 2.5 / 0.00981
     * ≈ 254.8, which truncates to "254".
     */
    private fun Float.fromMetrePerSecondSquared(): String = (this / 0.00981f).toInt().toString()
    /**
     * Truncates toward zero in the same way as the function above, so a negative input also loses
     * its fractional part toward zero.
     */
    private fun Float.fromKilometrePerMinuteSquared(): String = (this / 0.035316f).toInt().toString()
    private fun Float.fromGravitation(): String = (this / 0.001f).toInt().toString()

    /**
     * Called through EventBus. In the default thread mode it runs on the posting thread. It
     * reaches views through init() and binding, so the view must exist and Android UI rules apply
     * when the event is posted.
     */
    @Subscribe
    fun onDiscardConfigurationChange(event: ConfigurationFragment.Event.DiscardConfigurationChange) {
        // Each copy is a new mutable list, so later edits through modifiable do not write into
        // configuration. A key absent from configuration is left as it is in modifiable, not
        // removed. The keys here must match the 24 keys init binds.
        configuration["ECODRIVE:SPEED"]?.let { config -> modifiable.put("ECODRIVE:SPEED", config.toMutableList()) }
        configuration["ECODRIVE:SP1"]?.let { config -> modifiable.put("ECODRIVE:SP1", config.toMutableList()) }
        configuration["ECODRIVE:SP2"]?.let { config -> modifiable.put("ECODRIVE:SP2", config.toMutableList()) }
        configuration["ECODRIVE:SP3"]?.let { config -> modifiable.put("ECODRIVE:SP3", config.toMutableList()) }
        configuration["ECODRIVE:SP4"]?.let { config -> modifiable.put("ECODRIVE:SP4", config.toMutableList()) }
        configuration["ECODRIVE:SP5"]?.let { config -> modifiable.put("ECODRIVE:SP5", config.toMutableList()) }
        // SP4 to SP6 are restored even on models that hide them, so their hidden values return to
        // the stored configuration as well.
        configuration["ECODRIVE:SP6"]?.let { config -> modifiable.put("ECODRIVE:SP6", config.toMutableList()) }
        configuration["ECODRIVE:QUALITY"]?.let { config -> modifiable.put("ECODRIVE:QUALITY", config.toMutableList()) }
        configuration["ECODRIVE:BOOST1"]?.let { config -> modifiable.put("ECODRIVE:BOOST1", config.toMutableList()) }
        configuration["ECODRIVE:BOOST2"]?.let { config -> modifiable.put("ECODRIVE:BOOST2", config.toMutableList()) }
        configuration["ECODRIVE:BOOST3"]?.let { config -> modifiable.put("ECODRIVE:BOOST3", config.toMutableList()) }
        configuration["ECODRIVE:BOOST4"]?.let { config -> modifiable.put("ECODRIVE:BOOST4", config.toMutableList()) }
        configuration["ECODRIVE:RETARD1"]?.let { config -> modifiable.put("ECODRIVE:RETARD1", config.toMutableList()) }
        configuration["ECODRIVE:RETARD2"]?.let { config -> modifiable.put("ECODRIVE:RETARD2", config.toMutableList()) }
        configuration["ECODRIVE:RETARD3"]?.let { config -> modifiable.put("ECODRIVE:RETARD3", config.toMutableList()) }
        configuration["ECODRIVE:RETARD4"]?.let { config -> modifiable.put("ECODRIVE:RETARD4", config.toMutableList()) }
        configuration["ECODRIVE:DRIFT1"]?.let { config -> modifiable.put("ECODRIVE:DRIFT1", config.toMutableList()) }
        configuration["ECODRIVE:DRIFT2"]?.let { config -> modifiable.put("ECODRIVE:DRIFT2", config.toMutableList()) }
        configuration["ECODRIVE:DRIFT3"]?.let { config -> modifiable.put("ECODRIVE:DRIFT3", config.toMutableList()) }
        configuration["ECODRIVE:DRIFT4"]?.let { config -> modifiable.put("ECODRIVE:DRIFT4", config.toMutableList()) }
        configuration["ECODRIVE:JUMP1"]?.let { config -> modifiable.put("ECODRIVE:JUMP1", config.toMutableList()) }
        configuration["ECODRIVE:JUMP2"]?.let { config -> modifiable.put("ECODRIVE:JUMP2", config.toMutableList()) }
        configuration["ECODRIVE:JUMP3"]?.let { config -> modifiable.put("ECODRIVE:JUMP3", config.toMutableList()) }
        configuration["ECODRIVE:JUMP4"]?.let { config -> modifiable.put("ECODRIVE:JUMP4", config.toMutableList()) }
        // init runs first so the widgets show the restored values. Highlighting then compares maps
        // that now match for each restored key, clearing those headers. The toggle comes last so
        // it sees the restored state.
        init()
        initGroupHighlighting()
        toggleDiscardConfigurationChangeButtonVisibility()
    }

    companion object {
        /**
         * Plain factory with no arguments; the fragment is created without a Bundle.
         */
        fun newInstance() = Section16EcoDrivingFragment()
    }

}
