/*
 * Builds the outputs settings screen for up to four output lines, each stored as a list of strings
 * under the keys OUTPUTS:LINE1 to OUTPUTS:LINE4. init reads the device model to decide how many
 * groups appear. It binds each visible group's spinners, text fields and switches to the editable
 * list from getModifiable(), then sets their starting visibilities from the stored values.
 * initGroupHighlighting colours each group header by comparing that editable list with the
 * baseline from getConfiguration(). A discard event copies the baseline back over the editable
 * lists, then reruns init and the highlighting in that order.
 */
package ru.ixlelio.ui.configuration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import org.greenrobot.eventbus.Subscribe
import ru.ixlelio.core.device.DeviceModel
import ru.ixlelio.ui.configuration.databinding.FragmentSection13OutputsBinding

/**
 * init, onViewCreated, initGroupHighlighting and isSectionModified override hooks of
 * ConfigurationSectionFragment. Inside this class, init is called only from the discard handler,
 * and initGroupHighlighting only from that handler and the header listeners.
 */
class Section13OutputsFragment : ConfigurationSectionFragment() {

    /**
     * Backing field for the view binding. It holds a value only between onCreateView and
     * onDestroyView, so the fragment does not keep the view tree after that view is destroyed.
     */
    private var _binding: FragmentSection13OutputsBinding? = null
    /**
     * Non-null accessor over _binding. Any code that reaches it before onCreateView or after
     * onDestroyView throws a NullPointerException from the !! operator, and that includes
     * listeners and widget callbacks.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself; attaching here as well would add the view twice.
        _binding = FragmentSection13OutputsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * This takes no arguments, so it overrides a base-class hook rather than the framework's
     * onViewCreated(View, Bundle?). It only wires listeners and binds no values.
     */
    override fun onViewCreated() {
        // Each of the four headers gets a listener whose two arguments are ignored. Any call
        // recolours all four headers, not just the one that fired, because initGroupHighlighting
        // always walks every line.
        binding.groupOutput1ExpansionHeader.addListener { _, _ ->
            initGroupHighlighting()
        }
        binding.groupOutput2ExpansionHeader.addListener { _, _ ->
            initGroupHighlighting()
        }
        binding.groupOutput3ExpansionHeader.addListener { _, _ ->
            initGroupHighlighting()
        }
        binding.groupOutput4ExpansionHeader.addListener { _, _ ->
            initGroupHighlighting()
        }
    }

    override fun onDestroyView() {
        // Dropped before calling super so the binding no longer points at views once the hierarchy
        // is torn down; later reads through binding fail fast instead of touching dead views.
        _binding = null
        super.onDestroyView()
    }

    // The number of output lines shown depends on the device model
    override fun init() {
        // The first matching branch wins, and getDeviceModel() is read again for each comparison.
        // For example, S_2411 matches the first branch and shows only group 1. S_4535 matches the
        // second branch and shows groups 1 and 2. A model in neither list falls to else and binds
        // all four groups.
        when {
            getDeviceModel() == DeviceModel.S_2010.value
                    || getDeviceModel() == DeviceModel.S_2011.value
                    || getDeviceModel() == DeviceModel.S_2012.value
                    || getDeviceModel() == DeviceModel.S_2013.value
                    || getDeviceModel() == DeviceModel.S_2410.value
                    || getDeviceModel() == DeviceModel.S_2411.value
                    || getDeviceModel() == DeviceModel.S_2412.value
                    || getDeviceModel() == DeviceModel.S_2413.value -> {
                // Group 1 is bound in every branch and has no hide method, so its header is never
                // hidden by this class. The eight models listed above get this one group only.
                showOutput1Group()

                hideOutput2Group()
                hideOutput3Group()
                hideOutput4Group()
            }

            // Sixteen models that get two output groups. For these, groups 3 and 4 are hidden and
            // their show methods are never called, so their widgets stay unbound.
            getDeviceModel() == DeviceModel.S_2420.value
                    || getDeviceModel() == DeviceModel.S_2421.value
                    || getDeviceModel() == DeviceModel.S_2422.value
                    || getDeviceModel() == DeviceModel.S_2423.value
                    || getDeviceModel() == DeviceModel.S_2425.value
                    || getDeviceModel() == DeviceModel.S_2430.value
                    || getDeviceModel() == DeviceModel.S_2433.value
                    || getDeviceModel() == DeviceModel.S_4533.value
                    || getDeviceModel() == DeviceModel.S_2435.value
                    || getDeviceModel() == DeviceModel.S_4535.value
                    || getDeviceModel() == DeviceModel.S_2437.value
                    || getDeviceModel() == DeviceModel.S_4537.value
                    || getDeviceModel() == DeviceModel.S_4510.value
                    || getDeviceModel() == DeviceModel.S_4511.value
                    || getDeviceModel() == DeviceModel.S_4512.value
                    || getDeviceModel() == DeviceModel.S_4513.value -> {
                showOutput1Group()
                showOutput2Group()

                hideOutput3Group()
                hideOutput4Group()
            }

            else -> {
                // Binds all four groups. No visibility is set on the headers or layouts here, so
                // they keep whatever visibility they already have.
                showOutput1Group()
                showOutput2Group()
                showOutput3Group()
                showOutput4Group()
            }
        }
    }

