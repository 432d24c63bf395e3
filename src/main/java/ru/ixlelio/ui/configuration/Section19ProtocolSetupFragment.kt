/*
 * Binds a settings screen for the "PROTOCOL:FLEX" parameter. It has one spinner for the protocol
 * version and many switches, each tied to one or more positions of a flag string where field
 * number n is the character at index n - 1. The working copy lives in the inherited modifiable map
 * and the stored copy in configuration. Switches write '1' or '0' into the working string, and
 * switches and eleven expansion headers turn yellow where the working and stored characters
 * differ. init() loads the controls, any header event recolours all headers, and a discard event
 * copies configuration over modifiable before doing both again.
 */
package ru.ixlelio.ui.configuration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.LogUtils
import com.google.android.material.switchmaterial.SwitchMaterial
import com.mcxiaoke.koi.ext.onCheckedChanged

import org.greenrobot.eventbus.Subscribe

import ru.ixlelio.ui.configuration.databinding.FragmentSection19ProtocolSetupBinding

/**
 * A configuration section whose whole state is the list held under the "PROTOCOL:FLEX" key in the
 * inherited configuration and modifiable maps.
 */
class Section19ProtocolSetupFragment : ConfigurationSectionFragment() {

    /**
     * Holds the view binding. It is non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentSection19ProtocolSetupBinding? = null

    /**
     * Throws NullPointerException when used before onCreateView or after onDestroyView, so any
     * callback that runs outside the view's lifetime fails here.
     */
    private val binding get() = _binding!!

