/*
 * Builds the user-parameters screen, where dropdowns choose the value of each entry in the
 * PROTOCOL:USRPRM1 (8 entries), PROTOCOL:USRPRM2 (12) and PROTOCOL:USRPRM4 (4) lists of the
 * modifiable configuration. init derives three option maps from the BLUETOOTH sensor entries and
 * binds every spinner through initUsrprm1/2/4, which convert stored keys to list indexes and
 * selections back to keys. Every selection also sets or clears one flag character in PROTOCOL:FLEX
 * via switchBitMaskFields. initGroupHighlighting marks each group whose list differs from the
 * saved configuration, and the discard event restores the saved lists and re-runs init and
 * highlighting.
 */
package ru.ixlelio.ui.configuration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.jaredrummler.materialspinner.MaterialSpinner
import org.greenrobot.eventbus.Subscribe
import ru.ixlelio.ui.configuration.databinding.FragmentSection20UserParametersBinding

class Section20UserParametersFragment : ConfigurationSectionFragment() {
    companion object {
        fun newInstance(): Section20UserParametersFragment {
            return Section20UserParametersFragment()
        }
    }

    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is null outside that
     * window.
     */
    private var _binding: FragmentSection20UserParametersBinding? = null
    /**
     * Non-null accessor for the binding; it throws a NullPointerException if called before
     * onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment system adds the returned root to the
        // container itself.
        _binding = FragmentSection20UserParametersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated() {
        // Expanding or collapsing any of the three group headers re-runs the highlighting; the
        // listener arguments are ignored.
        binding.groupProtocolUsrprm1ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.groupProtocolUsrprm2ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.groupProtocolUsrprm4ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
    }

    override fun onDestroyView() {
        // Drops the binding reference so the destroyed view hierarchy is not kept alive by the
        // fragment.
        _binding = null
        super.onDestroyView()
    }

    override fun init() {
        // mutableMapOf keeps insertion order, and init relies on that order: each option list
        // below is built from map values in that order, so list indexes line up with map entries.
        val with1ByteMap = mutableMapOf<String, String>()
        val with2ByteMap = mutableMapOf<String, String>()
        val with4ByteMap = mutableMapOf<String, String>()
        // The empty key is inserted first in every map, so index 0 of each option list is always
        // the "not used" label.
        with1ByteMap.put("", getString(R.string.not_used))
        with2ByteMap.put("", getString(R.string.not_used))
        with4ByteMap.put("", getString(R.string.not_used))
        // The four sensor entries are read up front; a sensor adds options only when its entry at
        // p(1) equals "3".
        val bluetoothSENS1 = getModifiable()["BLUETOOTH:SENS1"]

        val bluetoothSENS2 = getModifiable()["BLUETOOTH:SENS2"]

        val bluetoothSENS3 = getModifiable()["BLUETOOTH:SENS3"]

        val bluetoothSENS4 = getModifiable()["BLUETOOTH:SENS4"]
        // Sensor 1 adds a connection key and a signal key to the 1-byte options, tilt keys to the
        // 2-byte options and a status key to the 4-byte options.
        if (bluetoothSENS1 != null && bluetoothSENS1[p(1)] == "3") {
            with1ByteMap.put("is1", getString(R.string.connection_with_bt_sensor_1))
            with1ByteMap.put("sl1", getString(R.string.signal_from_bt_sensor_1))
            val bluetoothAS1 = getModifiable()["BLUETOOTH:AS1"]
            if (bluetoothAS1 != null) {
                // Values "0", "1" and "2" all add the single key as1, and "3" adds three axis keys
                // instead; for sensor n the keys are as{n}, as{n+4}, as{n+8} and as{n+12}. For
                // example, sensor 1 gives as5, as9 and as13. Any other value, or a missing AS1
                // entry, adds no 2-byte option for this sensor.
                when (bluetoothAS1[p(1)]) {
                    "0" -> {
                        with2ByteMap.put("as1", getString(R.string.tilt_angle_of_bt_sensor_1))
                    }
                    "1" -> {
                        with2ByteMap.put("as1", getString(R.string.tilt_angle_of_bt_sensor_1))
                    }
                    "2" -> {
                        with2ByteMap.put("as1", getString(R.string.tilt_angle_of_bt_sensor_1))
                    }
                    "3" -> {
                        with2ByteMap.put("as5", getString(R.string.tilt_angle_x_of_bt_sensor_1))
                        with2ByteMap.put("as9", getString(R.string.tilt_angle_y_of_bt_sensor_1))
                        with2ByteMap.put("as13", getString(R.string.tilt_angle_z_of_bt_sensor_1))
                    }
                }
            }
            with4ByteMap.put("st1", getString(R.string.status_of_bt_sensor_1))
        }
        // Same pattern for sensor 2, whose axis keys are offset by one from sensor 1 (as6, as10,
        // as14).
        if (bluetoothSENS2 != null && bluetoothSENS2[p(1)] == "3") {
            with1ByteMap.put("is2", getString(R.string.connection_with_bt_sensor_2))
            with1ByteMap.put("sl2", getString(R.string.signal_from_bt_sensor_2))
            val bluetoothAS2 = getModifiable()["BLUETOOTH:AS2"]
            if (bluetoothAS2 != null) {
                when (bluetoothAS2[p(1)]) {
                    "0" -> {
                        with2ByteMap.put("as2", getString(R.string.tilt_angle_of_bt_sensor_2))
                    }
                    "1" -> {
                        with2ByteMap.put("as2", getString(R.string.tilt_angle_of_bt_sensor_2))
                    }
                    "2" -> {
                        with2ByteMap.put("as2", getString(R.string.tilt_angle_of_bt_sensor_2))
                    }
                    "3" -> {
                        with2ByteMap.put("as6", getString(R.string.tilt_angle_x_of_bt_sensor_2))
                        with2ByteMap.put("as10", getString(R.string.tilt_angle_y_of_bt_sensor_2))
                        with2ByteMap.put("as14", getString(R.string.tilt_angle_z_of_bt_sensor_2))
                    }
                }
            }
            with4ByteMap.put("st2", getString(R.string.status_of_bt_sensor_2))
        }
        // Same pattern for sensor 3, with axis keys as7, as11 and as15.
        if (bluetoothSENS3 != null && bluetoothSENS3[p(1)] == "3") {
            with1ByteMap.put("is3", getString(R.string.connection_with_bt_sensor_3))
            with1ByteMap.put("sl3", getString(R.string.signal_from_bt_sensor_3))
            val bluetoothAS3 = getModifiable()["BLUETOOTH:AS3"]
            if (bluetoothAS3 != null) {
                when (bluetoothAS3[p(1)]) {
                    "0" -> {
                        with2ByteMap.put("as3", getString(R.string.tilt_angle_of_bt_sensor_3))
                    }
                    "1" -> {
                        with2ByteMap.put("as3", getString(R.string.tilt_angle_of_bt_sensor_3))
                    }
                    "2" -> {
                        with2ByteMap.put("as3", getString(R.string.tilt_angle_of_bt_sensor_3))
                    }
                    "3" -> {
                        with2ByteMap.put("as7", getString(R.string.tilt_angle_x_of_bt_sensor_3))
                        with2ByteMap.put("as11", getString(R.string.tilt_angle_y_of_bt_sensor_3))
                        with2ByteMap.put("as15", getString(R.string.tilt_angle_z_of_bt_sensor_3))
                    }
                }
            }
            with4ByteMap.put("st3", getString(R.string.status_of_bt_sensor_3))
        }
        // Same pattern for sensor 4, with axis keys as8, as12 and as16.
        if (bluetoothSENS4 != null && bluetoothSENS4[p(1)] == "3") {
            with1ByteMap.put("is4", getString(R.string.connection_with_bt_sensor_4))
            with1ByteMap.put("sl4", getString(R.string.signal_from_bt_sensor_4))
            val bluetoothAS4 = getModifiable()["BLUETOOTH:AS4"]
            if (bluetoothAS4 != null) {
                when (bluetoothAS4[p(1)]) {
                    "0" -> {
                        with2ByteMap.put("as4", getString(R.string.tilt_angle_of_bt_sensor_4))
                    }
                    "1" -> {
                        with2ByteMap.put("as4", getString(R.string.tilt_angle_of_bt_sensor_4))
                    }
                    "2" -> {
                        with2ByteMap.put("as4", getString(R.string.tilt_angle_of_bt_sensor_4))
                    }
                    "3" -> {
                        with2ByteMap.put("as8", getString(R.string.tilt_angle_x_of_bt_sensor_4))
                        with2ByteMap.put("as12", getString(R.string.tilt_angle_y_of_bt_sensor_4))
                        with2ByteMap.put("as16", getString(R.string.tilt_angle_z_of_bt_sensor_4))
                    }
                }
            }
            with4ByteMap.put("st4", getString(R.string.status_of_bt_sensor_4))
        }
        // The "?" key goes in last, so its label is always at lastIndex of each list; the spinner
        // lambdas treat that index as the fallback for stored values with no known key.
        with1ByteMap.put("?", getString(R.string.see_in_ntc_configurator))
        with2ByteMap.put("?", getString(R.string.see_in_ntc_configurator))
        with4ByteMap.put("?", getString(R.string.see_in_ntc_configurator))
        // Labels in map order. With only sensor 1 enabled this is [not used, connection 1, signal
        // 1, see in configurator], so lastIndex is 3.
        val with1ByteList = mutableListOf<String>()
        for (entry in with1ByteMap.entries) {
            with1ByteList.add(entry.value)
        }
        // When the USRPRM1 entry is missing, none of the eight 1-byte spinners is bound.
        val protocolUSRPRM1 = getModifiable()["PROTOCOL:USRPRM1"]
        if (protocolUSRPRM1 != null) {
            // Each call ties one spinner to one entry number of the list and one FLEX field
            // number; fields 207 to 214 map to FLEX character indexes 206 to 213.
            initUsrprm1(
                binding.protocolUsrprm1P1,
                protocolUSRPRM1,
                1,
                with1ByteMap,
                with1ByteList,
                listOf(207)
            )
            initUsrprm1(
                binding.protocolUsrprm1P2,
                protocolUSRPRM1,
                2,
                with1ByteMap,
                with1ByteList,
                listOf(208)
            )
            initUsrprm1(
                binding.protocolUsrprm1P3,
                protocolUSRPRM1,
                3,
                with1ByteMap,
                with1ByteList,
                listOf(209)
            )
            initUsrprm1(
                binding.protocolUsrprm1P4,
                protocolUSRPRM1,
                4,
                with1ByteMap,
                with1ByteList,
                listOf(210)
            )
            initUsrprm1(
                binding.protocolUsrprm1P5,
                protocolUSRPRM1,
                5,
                with1ByteMap,
                with1ByteList,
                listOf(211)
            )
            initUsrprm1(
                binding.protocolUsrprm1P6,
                protocolUSRPRM1,
                6,
                with1ByteMap,
                with1ByteList,
                listOf(212)
            )
            initUsrprm1(
                binding.protocolUsrprm1P7,
                protocolUSRPRM1,
                7,
                with1ByteMap,
                with1ByteList,
                listOf(213)
            )
            initUsrprm1(
                binding.protocolUsrprm1P8,
                protocolUSRPRM1,
                8,
                with1ByteMap,
                with1ByteList,
                listOf(214)
            )
        }
        // The 2-byte labels are built the same way and in the same order as the 1-byte list.
        val with2ByteList = mutableListOf<String>()
        for (entry in with2ByteMap.entries) {
            with2ByteList.add(entry.value)
        }
        val protocolUSRPRM2 = getModifiable()["PROTOCOL:USRPRM2"]
        if (protocolUSRPRM2 != null) {
            // The twelve 2-byte spinners use FLEX field numbers 223 to 234.
            initUsrprm2(
                binding.protocolUsrprm2P1,
                protocolUSRPRM2,
                1,
                with2ByteMap,
                with2ByteList,
                listOf(223)
            )
            initUsrprm2(
                binding.protocolUsrprm2P2,
                protocolUSRPRM2,
                2,
                with2ByteMap,
                with2ByteList,
                listOf(224)
            )
            initUsrprm2(
                binding.protocolUsrprm2P3,
                protocolUSRPRM2,
                3,
                with2ByteMap,
                with2ByteList,
                listOf(225)
            )
            initUsrprm2(
                binding.protocolUsrprm2P4,
                protocolUSRPRM2,
                4,
                with2ByteMap,
                with2ByteList,
                listOf(226)
            )
            initUsrprm2(
                binding.protocolUsrprm2P5,
                protocolUSRPRM2,
                5,
                with2ByteMap,
                with2ByteList,
                listOf(227)
            )
            initUsrprm2(
                binding.protocolUsrprm2P6,
                protocolUSRPRM2,
                6,
                with2ByteMap,
                with2ByteList,
                listOf(228)
            )
            initUsrprm2(
                binding.protocolUsrprm2P7,
                protocolUSRPRM2,
                7,
                with2ByteMap,
                with2ByteList,
                listOf(229)
            )
            initUsrprm2(
                binding.protocolUsrprm2P8,
                protocolUSRPRM2,
                8,
                with2ByteMap,
                with2ByteList,
                listOf(230)
            )
            initUsrprm2(
                binding.protocolUsrprm2P9,
                protocolUSRPRM2,
                9,
                with2ByteMap,
                with2ByteList,
                listOf(231)
            )
            initUsrprm2(
                binding.protocolUsrprm2P10,
                protocolUSRPRM2,
                10,
                with2ByteMap,
                with2ByteList,
                listOf(232)
            )
            initUsrprm2(
                binding.protocolUsrprm2P11,
                protocolUSRPRM2,
                11,
                with2ByteMap,
                with2ByteList,
                listOf(233)
            )
            initUsrprm2(
                binding.protocolUsrprm2P12,
                protocolUSRPRM2,
                12,
                with2ByteMap,
                with2ByteList,
                listOf(234)
            )
        }
        // The 4-byte labels are built the same way and in the same order as the 1-byte list.
        val with4ByteList = mutableListOf<String>()
        for (entry in with4ByteMap.entries) {
            with4ByteList.add(entry.value)
        }
        val protocolUSRPRM4 = getModifiable()["PROTOCOL:USRPRM4"]
        if (protocolUSRPRM4 != null) {
            // The four 4-byte spinners use FLEX field numbers 238 to 241.
            initUsrprm4(
                binding.protocolUsrprm4P1,
                protocolUSRPRM4,
                1,
                with4ByteMap,
                with4ByteList,
                listOf(238)
            )
            initUsrprm4(
                binding.protocolUsrprm4P2,
                protocolUSRPRM4,
                2,
                with4ByteMap,
                with4ByteList,
                listOf(239)
            )
            initUsrprm4(
                binding.protocolUsrprm4P3,
                protocolUSRPRM4,
                3,
                with4ByteMap,
                with4ByteList,
                listOf(240)
            )
            initUsrprm4(
                binding.protocolUsrprm4P4,
                protocolUSRPRM4,
                4,
                with4ByteMap,
                with4ByteList,
                listOf(241)
            )
        }
    }

    /**
     * Each group header gets a yellow background while its list differs from the saved
     * configuration, and the bottom-border drawable otherwise.
     */
    override fun initGroupHighlighting() {
        // Kotlin != on lists compares elements, so a group counts as unchanged once its values
        // match again, even after edits. Two missing entries also compare equal.
        if (getConfiguration()["PROTOCOL:USRPRM1"] != getModifiable()["PROTOCOL:USRPRM1"]) {
            binding.groupProtocolUsrprm1ExpansionHeader.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.yellow_100)
            )
        } else {
            // Sets the drawable back explicitly, because the yellow colour replaced the header's
            // background.
            binding.groupProtocolUsrprm1ExpansionHeader.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom)
        }
        if (getConfiguration()["PROTOCOL:USRPRM2"] != getModifiable()["PROTOCOL:USRPRM2"]) {
            binding.groupProtocolUsrprm2ExpansionHeader.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.yellow_100)
            )
        } else {
            binding.groupProtocolUsrprm2ExpansionHeader.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom)
        }
        if (getConfiguration()["PROTOCOL:USRPRM4"] != getModifiable()["PROTOCOL:USRPRM4"]) {
            binding.groupProtocolUsrprm4ExpansionHeader.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.yellow_100)
            )
        } else {
            binding.groupProtocolUsrprm4ExpansionHeader.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom)
        }
    }

    /**
     * Binds one spinner of the USRPRM1 group. initUsrprm2 and initUsrprm4 follow the same logic;
     * only the list key and the options differ.
     */
    private fun initUsrprm1(
        spinner: MaterialSpinner,
        editableParameters: List<String>,
        parameterNumber: Int,
        with1ByteMap: Map<String, String>,
        with1ByteList: List<String>,
        fieldNumbers: List<Int>
    ) {
        // The first lambda maps a stored value to a spinner index, and the second maps a chosen
        // index back to the value it returns.
        initSpinner(spinner,
            "PROTOCOL:USRPRM1",
            editableParameters,
            parameterNumber,
            with1ByteList,
            { parameterValue ->
                if (with1ByteMap.containsKey(parameterValue)) {
                    // Known key: shows the position of its label. For example, "sl1" gives index 2
                    // in the sensor-1-only list.
                    with1ByteList.indexOf(with1ByteMap[parameterValue])
                } else {
                    // Any value not in the map, such as "is3" when sensor 3 is not enabled, shows
                    // the last "see in configurator" entry (index 3 in that example).
                    with1ByteList.lastIndex
                }
            },
            { which, _ ->
                var parameterValue = ""
                // Picking the fallback entry is not kept: the spinner goes back to index 0, the
                // FLEX field is cleared, and the lambda returns the empty key.
                if (which == with1ByteList.lastIndex) {
                    spinner.setSelectedIndex(0)
                    switchBitMaskFields(false, fieldNumbers)
                } else {
                    // Reverse lookup from label to key; if two keys share a label, the last one in
                    // map order wins.
                    for (entry in with1ByteMap) {
                        if (entry.value == with1ByteList[which]) {
                            parameterValue = entry.key
                        }
                    }
                    // Only the empty "not used" key clears the flag; every other key sets it to
                    // '1'.
                    switchBitMaskFields(parameterValue.isNotEmpty(), fieldNumbers)
                }
                // Returns the empty string when the fallback entry was picked, or when no label
                // matched.
                parameterValue
            })
    }

    /**
     * Same logic as initUsrprm1, applied to the PROTOCOL:USRPRM2 list and the 2-byte options.
     */
    private fun initUsrprm2(
        spinner: MaterialSpinner,
        editableParameters: List<String>,
        parameterNumber: Int,
        with2ByteMap: Map<String, String>,
        with2ByteList: List<String>,
        fieldNumbers: List<Int>
    ) {
        initSpinner(spinner,
            "PROTOCOL:USRPRM2",
            editableParameters,
            parameterNumber,
            with2ByteList,
            { parameterValue ->
                if (with2ByteMap.containsKey(parameterValue)) {
                    with2ByteList.indexOf(with2ByteMap[parameterValue])
                } else {
                    with2ByteList.lastIndex
                }
            },
            { which, _ ->
                var parameterValue = ""
                if (which == with2ByteList.lastIndex) {
                    spinner.setSelectedIndex(0)
                    switchBitMaskFields(false, fieldNumbers)
                } else {
                    for (entry in with2ByteMap) {
                        if (entry.value == with2ByteList[which]) {
                            parameterValue = entry.key
                        }
                    }
                    switchBitMaskFields(parameterValue.isNotEmpty(), fieldNumbers)
                }
                parameterValue
            })
    }

    /**
     * Same logic as initUsrprm1, applied to the PROTOCOL:USRPRM4 list and the 4-byte options.
     */
    private fun initUsrprm4(
        spinner: MaterialSpinner,
        editableParameters: List<String>,
        parameterNumber: Int,
        with4ByteMap: Map<String, String>,
        with4ByteList: List<String>,
        fieldNumbers: List<Int>
    ) {
        initSpinner(spinner,
            "PROTOCOL:USRPRM4",
            editableParameters,
            parameterNumber,
            with4ByteList,
            { parameterValue ->
                if (with4ByteMap.containsKey(parameterValue)) {
                    with4ByteList.indexOf(with4ByteMap[parameterValue])
                } else {
                    with4ByteList.lastIndex
                }
            },
            { which, _ ->
                var parameterValue = ""
                if (which == with4ByteList.lastIndex) {
                    spinner.setSelectedIndex(0)
                    switchBitMaskFields(false, fieldNumbers)
                } else {
                    for (entry in with4ByteMap) {
                        if (entry.value == with4ByteList[which]) {
                            parameterValue = entry.key
                        }
                    }
                    switchBitMaskFields(parameterValue.isNotEmpty(), fieldNumbers)
                }
                parameterValue
            })
    }

    /**
     * Writes '1' or '0' into the string held at p(2) of the modifiable PROTOCOL:FLEX list, once
     * per field number. Does nothing when that list is missing or empty.
     */
    internal fun switchBitMaskFields(checked: Boolean, fieldNumbers: List<Int>) {
        val protocolFlex = getModifiable()["PROTOCOL:FLEX"]
        if (!protocolFlex.isNullOrEmpty()) {
            // A StringBuffer copy allows changing single characters, because Kotlin strings are
            // immutable.
            val bytes: StringBuffer = java.lang.StringBuffer(protocolFlex[p(2)])
            for (fieldNumber in fieldNumbers) {
                // Field numbers count from 1, so field 207 changes character index 206. The string
                // must be longer than the highest index, or setCharAt throws an
                // IndexOutOfBoundsException.
                bytes.setCharAt(fieldNumber - 1, if (checked) '1' else '0')
            }
            // Stores the changed string back into the modifiable list, replacing the old element.
            protocolFlex[p(2)] = bytes.toString()
        }
    }

    /**
     * Delegates the comparison of the saved and modifiable configuration to the section's enum
     * entry.
     */
    override fun isSectionModified(): Boolean {
        return ConfigurationSection.SECTION_20_USER_PARAMETERS.isModified(
            getConfiguration(),
            getModifiable()
        )
    }

    /**
     * EventBus handler: restores every list this screen edits, then rebuilds the spinners from the
     * restored values.
     */
    @Subscribe
    fun onDiscardConfigurationChange(event: ConfigurationFragment.Event.DiscardConfigurationChange) {
        val protocolUSRPRM1 = getConfiguration()["PROTOCOL:USRPRM1"]
        if (protocolUSRPRM1 != null) {
            // toMutableList gives the modifiable map its own list, so later edits do not change
            // the saved configuration. A key missing from the saved configuration leaves the
            // modifiable entry as it is.
            getModifiable().put("PROTOCOL:USRPRM1", protocolUSRPRM1.toMutableList())
        }
        val protocolUSRPRM2 = getConfiguration()["PROTOCOL:USRPRM2"]
        if (protocolUSRPRM2 != null) {
            getModifiable().put("PROTOCOL:USRPRM2", protocolUSRPRM2.toMutableList())
        }
        val protocolUSRPRM4 = getConfiguration()["PROTOCOL:USRPRM4"]
        if (protocolUSRPRM4 != null) {
            getModifiable().put("PROTOCOL:USRPRM4", protocolUSRPRM4.toMutableList())
        }
        // FLEX is restored as well, because spinner selections change its flags through
        // switchBitMaskFields.
        val protocolFLEX = getConfiguration()["PROTOCOL:FLEX"]
        if (protocolFLEX != null) {
            getModifiable().put("PROTOCOL:FLEX", protocolFLEX.toMutableList())
        }
        // init must run after the lists are restored, so the spinners show the saved values.
        // Highlighting and the discard-button visibility then reflect the unchanged state.
        init()
        initGroupHighlighting()
        toggleDiscardConfigurationChangeButtonVisibility()
    }
}