    /**
     * A header turns yellow when its line's editable list differs from the baseline under list
     * equality, and gets the border_bottom drawable back otherwise. If both maps lack the key,
     * null equals null and the header shows the plain border. If only one side has the key, the
     * line counts as changed and turns yellow. For example, ["GP","0"] against ["GP","0"] keeps
     * the border, while ["GP","1"] turns the header yellow.
     */
    override fun initGroupHighlighting() {
        if (getConfiguration()["OUTPUTS:LINE1"] !=
            getModifiable()["OUTPUTS:LINE1"]) {

            // setBackgroundColor replaces the whole background drawable. That is why the else
            // branch must set border_bottom again rather than only clearing a colour.
            binding.groupOutput1ExpansionHeader.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.yellow_100
                )
            )
        } else {
            binding.groupOutput1ExpansionHeader.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.border_bottom
            )
        }

        if (getConfiguration()["OUTPUTS:LINE2"] !=
            getModifiable()["OUTPUTS:LINE2"]) {

            binding.groupOutput2ExpansionHeader.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.yellow_100
                )
            )
        } else {
            binding.groupOutput2ExpansionHeader.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.border_bottom
            )
        }

        if (getConfiguration()["OUTPUTS:LINE3"] !=
            getModifiable()["OUTPUTS:LINE3"]) {

            binding.groupOutput3ExpansionHeader.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.yellow_100
                )
            )
        } else {
            binding.groupOutput3ExpansionHeader.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.border_bottom
            )
        }

        if (getConfiguration()["OUTPUTS:LINE4"] !=
            getModifiable()["OUTPUTS:LINE4"]) {

            binding.groupOutput4ExpansionHeader.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.yellow_100
                )
            )
        } else {
            binding.groupOutput4ExpansionHeader.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.border_bottom
            )
        }
    }

    /**
     * Answers from SECTION_13_OUTPUTS.isModified, passing the same two maps that
     * initGroupHighlighting compares line by line.
     */
    override fun isSectionModified(): Boolean {
        return ConfigurationSection.SECTION_13_OUTPUTS.isModified(getConfiguration(), getModifiable())
    }

    // OUTPUTS:LINE1

    private fun showOutput1Group() {
        // If the line is absent, the whole group stays unbound and its widgets keep their
        // layout defaults.
        val outputsLine1SettingsList = getModifiable()["OUTPUTS:LINE1"]

        if (outputsLine1SettingsList != null) {
            // Parameter 2 picks the line's role. The first lambda maps the stored string to an
            // option: "" to 0, "GP" to 1, "ZUM" to 2, and any other value to 3, so an unrecognised
            // value still shows under the fourth label. The second lambda returns the value for a
            // chosen option and toggles the views that depend on it.
            binding.groupOutput1.outputsLineNP2.initSpinner(
                "OUTPUTS:LINE1",
                outputsLine1SettingsList,
                2,
                listOf(
                    getString(R.string.not_used),
                    getString(R.string.general_purpose),
                    getString(R.string.buzzer),
                    getString(R.string.see_in_ntc_configurator)
                ),
                { parameterValue ->
                    when (parameterValue) {
                        "" -> 0
                        "GP" -> 1
                        "ZUM" -> 2
                        else -> 3
                    }
                },
                { index, _ ->
                    binding.groupOutput1.subgroup1OutputN.visibility = when (index) {
                        // The general-purpose subgroup shows only for option 1, and the NP11
                        // switch only for option 2; every other choice hides both.
                        1 -> View.VISIBLE
                        else -> View.GONE
                    }

                    binding.groupOutput1.outputsLineNP11.visibility = when (index) {
                        2 -> View.VISIBLE
                        else -> View.GONE
                    }

                    // A choice of the fourth option is not kept: the spinner is set back to option
                    // 0 and an empty string is returned, so only "", "GP" and "ZUM" come out of
                    // this callback. For example, a stored "XY" first shows option 3, and if the
                    // callback runs with index 3 the result is "" with option 0 on screen.
                    when (index) {
                        0 -> ""
                        1 -> "GP"
                        2 -> "ZUM"

                        else -> {
                            binding.groupOutput1.outputsLineNP2.selectedIndex = 0
                            ""
                        }
                    }
                }
            )

            // Parameter 3 shows option 1 when its stored text contains a "1" anywhere, and option
            // 0 otherwise. For example, "0" shows option 0, while "01" and "1" show option 1.
            binding.groupOutput1.outputsLineNP3.initSpinner(
                "OUTPUTS:LINE1",
                outputsLine1SettingsList,
                3,
                listOf(
                    getString(R.string.not_used),
                    getString(R.string.see_in_ntc_configurator)
                ),
                { parameterValue ->
                    when {
                        parameterValue.contains("1") -> 1
                        else -> 0
                    }
                },
                { index, _ ->
                    when (index) {
                        // Both options return the entry at p(3) with every "1" replaced by "0", so
                        // "01" becomes "00" and "0" stays "0". Choosing option 1 also snaps the
                        // spinner back to option 0, so option 1 only ever appears for stored data.
                        0 -> outputsLine1SettingsList[p(3)].replace("1", "0")
                        else -> {
                            binding.groupOutput1.outputsLineNP3.selectedIndex = 0
                            outputsLine1SettingsList[p(3)].replace("1", "0")
                        }
                    }
                }
            )

            // Parameter 4 must be a decimal integer, because toInt throws NumberFormatException on
            // anything else, including an empty string. Stored values "0", "1" and "2" select the
            // three labels in order, and the chosen index is returned as its decimal string.
            binding.groupOutput1.outputsLineNP4.initSpinner(
                "OUTPUTS:LINE1",
                outputsLine1SettingsList,
                4,
                listOf(
                    getString(R.string.permanent_yj),
                    getString(R.string.single),
                    getString(R.string.periodic_ij)
                ),
                { parameterValue ->
                    parameterValue.toInt()
                },
                { index, _ ->
                    val periodicGroupsVisibility = when (index) {
                        // Option 2 is the only one that shows NP6, NP7 and NP9. NP7 takes a View
                        // constant, while NP6 and NP9 take a Boolean through setVisibility.
                        2 -> View.VISIBLE
                        else -> View.GONE
                    }

                    binding.groupOutput1.apply {
                        outputsLineNP6.setVisibility(index == 2)
                        outputsLineNP7.visibility = periodicGroupsVisibility
                        outputsLineNP9.setVisibility(index == 2)
                    }

                    // NP5 stays visible for options 1 and 2 and hides only for option 0, unlike
                    // the three views above, which need option 2.
                    binding.groupOutput1.outputsLineNP5.setVisibility(index != 0)

                    index.toString()
                }
            )

            // Bound to parameter 5 first; its starting visibility is applied just below.
            binding.groupOutput1.outputsLineNP5.initEditText(
                "OUTPUTS:LINE1",
                outputsLine1SettingsList,
                5
            )

            // The empty check guards the read at p(4); with an empty list, NP5 keeps its layout
            // visibility. For example, a stored "1" keeps NP5 visible and a stored "0" hides it,
            // matching the spinner callback's rule.
            if (outputsLine1SettingsList.isNotEmpty()) {
                binding.groupOutput1.outputsLineNP5.setVisibility(
                    outputsLine1SettingsList[p(4)] != "0"
                )
            }

            // Parameter 6 is used only in periodic mode; its starting visibility is set in the
            // closing block of this method.
            binding.groupOutput1.outputsLineNP6.initEditText(
                "OUTPUTS:LINE1",
                outputsLine1SettingsList,
                6
            )

            // The parameter 7 switch enables or disables the NP9 field each time it changes. The
            // closing block sets the same enabled state from the stored value, since this callback
            // alone does not set it at start-up.
            binding.groupOutput1.outputsLineNP7.initSwitch(
                "OUTPUTS:LINE1",
                outputsLine1SettingsList,
                7,
                onCheckedChanged = { isChecked ->
                    binding.groupOutput1.outputsLineNP9.isEnabled = isChecked
                }
            )

            // Parameter 9 is shown only when parameter 4 is "2", and is enabled only while the
            // parameter 7 switch is on.
            binding.groupOutput1.outputsLineNP9.initEditText(
                "OUTPUTS:LINE1",
                outputsLine1SettingsList,
                9
            )

            // Parameter 10 switch has no dependent views in this class.
            binding.groupOutput1.outputsLineNP10.initSwitch(
                "OUTPUTS:LINE1",
                outputsLine1SettingsList,
                10
            )

            // The parameter 11 switch is shown only when parameter 2 is "ZUM", both here at
            // start-up and in the role spinner callback.
            binding.groupOutput1.outputsLineNP11.initSwitch(
                "OUTPUTS:LINE1",
                outputsLine1SettingsList,
                11
            )

            // Sets the starting visibilities straight from the stored values, using the same rules
            // as the spinner callbacks, and guarded against an empty list. For example, p(2) "GP"
            // with p(4) "2" shows the subgroup, NP6, NP7 and NP9 and hides NP11. p(2) "" with p(4)
            // "0" hides all five.
            if (outputsLine1SettingsList.isNotEmpty()) {
                binding.groupOutput1.apply {
                    subgroup1OutputN.visibility =
                        when (outputsLine1SettingsList[p(2)] == "GP") {
                            true -> View.VISIBLE
                            else -> View.GONE
                        }
                    outputsLineNP11.visibility =
                        when (outputsLine1SettingsList[p(2)] == "ZUM") {
                            true -> View.VISIBLE
                            else -> View.GONE
                        }
                    outputsLineNP6.setVisibility(outputsLine1SettingsList[p(4)] == "2")
                    outputsLineNP7.visibility =
                        when (outputsLine1SettingsList[p(4)] == "2") {
                            true -> View.VISIBLE
                            else -> View.GONE
                        }
                    outputsLineNP9.apply {
                        setVisibility(outputsLine1SettingsList[p(4)] == "2")
                        // NP9 is enabled only when parameter 7 reads as checked, mirroring what
                        // the switch callback does on later changes.
                        isEnabled = outputsLine1SettingsList.isChecked(7)
                    }
                }
            }
        }
    }

    // OUTPUTS:LINE2

    private fun showOutput2Group() {
        // Same binding as group 1 under the key OUTPUTS:LINE2 and the views of groupOutput2. It
        // runs for every model outside the first list in init.
        val outputsLine2SettingsList = getModifiable()["OUTPUTS:LINE2"]

        if (outputsLine2SettingsList != null) {
            binding.groupOutput2.outputsLineNP2.initSpinner(
                "OUTPUTS:LINE2",
                outputsLine2SettingsList,
                2,
                listOf(
                    getString(R.string.not_used),
                    getString(R.string.general_purpose),
                    getString(R.string.buzzer),
                    getString(R.string.see_in_ntc_configurator)
                ),
                { parameterValue ->
                    when (parameterValue) {
                        "" -> 0
                        "GP" -> 1
                        "ZUM" -> 2
                        else -> 3
                    }
                },
                { index, _ ->
                    binding.groupOutput2.subgroup1OutputN.visibility = when (index) {
                        1 -> View.VISIBLE
                        else -> View.GONE
                    }

                    binding.groupOutput2.outputsLineNP11.visibility = when (index) {
                        2 -> View.VISIBLE
                        else -> View.GONE
                    }

                    when (index) {
                        0 -> ""
                        1 -> "GP"
                        2 -> "ZUM"

                        else -> {
                            binding.groupOutput2.outputsLineNP2.selectedIndex = 0
                            ""
                        }
                    }
                }
            )

            binding.groupOutput2.outputsLineNP3.initSpinner(
                "OUTPUTS:LINE2",
                outputsLine2SettingsList,
                3,
                listOf(
                    getString(R.string.not_used),
                    getString(R.string.see_in_ntc_configurator)
                ),
                { parameterValue ->
                    when {
                        parameterValue.contains("1") -> 1
                        else -> 0
                    }
                },
                { index, _ ->
                    when (index) {
                        // Either option returns the stored parameter 3 with each "1" changed to
                        // "0"; option 1 also snaps back to option 0.
                        0 -> outputsLine2SettingsList[p(3)].replace("1", "0")
                        else -> {
                            binding.groupOutput2.outputsLineNP3.selectedIndex = 0
                            outputsLine2SettingsList[p(3)].replace("1", "0")
                        }
                    }
                }
            )

            binding.groupOutput2.outputsLineNP4.initSpinner(
                "OUTPUTS:LINE2",
                outputsLine2SettingsList,
                4,
                listOf(
                    getString(R.string.permanent_yj),
                    getString(R.string.single),
                    getString(R.string.periodic_ij)
                ),
                { parameterValue ->
                    parameterValue.toInt()
                },
                { index, _ ->
                    val periodicGroupsVisibility = when (index) {
                        2 -> View.VISIBLE
                        else -> View.GONE
                    }

                    binding.groupOutput2.apply {
                        outputsLineNP6.setVisibility(index == 2)
                        outputsLineNP7.visibility = periodicGroupsVisibility
                        outputsLineNP9.setVisibility(index == 2)
                    }

                    binding.groupOutput2.outputsLineNP5.setVisibility(index != 0)

                    index.toString()
                }
            )

            binding.groupOutput2.outputsLineNP5.initEditText(
                "OUTPUTS:LINE2",
                outputsLine2SettingsList,
                5
            )

            // The same empty-list guard before reading p(4); NP5 hides only when the mode is "0".
            if (outputsLine2SettingsList.isNotEmpty()) {
                binding.groupOutput2.outputsLineNP5.setVisibility(
                    outputsLine2SettingsList[p(4)] != "0"
                )
            }

            binding.groupOutput2.outputsLineNP6.initEditText(
                "OUTPUTS:LINE2",
                outputsLine2SettingsList,
                6
            )

            // Toggling this switch enables or disables groupOutput2's NP9, not group 1's.
            binding.groupOutput2.outputsLineNP7.initSwitch(
                "OUTPUTS:LINE2",
                outputsLine2SettingsList,
                7,
                onCheckedChanged = { isChecked ->
                    binding.groupOutput2.outputsLineNP9.isEnabled = isChecked
                }
            )

            binding.groupOutput2.outputsLineNP9.initEditText(
                "OUTPUTS:LINE2",
                outputsLine2SettingsList,
                9
            )

            binding.groupOutput2.outputsLineNP10.initSwitch(
                "OUTPUTS:LINE2",
                outputsLine2SettingsList,
                10
            )

            binding.groupOutput2.outputsLineNP11.initSwitch(
                "OUTPUTS:LINE2",
                outputsLine2SettingsList,
                11
            )

            if (outputsLine2SettingsList.isNotEmpty()) {
                binding.groupOutput2.apply {
                    subgroup1OutputN.visibility =
                        when (outputsLine2SettingsList[p(2)] == "GP") {
                            true -> View.VISIBLE
                            else -> View.GONE
                        }
                    outputsLineNP11.visibility =
                        when (outputsLine2SettingsList[p(2)] == "ZUM") {
                            true -> View.VISIBLE
                            else -> View.GONE
                        }
                    outputsLineNP6.setVisibility(outputsLine2SettingsList[p(4)] == "2")
                    outputsLineNP7.visibility =
                        when (outputsLine2SettingsList[p(4)] == "2") {
                            true -> View.VISIBLE
                            else -> View.GONE
                        }
                    outputsLineNP9.apply {
                        setVisibility(outputsLine2SettingsList[p(4)] == "2")
                        isEnabled = outputsLine2SettingsList.isChecked(7)
                    }
                }
            }
        }
    }

    // OUTPUTS:LINE3

    private fun showOutput3Group() {
        val outputsLine3SettingsList = getModifiable()["OUTPUTS:LINE3"]

        if (outputsLine3SettingsList != null) {
            binding.groupOutput3.outputsLineNP2.initSpinner(
                "OUTPUTS:LINE3",
                outputsLine3SettingsList,
                2,
                listOf(
                    getString(R.string.not_used),
                    getString(R.string.general_purpose),
                    getString(R.string.buzzer),
                    getString(R.string.see_in_ntc_configurator)
                ),
                { parameterValue ->
                    when (parameterValue) {
                        "" -> 0
                        "GP" -> 1
                        "ZUM" -> 2
                        else -> 3
                    }
                },
                { index, _ ->
                    binding.groupOutput3.subgroup1OutputN.visibility = when (index) {
                        1 -> View.VISIBLE
                        else -> View.GONE
                    }

                    binding.groupOutput3.outputsLineNP11.visibility = when (index) {
                        2 -> View.VISIBLE
                        else -> View.GONE
                    }

                    when (index) {
                        0 -> ""
                        1 -> "GP"
                        2 -> "ZUM"

                        else -> {
                            // Choosing the fourth option resets to option 0 and returns "", as for
                            // the other lines.
                            binding.groupOutput3.outputsLineNP2.selectedIndex = 0
                            ""
                        }
                    }
                }
            )

            // Option 1 shows when the stored parameter 3 contains a "1".
            binding.groupOutput3.outputsLineNP3.initSpinner(
                "OUTPUTS:LINE3",
                outputsLine3SettingsList,
                3,
                listOf(
                    getString(R.string.not_used),
                    getString(R.string.see_in_ntc_configurator)
                ),
                { parameterValue ->
                    when {
                        parameterValue.contains("1") -> 1
                        else -> 0
                    }
                },
                { index, _ ->
                    when (index) {
                        // The returned value has every "1" turned into "0", and option 1 snaps
                        // back to option 0.
                        0 -> outputsLine3SettingsList[p(3)].replace("1", "0")
                        else -> {
                            binding.groupOutput3.outputsLineNP3.selectedIndex = 0
                            outputsLine3SettingsList[p(3)].replace("1", "0")
                        }
                    }
                }
            )

            binding.groupOutput3.outputsLineNP4.initSpinner(
                "OUTPUTS:LINE3",
                outputsLine3SettingsList,
                4,
                listOf(
                    getString(R.string.permanent_yj),
                    getString(R.string.single),
                    getString(R.string.periodic_ij)
                ),
                { parameterValue ->
                    parameterValue.toInt()
                },
                { index, _ ->
                    val periodicGroupsVisibility = when (index) {
                        2 -> View.VISIBLE
                        else -> View.GONE
                    }

                    binding.groupOutput3.apply {
                        outputsLineNP6.setVisibility(index == 2)
                        outputsLineNP7.visibility = periodicGroupsVisibility
                        outputsLineNP9.setVisibility(index == 2)
                    }

                    binding.groupOutput3.outputsLineNP5.setVisibility(index != 0)

                    index.toString()
                }
            )

            binding.groupOutput3.outputsLineNP5.initEditText(
                "OUTPUTS:LINE3",
                outputsLine3SettingsList,
                5
            )

            // The empty-list guard again protects the p(4) read used for NP5's starting
            // visibility.
            if (outputsLine3SettingsList.isNotEmpty()) {
                binding.groupOutput3.outputsLineNP5.setVisibility(
                    outputsLine3SettingsList[p(4)] != "0"
                )
            }

            binding.groupOutput3.outputsLineNP6.initEditText(
                "OUTPUTS:LINE3",
                outputsLine3SettingsList,
                6
            )

            binding.groupOutput3.outputsLineNP7.initSwitch(
                "OUTPUTS:LINE3",
                outputsLine3SettingsList,
                7,
                onCheckedChanged = { isChecked ->
                    binding.groupOutput3.outputsLineNP9.isEnabled = isChecked
                }
            )

            binding.groupOutput3.outputsLineNP9.initEditText(
                "OUTPUTS:LINE3",
                outputsLine3SettingsList,
                9
            )

            binding.groupOutput3.outputsLineNP10.initSwitch(
                "OUTPUTS:LINE3",
                outputsLine3SettingsList,
                10
            )

            binding.groupOutput3.outputsLineNP11.initSwitch(
                "OUTPUTS:LINE3",
                outputsLine3SettingsList,
                11
            )

            if (outputsLine3SettingsList.isNotEmpty()) {
                binding.groupOutput3.apply {
                    subgroup1OutputN.visibility =
                        when (outputsLine3SettingsList[p(2)] == "GP") {
                            true -> View.VISIBLE
                            else -> View.GONE
                        }
                    outputsLineNP11.visibility =
                        when (outputsLine3SettingsList[p(2)] == "ZUM") {
                            true -> View.VISIBLE
                            else -> View.GONE
                        }
                    outputsLineNP6.setVisibility(outputsLine3SettingsList[p(4)] == "2")
                    outputsLineNP7.visibility =
                        when (outputsLine3SettingsList[p(4)] == "2") {
                            true -> View.VISIBLE
                            else -> View.GONE
                        }
                    outputsLineNP9.apply {
                        setVisibility(outputsLine3SettingsList[p(4)] == "2")
                        isEnabled = outputsLine3SettingsList.isChecked(7)
                    }
                }
            }
        }
    }

    // OUTPUTS:LINE4

    private fun showOutput4Group() {
        val outputsLine4SettingsList = getModifiable()["OUTPUTS:LINE4"]

        if (outputsLine4SettingsList != null) {
            binding.groupOutput4.outputsLineNP2.initSpinner(
                "OUTPUTS:LINE4",
                outputsLine4SettingsList,
                2,
                listOf(
                    getString(R.string.not_used),
                    getString(R.string.general_purpose),
                    getString(R.string.buzzer),
                    getString(R.string.see_in_ntc_configurator)
                ),
                { parameterValue ->
                    when (parameterValue) {
                        "" -> 0
                        "GP" -> 1
                        "ZUM" -> 2
                        else -> 3
                    }
                },
                { index, _ ->
                    binding.groupOutput4.subgroup1OutputN.visibility = when (index) {
                        1 -> View.VISIBLE
                        else -> View.GONE
                    }

                    binding.groupOutput4.outputsLineNP11.visibility = when (index) {
                        2 -> View.VISIBLE
                        else -> View.GONE
                    }

                    when (index) {
                        0 -> ""
                        1 -> "GP"
                        2 -> "ZUM"

                        else -> {
                            // The fourth option is not kept; the spinner goes back to option 0 and
                            // "" is returned.
                            binding.groupOutput4.outputsLineNP2.selectedIndex = 0
                            ""
                        }
                    }
                }
            )

            binding.groupOutput4.outputsLineNP3.initSpinner(
                "OUTPUTS:LINE4",
                outputsLine4SettingsList,
                3,
                listOf(
                    getString(R.string.not_used),
                    getString(R.string.see_in_ntc_configurator)
                ),
                { parameterValue ->
                    when {
                        parameterValue.contains("1") -> 1
                        else -> 0
                    }
                },
                { index, _ ->
                    when (index) {
                        // Returns the stored value with "1" characters replaced by "0"; option 1
                        // resets to option 0.
                        0 -> outputsLine4SettingsList[p(3)].replace("1", "0")
                        else -> {
                            binding.groupOutput4.outputsLineNP3.selectedIndex = 0
                            outputsLine4SettingsList[p(3)].replace("1", "0")
                        }
                    }
                }
            )

            binding.groupOutput4.outputsLineNP4.initSpinner(
                "OUTPUTS:LINE4",
                outputsLine4SettingsList,
                4,
                listOf(
                    getString(R.string.permanent_yj),
                    getString(R.string.single),
                    getString(R.string.periodic_ij)
                ),
                { parameterValue ->
                    parameterValue.toInt()
                },
                { index, _ ->
                    val periodicGroupsVisibility = when (index) {
                        2 -> View.VISIBLE
                        else -> View.GONE
                    }

                    binding.groupOutput4.apply {
                        outputsLineNP6.setVisibility(index == 2)
                        outputsLineNP7.visibility = periodicGroupsVisibility
                        outputsLineNP9.setVisibility(index == 2)
                    }

                    binding.groupOutput4.outputsLineNP5.setVisibility(index != 0)

                    index.toString()
                }
            )

            binding.groupOutput4.outputsLineNP5.initEditText(
                "OUTPUTS:LINE4",
                outputsLine4SettingsList,
                5
            )

            // Guards the p(4) read; NP5 is visible unless the mode is "0".
            if (outputsLine4SettingsList.isNotEmpty()) {
                binding.groupOutput4.outputsLineNP5.setVisibility(
                    outputsLine4SettingsList[p(4)] != "0"
                )
            }

            binding.groupOutput4.outputsLineNP6.initEditText(
                "OUTPUTS:LINE4",
                outputsLine4SettingsList,
                6
            )

            binding.groupOutput4.outputsLineNP7.initSwitch(
                "OUTPUTS:LINE4",
                outputsLine4SettingsList,
                7,
                onCheckedChanged = { isChecked ->
                    binding.groupOutput4.outputsLineNP9.isEnabled = isChecked
                }
            )

            binding.groupOutput4.outputsLineNP9.initEditText(
                "OUTPUTS:LINE4",
                outputsLine4SettingsList,
                9
            )

            binding.groupOutput4.outputsLineNP10.initSwitch(
                "OUTPUTS:LINE4",
                outputsLine4SettingsList,
                10
            )

            binding.groupOutput4.outputsLineNP11.initSwitch(
                "OUTPUTS:LINE4",
                outputsLine4SettingsList,
                11
            )

            if (outputsLine4SettingsList.isNotEmpty()) {
                binding.groupOutput4.apply {
                    subgroup1OutputN.visibility =
                        when (outputsLine4SettingsList[p(2)] == "GP") {
                            true -> View.VISIBLE
                            else -> View.GONE
                        }
                    outputsLineNP11.visibility =
                        when (outputsLine4SettingsList[p(2)] == "ZUM") {
                            true -> View.VISIBLE
                            else -> View.GONE
                        }
                    outputsLineNP6.setVisibility(outputsLine4SettingsList[p(4)] == "2")
                    outputsLineNP7.visibility =
                        when (outputsLine4SettingsList[p(4)] == "2") {
                            true -> View.VISIBLE
                            else -> View.GONE
                        }
                    outputsLineNP9.apply {
                        setVisibility(outputsLine4SettingsList[p(4)] == "2")
                        isEnabled = outputsLine4SettingsList.isChecked(7)
                    }
                }
            }
        }
    }

    //---------------- Hide unused output groups -------------------

    private fun hideOutput2Group() {
        // Hides both the header and its expandable layout, so the whole group disappears. When a
        // group is hidden, init never calls its show method, so its widgets stay unbound.
        binding.groupOutput2ExpansionHeader.visibility = View.GONE
        binding.groupOutput2ExpansionLayout.visibility = View.GONE
    }

    /**
     * Used only for models in the first two lists of init.
     */
    private fun hideOutput3Group() {
        binding.groupOutput3ExpansionHeader.visibility = View.GONE
        binding.groupOutput3ExpansionLayout.visibility = View.GONE
    }

    /**
     * Used for every model in the first two lists, since both of those branches hide group 4.
     */
    private fun hideOutput4Group() {
        binding.groupOutput4ExpansionHeader.visibility = View.GONE
        binding.groupOutput4ExpansionLayout.visibility = View.GONE
    }

    /**
     * Only receives events while this fragment is registered with EventBus. The handler restores
     * every output line from the baseline and then refreshes the screen.
     */
    @Subscribe
    fun onDiscardConfigurationChange(event: ConfigurationFragment.Event.DiscardConfigurationChange) {
        // Each line is replaced by a new mutable copy of the baseline, so later edits to the
        // editable list do not change the baseline. A line missing from the baseline leaves its
        // editable entry as it was.
        getConfiguration()["OUTPUTS:LINE1"]?.let {
            getModifiable()["OUTPUTS:LINE1"] = it.toMutableList()
        }

        getConfiguration()["OUTPUTS:LINE2"]?.let {
            getModifiable()["OUTPUTS:LINE2"] = it.toMutableList()
        }

        getConfiguration()["OUTPUTS:LINE3"]?.let {
            getModifiable()["OUTPUTS:LINE3"] = it.toMutableList()
        }

        getConfiguration()["OUTPUTS:LINE4"]?.let {
            getModifiable()["OUTPUTS:LINE4"] = it.toMutableList()
        }

        // Order matters. init rebinds the widgets to the freshly copied lists first.
        // initGroupHighlighting then finds the copied lines equal and restores border_bottom on
        // their headers. The discard button's visibility is updated last, after the data is
        // restored.
        init()
        initGroupHighlighting()
        toggleDiscardConfigurationChangeButtonVisibility()
    }

    companion object {

        /**
         * Factory with no arguments; the new fragment carries no argument bundle, and all of its
         * state comes from the base class accessors.
         */
        fun newInstance(): Section13OutputsFragment {
            return Section13OutputsFragment()
        }
    }
}