    companion object {

        /**
         * Passes no arguments bundle, because everything the screen shows comes from the inherited
         * configuration and modifiable maps.
         */
        fun newInstance(): Section19ProtocolSetupFragment {
            return Section19ProtocolSetupFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with attachToRoot set to false, because the fragment manager attaches the
        // returned root view itself.
        _binding = FragmentSection19ProtocolSetupBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Takes no parameters, so it is a hook declared by ConfigurationSectionFragment rather than
     * the framework's two-argument callback.
     */
    override fun onViewCreated() {
        // Each listener ignores both of its arguments. Any event on any header recomputes the
        // backgrounds of all eleven headers, not just its own.
        binding.group1ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.group2ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.group3ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.group4ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.group5ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.group6ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.group7ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.group8ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.group9ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.group10ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.group11ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment no longer holds the view hierarchy. From here on,
        // binding throws until the next onCreateView.
        _binding = null
        super.onDestroyView()
    }

    /**
     * When modifiable has no "PROTOCOL:FLEX" entry, the whole block is skipped and neither the
     * spinner nor any switch is bound.
     */
    override fun init() {
        modifiable["PROTOCOL:FLEX"]?.let {
            // Element 1 of the list picks the spinner position. For example, "10" gives index 0
            // ("FLEX 1.0") and "20" gives index 1. Any other text, including "30" or an unexpected
            // value, falls to index 2 ("FLEX 3.0").
            initSpinner(
                materialSpinner = binding.protocolFlex1,
                pageAndTag = "PROTOCOL:FLEX",
                modifiableParameters = it,
                parameterNumber = 1,
                items = listOf("FLEX 1.0", "FLEX 2.0", "FLEX 3.0"),
                spinnerItemIndex = { parameterValue ->
                    when (parameterValue) {
                        "10" -> 0
                        "20" -> 1
                        else -> 2
                    }
                },
                parameterValue = { itemIndex, _ ->
                    when (itemIndex) {
                        // Reverse mapping from spinner position to stored text. Index 0 writes
                        // "10", 1 writes "20", and anything else writes "30", so an unexpected
                        // stored value becomes "30" once the user reselects the third item.
                        0 -> "10"
                        1 -> "20"
                        else -> "30"
                    }
                }
            )

            // Each call binds one switch to a list of 1-based field numbers in the flag string.
            // Here field 4 is read from and written to character index 3.
            initSwitch(binding.protocolFlexP2N4, listOf(4))
            initSwitch(binding.protocolFlexP2N5, listOf(5))
            initSwitch(binding.protocolFlexP2N6, listOf(6))
            initSwitch(binding.protocolFlexP2N7, listOf(7))
            initSwitch(binding.protocolFlexP2N19, listOf(19))
            initSwitch(binding.protocolFlexP2N20, listOf(20))
            initSwitch(binding.protocolFlexP2N37, listOf(37))
            initSwitch(binding.protocolFlexP2N12, listOf(12))
            initSwitch(binding.protocolFlexP2N13, listOf(13))
            initSwitch(binding.protocolFlexP2N14, listOf(14))
            initSwitch(binding.protocolFlexP2N15, listOf(15))
            initSwitch(binding.protocolFlexP2N71, listOf(71))
            initSwitch(binding.protocolFlexP2N77, listOf(77))
            initSwitch(binding.protocolFlexP2N29, listOf(29))
            initSwitch(binding.protocolFlexP2N31, listOf(31))
            initSwitch(binding.protocolFlexP2N35, listOf(35))
            initSwitch(binding.protocolFlexP2N36, listOf(36))
            initSwitch(binding.protocolFlexP2N133, listOf(133))
            initSwitch(binding.protocolFlexP2N134, listOf(134))
            initSwitch(binding.protocolFlexP2N135, listOf(135))
            initSwitch(binding.protocolFlexP2N136, listOf(136))
            initSwitch(binding.protocolFlexP2N21, listOf(21))
            initSwitch(binding.protocolFlexP2N22, listOf(22))
            initSwitch(binding.protocolFlexP2N23, listOf(23))
            initSwitch(binding.protocolFlexP2N24, listOf(24))
            initSwitch(binding.protocolFlexP2N25, listOf(25))
            initSwitch(binding.protocolFlexP2N26, listOf(26))
            initSwitch(binding.protocolFlexP2N33, listOf(33))
            initSwitch(binding.protocolFlexP2N34, listOf(34))
            initSwitch(binding.protocolFlexP2N127, listOf(127))
            initSwitch(binding.protocolFlexP2N128, listOf(128))
            initSwitch(binding.protocolFlexP2N129, listOf(129))
            initSwitch(binding.protocolFlexP2N130, listOf(130))
            initSwitch(binding.protocolFlexP2N45, listOf(45))
            initSwitch(binding.protocolFlexP2N46, listOf(46))
            initSwitch(binding.protocolFlexP2N47, listOf(47))
            initSwitch(binding.protocolFlexP2N48, listOf(48))
            initSwitch(binding.protocolFlexP2N163, listOf(163))
            initSwitch(binding.protocolFlexP2N164, listOf(164))
            initSwitch(binding.protocolFlexP2N165, listOf(165))
            initSwitch(binding.protocolFlexP2N166, listOf(166))
            initSwitch(binding.protocolFlexP2N167, listOf(167))
            initSwitch(binding.protocolFlexP2N168, listOf(168))
            initSwitch(binding.protocolFlexP2N169, listOf(169))
            initSwitch(binding.protocolFlexP2N170, listOf(170))
            initSwitch(binding.protocolFlexP2N44, listOf(44))
            // Switches with several fields show on only when every listed character is not '0'.
            // For example, both index 37 and index 77 must be set, and toggling writes the same
            // digit to all of them.
            initSwitch(binding.protocolFlexP2N38N78, listOf(38, 78))
            initSwitch(binding.protocolFlexP2N39N79, listOf(39, 79))
            initSwitch(binding.protocolFlexP2N40N80, listOf(40, 80))
            initSwitch(binding.protocolFlexP2N41N81, listOf(41, 81))
            initSwitch(binding.protocolFlexP2N42N82, listOf(42, 82))
            initSwitch(binding.protocolFlexP2N43N83, listOf(43, 83))
            initSwitch(binding.protocolFlexP2N53, listOf(53))
            initSwitch(binding.protocolFlexP2N54, listOf(54))
            initSwitch(binding.protocolFlexP2N57, listOf(57))
            initSwitch(binding.protocolFlexP2N55, listOf(55))
            initSwitch(binding.protocolFlexP2N56, listOf(56))
            initSwitch(binding.protocolFlexP2N139, listOf(139))
            initSwitch(binding.protocolFlexP2N141, listOf(141))
            // Drives three positions at once: indices 108, 142 and 143.
            initSwitch(binding.protocolFlexP2N109N143N144, listOf(109, 143, 144))
            initSwitch(binding.protocolFlexP2N106, listOf(106))
            initSwitch(binding.protocolFlexP2N108, listOf(108))
            initSwitch(binding.protocolFlexP2N104N105, listOf(104, 105))
            // Drives four consecutive positions, indices 117 to 120, with a single toggle.
            initSwitch(binding.protocolFlexP2N118N119N120N121, listOf(118, 119, 120, 121))
            initSwitch(binding.protocolFlexP2N207, listOf(207))
            initSwitch(binding.protocolFlexP2N208, listOf(208))
            initSwitch(binding.protocolFlexP2N209, listOf(209))
            initSwitch(binding.protocolFlexP2N210, listOf(210))
            initSwitch(binding.protocolFlexP2N211, listOf(211))
            initSwitch(binding.protocolFlexP2N212, listOf(212))
            initSwitch(binding.protocolFlexP2N213, listOf(213))
            initSwitch(binding.protocolFlexP2N214, listOf(214))
            initSwitch(binding.protocolFlexP2N223, listOf(223))
            initSwitch(binding.protocolFlexP2N224, listOf(224))
            initSwitch(binding.protocolFlexP2N225, listOf(225))
            initSwitch(binding.protocolFlexP2N226, listOf(226))
            initSwitch(binding.protocolFlexP2N227, listOf(227))
            initSwitch(binding.protocolFlexP2N228, listOf(228))
            initSwitch(binding.protocolFlexP2N229, listOf(229))
            initSwitch(binding.protocolFlexP2N230, listOf(230))
            initSwitch(binding.protocolFlexP2N231, listOf(231))
            initSwitch(binding.protocolFlexP2N232, listOf(232))
            initSwitch(binding.protocolFlexP2N233, listOf(233))
            initSwitch(binding.protocolFlexP2N234, listOf(234))
            initSwitch(binding.protocolFlexP2N238, listOf(238))
            initSwitch(binding.protocolFlexP2N239, listOf(239))
            initSwitch(binding.protocolFlexP2N240, listOf(240))
            initSwitch(binding.protocolFlexP2N241, listOf(241))
        }
    }

    /**
     * Compares the stored and working flag strings character by character, one group per expansion
     * header. A header gets the plain border drawable when all of its checked positions match, and
     * the yellow colour otherwise.
     */
    override fun initGroupHighlighting() {
        // Positions are read without bounds checks. A flag string shorter than the highest index
        // used, 240, throws StringIndexOutOfBoundsException, which the catch below logs.
        try {
            // Nothing to highlight unless both values are present
            val configurationProtocolFlexValue = configuration["PROTOCOL:FLEX"]?.get(1) ?: return
            val modifiableProtocolFlexValue = modifiable["PROTOCOL:FLEX"]?.get(1) ?: return

            // Group 1 compares indices 3 to 6, 18, 19 and 36, which are the zero-based positions
            // of fields 4, 5, 6, 7, 19, 20 and 37 bound in init.
            if (configurationProtocolFlexValue[3] == modifiableProtocolFlexValue[3]
                && configurationProtocolFlexValue[4] == modifiableProtocolFlexValue[4]
                && configurationProtocolFlexValue[5] == modifiableProtocolFlexValue[5]
                && configurationProtocolFlexValue[6] == modifiableProtocolFlexValue[6]
                && configurationProtocolFlexValue[18] == modifiableProtocolFlexValue[18]
                && configurationProtocolFlexValue[19] == modifiableProtocolFlexValue[19]
                && configurationProtocolFlexValue[36] == modifiableProtocolFlexValue[36]
            ) {
                // Matching positions restore the border drawable, so a header turned yellow
                // earlier goes back to normal once its values are reverted.
                binding.group1ExpansionHeader.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom)
            } else {
                // Replaces the header's background drawable with a solid yellow colour, which
                // drops the bottom border until the group matches again.
                binding.group1ExpansionHeader.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.yellow_100)
                )
            }

            // Group 2 covers fields 12 to 15, 71 and 77, read at indices 11 to 14, 70 and 76.
            if (configurationProtocolFlexValue[11] == modifiableProtocolFlexValue[11]
                && configurationProtocolFlexValue[12] == modifiableProtocolFlexValue[12]
                && configurationProtocolFlexValue[13] == modifiableProtocolFlexValue[13]
                && configurationProtocolFlexValue[14] == modifiableProtocolFlexValue[14]
                && configurationProtocolFlexValue[70] == modifiableProtocolFlexValue[70]
                && configurationProtocolFlexValue[76] == modifiableProtocolFlexValue[76]
            ) {
                binding.group2ExpansionHeader.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom)
            } else {
                binding.group2ExpansionHeader.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.yellow_100)
                )
            }

            // Group 3 is the largest check. It covers fields 21 to 26, 29, 31, 33 to 36, 127 to
            // 130 and 133 to 136, each read at its field number minus one.
            if (configurationProtocolFlexValue[28] == modifiableProtocolFlexValue[28]
                && configurationProtocolFlexValue[30] == modifiableProtocolFlexValue[30]
                && configurationProtocolFlexValue[34] == modifiableProtocolFlexValue[34]
                && configurationProtocolFlexValue[35] == modifiableProtocolFlexValue[35]
                && configurationProtocolFlexValue[132] == modifiableProtocolFlexValue[132]
                && configurationProtocolFlexValue[133] == modifiableProtocolFlexValue[133]
                && configurationProtocolFlexValue[134] == modifiableProtocolFlexValue[134]
                && configurationProtocolFlexValue[135] == modifiableProtocolFlexValue[135]
                && configurationProtocolFlexValue[20] == modifiableProtocolFlexValue[20]
                && configurationProtocolFlexValue[21] == modifiableProtocolFlexValue[21]
                && configurationProtocolFlexValue[22] == modifiableProtocolFlexValue[22]
                && configurationProtocolFlexValue[23] == modifiableProtocolFlexValue[23]
                && configurationProtocolFlexValue[24] == modifiableProtocolFlexValue[24]
                && configurationProtocolFlexValue[25] == modifiableProtocolFlexValue[25]
                && configurationProtocolFlexValue[32] == modifiableProtocolFlexValue[32]
                && configurationProtocolFlexValue[33] == modifiableProtocolFlexValue[33]
                && configurationProtocolFlexValue[126] == modifiableProtocolFlexValue[126]
                && configurationProtocolFlexValue[127] == modifiableProtocolFlexValue[127]
                && configurationProtocolFlexValue[128] == modifiableProtocolFlexValue[128]
                && configurationProtocolFlexValue[129] == modifiableProtocolFlexValue[129]
            ) {
                binding.group3ExpansionHeader.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom)
            } else {
                binding.group3ExpansionHeader.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.yellow_100)
                )
            }

            // Group 4 covers fields 45 to 48 and 163 to 170.
            if (configurationProtocolFlexValue[44] == modifiableProtocolFlexValue[44]
                && configurationProtocolFlexValue[45] == modifiableProtocolFlexValue[45]
                && configurationProtocolFlexValue[46] == modifiableProtocolFlexValue[46]
                && configurationProtocolFlexValue[47] == modifiableProtocolFlexValue[47]
                && configurationProtocolFlexValue[162] == modifiableProtocolFlexValue[162]
                && configurationProtocolFlexValue[163] == modifiableProtocolFlexValue[163]
                && configurationProtocolFlexValue[164] == modifiableProtocolFlexValue[164]
                && configurationProtocolFlexValue[165] == modifiableProtocolFlexValue[165]
                && configurationProtocolFlexValue[166] == modifiableProtocolFlexValue[166]
                && configurationProtocolFlexValue[167] == modifiableProtocolFlexValue[167]
                && configurationProtocolFlexValue[168] == modifiableProtocolFlexValue[168]
                && configurationProtocolFlexValue[169] == modifiableProtocolFlexValue[169]
            ) {
                binding.group4ExpansionHeader.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom)
            } else {
                binding.group4ExpansionHeader.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.yellow_100)
                )
            }

            // Group 5 covers field 44 and fields 38 to 43, read at indices 43 and 37 to 42.
            if (configurationProtocolFlexValue[43] == modifiableProtocolFlexValue[43]
                && configurationProtocolFlexValue[37] == modifiableProtocolFlexValue[37]
                && configurationProtocolFlexValue[38] == modifiableProtocolFlexValue[38]
                && configurationProtocolFlexValue[39] == modifiableProtocolFlexValue[39]
                && configurationProtocolFlexValue[40] == modifiableProtocolFlexValue[40]
                && configurationProtocolFlexValue[41] == modifiableProtocolFlexValue[41]
                && configurationProtocolFlexValue[42] == modifiableProtocolFlexValue[42]

            ) {
                binding.group5ExpansionHeader.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom)
            } else {
                binding.group5ExpansionHeader.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.yellow_100)
                )
            }

            // Group 6 covers fields 53 to 57. The order of the comparisons does not matter,
            // because all must hold.
            if (configurationProtocolFlexValue[52] == modifiableProtocolFlexValue[52]
                && configurationProtocolFlexValue[53] == modifiableProtocolFlexValue[53]
                && configurationProtocolFlexValue[56] == modifiableProtocolFlexValue[56]
                && configurationProtocolFlexValue[54] == modifiableProtocolFlexValue[54]
                && configurationProtocolFlexValue[55] == modifiableProtocolFlexValue[55]
            ) {
                binding.group6ExpansionHeader.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom)
            } else {
                binding.group6ExpansionHeader.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.yellow_100)
                )
            }

            // Group 7 covers fields 106, 108, 109, 139 and 141, read at indices 105, 107, 108, 138
            // and 140.
            if (configurationProtocolFlexValue[138] == modifiableProtocolFlexValue[138]
                && configurationProtocolFlexValue[140] == modifiableProtocolFlexValue[140]
                && configurationProtocolFlexValue[108] == modifiableProtocolFlexValue[108]
                && configurationProtocolFlexValue[105] == modifiableProtocolFlexValue[105]
                && configurationProtocolFlexValue[107] == modifiableProtocolFlexValue[107]
            ) {
                binding.group7ExpansionHeader.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom)
            } else {
                binding.group7ExpansionHeader.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.yellow_100)
                )
            }

            // Group 8 compares only two positions: index 103 (field 104) and index 117 (field
            // 118).
            if (configurationProtocolFlexValue[103] == modifiableProtocolFlexValue[103]
                && configurationProtocolFlexValue[117] == modifiableProtocolFlexValue[117]
            ) {
                binding.group8ExpansionHeader.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom)
            } else {
                binding.group8ExpansionHeader.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.yellow_100)
                )
            }

            // Group 9 covers fields 207 to 214, read at indices 206 to 213.
            if (configurationProtocolFlexValue[206] == modifiableProtocolFlexValue[206]
                && configurationProtocolFlexValue[207] == modifiableProtocolFlexValue[207]
                && configurationProtocolFlexValue[208] == modifiableProtocolFlexValue[208]
                && configurationProtocolFlexValue[209] == modifiableProtocolFlexValue[209]
                && configurationProtocolFlexValue[210] == modifiableProtocolFlexValue[210]
                && configurationProtocolFlexValue[211] == modifiableProtocolFlexValue[211]
                && configurationProtocolFlexValue[212] == modifiableProtocolFlexValue[212]
                && configurationProtocolFlexValue[213] == modifiableProtocolFlexValue[213]
            ) {
                binding.group9ExpansionHeader.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom)
            } else {
                binding.group9ExpansionHeader.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.yellow_100)
                )
            }

            // Group 10 covers fields 223 to 234, read at indices 222 to 233.
            if (configurationProtocolFlexValue[222] == modifiableProtocolFlexValue[222]
                && configurationProtocolFlexValue[223] == modifiableProtocolFlexValue[223]
                && configurationProtocolFlexValue[224] == modifiableProtocolFlexValue[224]
                && configurationProtocolFlexValue[225] == modifiableProtocolFlexValue[225]
                && configurationProtocolFlexValue[226] == modifiableProtocolFlexValue[226]
                && configurationProtocolFlexValue[227] == modifiableProtocolFlexValue[227]
                && configurationProtocolFlexValue[228] == modifiableProtocolFlexValue[228]
                && configurationProtocolFlexValue[229] == modifiableProtocolFlexValue[229]
                && configurationProtocolFlexValue[230] == modifiableProtocolFlexValue[230]
                && configurationProtocolFlexValue[231] == modifiableProtocolFlexValue[231]
                && configurationProtocolFlexValue[232] == modifiableProtocolFlexValue[232]
                && configurationProtocolFlexValue[233] == modifiableProtocolFlexValue[233]
            ) {
                binding.group10ExpansionHeader.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom)
            } else {
                binding.group10ExpansionHeader.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.yellow_100)
                )
            }

            // Group 11 covers fields 238 to 241, read at indices 237 to 240.
            if (configurationProtocolFlexValue[237] == modifiableProtocolFlexValue[237]
                && configurationProtocolFlexValue[238] == modifiableProtocolFlexValue[238]
                && configurationProtocolFlexValue[239] == modifiableProtocolFlexValue[239]
                && configurationProtocolFlexValue[240] == modifiableProtocolFlexValue[240]
            ) {
                binding.group11ExpansionHeader.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom)
            } else {
                binding.group11ExpansionHeader.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.yellow_100)
                )
            }
        } catch (e: Exception) {
            // After an exception, headers processed before the failing comparison keep their new
            // background, and later headers keep whatever they showed before.
            LogUtils.e(e)
        }
    }

    /**
     * Delegates the whole-section check to the section's enum entry, which receives both maps.
     */
    override fun isSectionModified(): Boolean =
        ConfigurationSection.SECTION_19_PROTOCOL_SETUP.isModified(configuration, modifiable)

    /**
     * Binds one switch to the given 1-based field numbers of the flag string. It sets the initial
     * checked state, colours the switch yellow when those positions differ from the stored
     * configuration, and on each toggle writes the digits back into the working list.
     */
    private fun initSwitch(switch: SwitchMaterial, fieldNumbers: List<Int>) {
        val parameterValue = modifiable["PROTOCOL:FLEX"]
        // With no working entry, or an empty list, the method returns before any listener is
        // attached, so the switch keeps its layout state and cannot edit anything.
        if (parameterValue.isNullOrEmpty()) return

        // Reads the flag string once for the initial state. The listener below re-reads the list
        // instead of reusing this snapshot.
        val stringValue = parameterValue[toParameterIndex(2)]
        // For example, with fields [4], a string whose character at index 3 is '1' checks the
        // switch. Any character other than '0' also counts as on.
        switch.isChecked = fieldNumbers.all { stringValue[it - 1] != '0' }

        // Highlight modified settings
        configuration["PROTOCOL:FLEX"]?.let {
            val configurationPropertyValue = it[toParameterIndex(2)]
            // The switch is flagged when any of its positions differs. For a switch bound to [38,
            // 78], a change at index 77 alone is enough.
            val isModified =
                fieldNumbers.any { configurationPropertyValue[it - 1] != stringValue[it - 1] }
            // White is the unmodified colour here, while the group headers use the border drawable
            // instead.
            switch.setBackgroundColor(
                ContextCompat.getColor(
                    requireActivity(),
                    if (isModified) R.color.yellow_100 else android.R.color.white
                )
            )
        }

        // The checked state above is set before this call attaches its listener, so loading the
        // value does not write it back through this listener.
        switch.onCheckedChanged { _, isChecked ->
            with(StringBuffer(parameterValue[toParameterIndex(2)])) {
                fieldNumbers.forEach {
                    // Writes '1' or '0' to every listed field. Toggling on therefore normalises
                    // any other non-'0' character to '1'.
                    setCharAt(it - 1, if (isChecked) '1' else '0')
                }
                // Stores the edited string into the list object captured when initSwitch ran. That
                // object is the list held in modifiable at that time.
                parameterValue[toParameterIndex(2)] = toString()
            }
            // Highlight modified settings
            configuration["PROTOCOL:FLEX"]?.let {
                // The comparison repeats the initial one but reads the freshly written string, so
                // the colour follows each toggle.
                val configurationPropertyValue = it[toParameterIndex(2)]
                val isModified = fieldNumbers.any {
                    configurationPropertyValue[it - 1] != parameterValue[toParameterIndex(2)][it - 1]
                }
                switch.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (isModified) R.color.yellow_100 else android.R.color.white
                    )
                )
            }
            // Called after the write and recolouring, so the discard button reflects the updated
            // working list.
            toggleDiscardConfigurationChangeButtonVisibility()
        }
    }

    /**
     * Called by EventBus when a DiscardConfigurationChange event is posted, and only while this
     * object is registered with the bus.
     */
    @Subscribe
    fun onDiscardConfigurationChange(event: ConfigurationFragment.Event.DiscardConfigurationChange) {
        // Copies the stored list into a new mutable list so later switch edits do not write into
        // configuration. If configuration has no entry, modifiable is left unchanged.
        configuration["PROTOCOL:FLEX"]?.let { modifiable["PROTOCOL:FLEX"] = it.toMutableList() }
        // Rebinds the spinner and every switch from the restored list, which resets their checked
        // states and switch highlights.
        init()
        // Called explicitly because rebinding the controls does not itself fire the header
        // listeners that recolour the groups.
        initGroupHighlighting()
        // Runs last, so the button's visibility is computed from the restored working list.
        toggleDiscardConfigurationChangeButtonVisibility()
    }
}
