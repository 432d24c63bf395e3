/*
 * Builds and drives the Bluetooth configuration screen. It inflates a view binding, fills a global
 * switch, a channel dropdown and four sensor groups from the `modifiable` map, and tints each
 * group header by comparing `configuration` with `modifiable`. Each group needs a SENSn key, and
 * only then reads its FSn, TSn and ASn keys. Its visible subgroup follows the selected sensor
 * type. Every dropdown gets two lambdas: one turns stored text into a list position, the other
 * turns a chosen position back into text, and positions that cannot be kept are forced to 0. The
 * discard handler copies `configuration` back into `modifiable`, then re-runs init and
 * highlighting.
 */
package ru.ixlelio.ui.configuration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import org.greenrobot.eventbus.Subscribe
import ru.ixlelio.core.device.DeviceModel
import ru.ixlelio.ui.configuration.databinding.FragmentSection17BluetoothBinding

/**
 * Раздел для настройки параметров [ConfigurationSection.SECTION_17_BLUETOOTH].
 * Содержит следующие группы: Настройка Датчиков - Bluetooth 1 - 4.
 */
class Section17BluetoothFragment : ConfigurationSectionFragment() {

    /**
     * Holds the inflated binding only between onCreateView and onDestroyView. It is null outside
     * that window, so the fragment keeps no reference to a destroyed view tree.
     */
    private var _binding: FragmentSection17BluetoothBinding? = null
    /**
     * Non-null accessor over _binding. Reading it before onCreateView or after onDestroyView
     * throws NullPointerException from `!!`. All the lambdas below call this getter at the moment
     * they run, not when they are created.
     */
    private val binding get() = _binding!!

    /**
     * The factory passes no arguments bundle. Everything the screen shows comes from the
     * configuration, modifiable and deviceModel values that init and the group methods read later.
     */
    companion object {
        /**
         * Создает новый экземпляр [Section17BluetoothFragment].
         */
        fun newInstance() = Section17BluetoothFragment()
    }

    /**
     * Inflates with attachToParent set to false, so the container is used only for layout
     * parameters and the returned root is attached by the fragment machinery. The binding is
     * stored before the root is returned, so the later hooks in this class can reach the views.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSection17BluetoothBinding.inflate(inflater,container,false)
        return binding.root
    }

    /**
     * This override takes no parameters, so it overrides a hook declared in the base class, not
     * the two-argument Fragment callback. Each of the four expansion headers gets a listener that
     * ignores both callback arguments. Whenever any header's listener fires, the colours of all
     * four headers are recomputed, not just its own.
     */
    override fun onViewCreated() {

        binding.groupBluetooth1ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.groupBluetooth2ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.groupBluetooth3ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.groupBluetooth4ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }

    }

    /**
     * The binding is cleared before super runs. From here on, any lambda that still reads binding,
     * such as a spinner callback, throws until onCreateView inflates a new view.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Предпринимает попытку полной инициализации интерфейса при заранее имеющихся всех данных
     * [configuration].
     */
    override fun init() {
        // For these two models the whole section view is hidden and init returns at once. GLOBAL,
        // CHANNEL1 and the four sensor groups are then never filled, while the header listeners
        // added in onViewCreated stay attached.
        if (deviceModel == DeviceModel.S_2652.value || deviceModel == DeviceModel.S_2654.value) {
            binding.section.visibility = View.GONE
            return
        }
        // `?.let` skips the block when the key is absent, so a missing GLOBAL entry leaves the
        // switch exactly as the layout defines it.
        modifiable["BLUETOOTH:GLOBAL"]?.let { data ->
            val layout = binding.bluetoothGlobalP1
            initSwitch(layout, "BLUETOOTH:GLOBAL", data, 1)
        }
        // CHANNEL1 is shown with a fixed three-entry list. Like GLOBAL, it takes no part in the
        // group header highlighting below.
        modifiable["BLUETOOTH:CHANNEL1"]?.let { data ->
            val layout = binding.bluetoothChannel1P1
            // Position 0 is "no", position 1 is "sensors", and position 2 is the
            // see_in_ntc_configurator entry used for any stored text this screen does not
            // recognise.
            val options = listOf(
                getString(R.string.no),
                getString(R.string.sensors),
                getString(R.string.see_in_ntc_configurator)
            )
            // Maps stored text to a position: "NONE" gives 0, "SENS" gives 1, and any other text
            // gives 2. Example: a stored "ABC" is shown as the see_in_ntc_configurator entry
            // instead of being shown as one of the two real choices.
            val index: (String) -> Int = { parameterValue ->
                when (parameterValue) {
                    "NONE" -> 0
                    "SENS" -> 1
                    else -> 2
                }
            }
            // Maps a position back to stored text: 0 gives "NONE" and 1 gives "SENS". Position 2
            // can appear for unknown text but cannot be kept. When this lambda receives 2, it
            // moves the widget back to 0 and returns "NONE".
            val function: (Int, String) -> String = { selectedIndex, _ ->
                when (selectedIndex) {
                    0 -> "NONE"
                    1 -> "SENS"
                    else -> {
                        // Moves the visible selection to the first entry so that the widget agrees
                        // with the "NONE" this branch returns.
                        binding.bluetoothChannel1P1.setSelectedIndex(0)
                        "NONE"
                    }
                }
            }
            // The same layout, key and entry are handed over together with both converters. The
            // number 1 is also what every first dropdown of a key in this fragment receives.
            initSpinner(layout, "BLUETOOTH:CHANNEL1", data, 1, options, index, function)
        }
        // Each of these four calls reads only its own SENSn, FSn, TSn and ASn keys and writes only
        // into its own groupBluetoothN views. The groups therefore do not depend on one another or
        // on the call order.
        showBluetoothSensor1Group()
        showBluetoothSensor2Group()
        showBluetoothSensor3Group()
        showBluetoothSensor4Group()
    }

    /**
     * For each group n, the header gets the plain border_bottom drawable only when SENSn, FSn, TSn
     * and ASn all compare equal between configuration and modifiable. Any single difference paints
     * it yellow_100. The comparison is Kotlin `==`, that is equals, so a key missing from both
     * maps counts as equal and a key present in only one counts as changed.
     */
    override fun initGroupHighlighting() {
        // Example: if only BLUETOOTH:FS1 differs, the second test fails and group 1 turns yellow.
        // Groups 2 to 4 are then judged on their own keys below.
        if (configuration["BLUETOOTH:SENS1"] == modifiable["BLUETOOTH:SENS1"] &&
            configuration["BLUETOOTH:FS1"] == modifiable["BLUETOOTH:FS1"] &&
            configuration["BLUETOOTH:TS1"] == modifiable["BLUETOOTH:TS1"] &&
            configuration["BLUETOOTH:AS1"] == modifiable["BLUETOOTH:AS1"]) {
            // Setting a drawable and setting a colour each replace the whole background. A header
            // that was yellow therefore gets its border back only because this branch sets the
            // drawable again on every call.
            binding.groupBluetooth1ExpansionHeader.background = ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom)
        } else {
            binding.groupBluetooth1ExpansionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_100))
        }

        // Same four-key test for group 2, using the SENS2, FS2, TS2 and AS2 entries.
        if (configuration["BLUETOOTH:SENS2"] == modifiable["BLUETOOTH:SENS2"] &&
            configuration["BLUETOOTH:FS2"] == modifiable["BLUETOOTH:FS2"] &&
            configuration["BLUETOOTH:TS2"] == modifiable["BLUETOOTH:TS2"] &&
            configuration["BLUETOOTH:AS2"] == modifiable["BLUETOOTH:AS2"]) {
            binding.groupBluetooth2ExpansionHeader.background = ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom)
        } else {
            binding.groupBluetooth2ExpansionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_100))
        }

        // Same test for group 3. A difference in any one of its four keys is enough to mark the
        // header.
        if (configuration["BLUETOOTH:SENS3"] == modifiable["BLUETOOTH:SENS3"] &&
            configuration["BLUETOOTH:FS3"] == modifiable["BLUETOOTH:FS3"] &&
            configuration["BLUETOOTH:TS3"] == modifiable["BLUETOOTH:TS3"] &&
            configuration["BLUETOOTH:AS3"] == modifiable["BLUETOOTH:AS3"]) {
            binding.groupBluetooth3ExpansionHeader.background = ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom)
        } else {
            binding.groupBluetooth3ExpansionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_100))
        }

        // Same test for group 4. It is the last header handled, and nothing here affects the
        // colours already set for groups 1 to 3.
        if (configuration["BLUETOOTH:SENS4"] == modifiable["BLUETOOTH:SENS4"] &&
            configuration["BLUETOOTH:FS4"] == modifiable["BLUETOOTH:FS4"] &&
            configuration["BLUETOOTH:TS4"] == modifiable["BLUETOOTH:TS4"] &&
            configuration["BLUETOOTH:AS4"] == modifiable["BLUETOOTH:AS4"]) {
            binding.groupBluetooth4ExpansionHeader.background = ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom)
        } else {
            binding.groupBluetooth4ExpansionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_100))
        }
    }

    /**
     * Возвращает признак того, что данный раздел имеет изменения по сравнению с настройками, считанными с прибора;
     * иными словами, что обект [configuration] не соответствует обекту [modifiable] в части данной конфигурационной
     * секции.
     *
     * @return значение `true`, если конфигурация имеет изменения;
     *         значение `false` в противном случае.
     */
    override fun isSectionModified(): Boolean {
        // Delegates the whole decision to the section's enum entry. Which keys count as this
        // section is decided there, not by the explicit key lists that initGroupHighlighting and
        // the discard handler use in this fragment.
        return ConfigurationSection.SECTION_17_BLUETOOTH.isModified(configuration, modifiable)
    }

    /**
     * Fills group 1 from BLUETOOTH:SENS1. The FS1, TS1 and AS1 lookups sit inside the SENS1 block,
     * so without a SENS1 entry none of the group's widgets or subgroups are touched.
     */
    private fun showBluetoothSensor1Group() {
        modifiable["BLUETOOTH:SENS1"]?.let { data ->

            run {
                // Both text fields are bound to the same SENS1 entry with the numbers 2 and 3. The
                // type dropdown further down receives 1 for that entry.
                val layout = binding.groupBluetooth1.bluetoothSensNP2
                initEditText(layout, "BLUETOOTH:SENS1", data, 2)
            }

            run {
                val layout = binding.groupBluetooth1.bluetoothSensNP3
                initEditText(layout, "BLUETOOTH:SENS1", data, 3)
            }

            // These eight models get a five-entry type list that includes tilt_angle_sensor and
            // can show a third subgroup. All other models that reach this point get the four-entry
            // list in the else branch.
            if (deviceModel == DeviceModel.S_2433.value || deviceModel == DeviceModel.S_4533.value ||
                deviceModel == DeviceModel.S_2435.value || deviceModel == DeviceModel.S_4535.value ||
                deviceModel == DeviceModel.S_2651.value || deviceModel == DeviceModel.S_4751.value ||
                deviceModel == DeviceModel.S_2653.value || deviceModel == DeviceModel.S_4753.value) {
                val layout = binding.groupBluetooth1.bluetoothSensNP1
                // Positions: 0 no, 1 fls, 2 temperature_sensor, 3 tilt_angle_sensor, 4
                // see_in_ntc_configurator. Positions 1, 2 and 3 line up with subgroup1, subgroup2
                // and subgroup3 in the lambda below.
                val options = listOf(
                    getString(R.string.no),
                    getString(R.string.fls),
                    getString(R.string.temperature_sensor),
                    getString(R.string.tilt_angle_sensor),
                    getString(R.string.see_in_ntc_configurator)
                )
                // Clamps the stored number to the last list position. With five entries, max is 4,
                // so "2" stays 2 and "9" becomes 4, showing see_in_ntc_configurator. The stored
                // text must parse as an Int, or toInt throws NumberFormatException.
                val index: (String) -> Int = { parameterValue -> // Если прибор уже прошит на работу с таким модулем,
                    // но данный прибор его не поддерживает, то сделать возможным выбор
                    // > Смотреть в NTC-конфигуратор <
                    val max = binding.groupBluetooth1.bluetoothSensNP1.getItems<String>().size - 1
                    if (parameterValue.toInt() <= max) parameterValue.toInt() else max
                }
                // Returns the chosen position as a digit string and shows exactly one matching
                // subgroup: 1 shows subgroup1, 2 shows subgroup2, 3 shows subgroup3, and 0 hides
                // all three. Example: choosing tilt_angle_sensor returns "3" and shows only
                // subgroup3.
                val function: (Int, String) -> String = { selectedIndex, _ ->
                    when (selectedIndex.toString()) {
                        "0" -> {
                            binding.groupBluetooth1.subgroup1BluetoothN.visibility = View.GONE
                            binding.groupBluetooth1.subgroup2BluetoothN.visibility = View.GONE
                            binding.groupBluetooth1.subgroup3BluetoothN.visibility = View.GONE
                            "0"
                        }
                        "1" -> {
                            binding.groupBluetooth1.subgroup1BluetoothN.visibility = View.VISIBLE
                            binding.groupBluetooth1.subgroup2BluetoothN.visibility = View.GONE
                            binding.groupBluetooth1.subgroup3BluetoothN.visibility = View.GONE
                            "1"
                        }
                        "2" -> {
                            binding.groupBluetooth1.subgroup1BluetoothN.visibility = View.GONE
                            binding.groupBluetooth1.subgroup2BluetoothN.visibility = View.VISIBLE
                            binding.groupBluetooth1.subgroup3BluetoothN.visibility = View.GONE
                            "2"
                        }
                        "3" -> {
                            binding.groupBluetooth1.subgroup1BluetoothN.visibility = View.GONE
                            binding.groupBluetooth1.subgroup2BluetoothN.visibility = View.GONE
                            binding.groupBluetooth1.subgroup3BluetoothN.visibility = View.VISIBLE
                            "3"
                        }
                        else -> {
                            // Position 4 and above cannot be kept. The widget is moved back to 0,
                            // all three subgroups are hidden and "0" is returned, so
                            // see_in_ntc_configurator only appears as a read-back state.
                            binding.groupBluetooth1.bluetoothSensNP1.setSelectedIndex(0)
                            binding.groupBluetooth1.subgroup1BluetoothN.visibility = View.GONE
                            binding.groupBluetooth1.subgroup2BluetoothN.visibility = View.GONE
                            binding.groupBluetooth1.subgroup3BluetoothN.visibility = View.GONE
                            "0"
                        }
                    }
                }
                initSpinner(layout, "BLUETOOTH:SENS1", data, 1, options, index, function)
            } else {
                // Four-entry list for the remaining models, without tilt_angle_sensor, so position
                // 3 here is see_in_ntc_configurator.
                val layout = binding.groupBluetooth1.bluetoothSensNP1
                val options = listOf(
                    getString(R.string.no),
                    getString(R.string.fls),
                    getString(R.string.temperature_sensor),
                    getString(R.string.see_in_ntc_configurator)
                )
                // With four entries, max is 3. A stored "3", which means the tilt type on the
                // models above, is shown as see_in_ntc_configurator, and "7" is shown the same
                // way.
                val index: (String) -> Int = { parameterValue -> // Если прибор уже прошит на работу с таким модулем,
                    // но данный прибор его не поддерживает, то сделать возможным выбор
                    // > Смотреть в NTC-конфигуратор <
                    val max = binding.groupBluetooth1.bluetoothSensNP1.getItems<String>().size - 1
                    if (parameterValue.toInt() <= max) parameterValue.toInt() else max
                }
                // Only subgroup1 and subgroup2 are switched in this branch. subgroup3 keeps
                // whatever visibility it already had, including any set by the read-back block at
                // the end of this method.
                val function: (Int, String) -> String = { selectedIndex, _ ->
                    when (selectedIndex.toString()) {
                        "0" -> {
                            binding.groupBluetooth1.subgroup1BluetoothN.visibility = View.GONE
                            binding.groupBluetooth1.subgroup2BluetoothN.visibility = View.GONE
                            "0"
                        }
                        "1" -> {
                            binding.groupBluetooth1.subgroup1BluetoothN.visibility = View.VISIBLE
                            binding.groupBluetooth1.subgroup2BluetoothN.visibility = View.GONE
                            "1"
                        }
                        "2" -> {
                            binding.groupBluetooth1.subgroup1BluetoothN.visibility = View.GONE
                            binding.groupBluetooth1.subgroup2BluetoothN.visibility = View.VISIBLE
                            "2"
                        }
                        else -> {
                            // Position 3 (see_in_ntc_configurator) is not kept. Both switched
                            // subgroups are hidden, the widget returns to 0 and "0" is returned.
                            binding.groupBluetooth1.subgroup1BluetoothN.visibility = View.GONE
                            binding.groupBluetooth1.subgroup2BluetoothN.visibility = View.GONE
                            binding.groupBluetooth1.bluetoothSensNP1.setSelectedIndex(0)
                            "0"
                        }
                    }
                }
                initSpinner(layout, "BLUETOOTH:SENS1", data, 1, options, index, function)
            }

            // This inner `data` is the FS1 entry. It hides the SENS1 entry only inside this block,
            // and the outer name is visible again after the closing brace.
            modifiable["BLUETOOTH:FS1"]?.let { data ->

                run {
                    // First FS dropdown: four named types at positions 0 to 3 and
                    // see_in_ntc_configurator at position 4.
                    val layout = binding.groupBluetooth1.bluetoothFsNP1
                    val options = listOf(
                        "ESCORT TD BLE",
                        "GL-TV",
                        "TECHNOTON S7 BLE",
                        "MECHATRONICS DOMINATOR",
                        getString(R.string.see_in_ntc_configurator)
                    )
                    // Clamps to max 4. Example: a stored "6" is shown as position 4, and a stored
                    // "1" is shown as GL-TV.
                    val index: (String) -> Int = { parameterValue -> // Если прибор уже прошит на работу с таким модулем,
                        // но данный прибор его не поддерживает, то сделать возможным выбор
                        // > Смотреть в NTC-конфигуратор <
                        val max = binding.groupBluetooth1.bluetoothFsNP1.getItems<String>().size - 1
                        if (parameterValue.toInt() <= max) parameterValue.toInt() else max
                    }
                    // Positions 0 to 3 are returned as their digit, so choosing "GL-TV" returns
                    // "1". Position 4 moves the widget back to 0 and returns "0".
                    val function: (Int, String) -> String = { position, _ ->
                        if (position == 0 || position == 1 || position == 2 || position == 3) {
                            position.toString()
                        } else {
                            binding.groupBluetooth1.bluetoothFsNP1.setSelectedIndex(0)
                            "0"
                        }
                    }
                    initSpinner(layout, "BLUETOOTH:FS1", data, 1, options, index, function)
                }

                run {
                    // Second FS dropdown, set up with number 2: "no" followed by six fls_rs_485
                    // entries, so positions run from 0 to 6.
                    val layout = binding.groupBluetooth1.bluetoothFsNP2
                    val options = listOf(
                        getString(R.string.no),
                        getString(R.string.fls_rs_485_1),
                        getString(R.string.fls_rs_485_2),
                        getString(R.string.fls_rs_485_3),
                        getString(R.string.fls_rs_485_4),
                        getString(R.string.fls_rs_485_5),
                        getString(R.string.fls_rs_485_6)
                    )
                    // Unlike the first dropdown, there is no clamp. The text is parsed directly,
                    // so a stored "8" is passed on as 8 even though the last position is 6. Every
                    // position maps back to its own digit, with no reset case.
                    val index: (String) -> Int = { parameterValue -> parameterValue.toInt() }
                    val function: (Int, String) -> String = { selectedIndex, _ -> selectedIndex.toString() }
                    initSpinner(layout, "BLUETOOTH:FS1", data, 2, options, index, function)
                }
            }

            modifiable["BLUETOOTH:TS1"]?.let { data ->

                run {
                    // First TS dropdown: three named types at positions 0 to 2 and
                    // see_in_ntc_configurator at position 3.
                    val layout = binding.groupBluetooth1.bluetoothTsNP1
                    val options = listOf(
                        "ADM31",
                        "ESCORT TL",
                        "TZ-BT04",
                        getString(R.string.see_in_ntc_configurator)
                    )
                    // Clamps to max 3, so a stored "5" is shown as see_in_ntc_configurator.
                    val index: (String) -> Int = { parameterValue -> // Если прибор уже прошит на работу с таким модулем,
                        // но данный прибор его не поддерживает, то сделать возможным выбор
                        // > Смотреть в NTC-конфигуратор <
                        val max = binding.groupBluetooth1.bluetoothTsNP1.getItems<String>().size - 1
                        if (parameterValue.toInt() <= max) parameterValue.toInt() else max
                    }
                    // Only positions 0, 1 and 2 are kept. Position 3 moves the widget back to 0
                    // and returns "0".
                    val function: (Int, String) -> String = { position, _ ->
                        if (position == 0 || position == 1 || position == 2) {
                            position.toString()
                        } else {
                            binding.groupBluetooth1.bluetoothTsNP1.setSelectedIndex(0)
                            "0"
                        }
                    }
                    initSpinner(layout, "BLUETOOTH:TS1", data, 1, options, index, function)
                }

                run {
                    // Second TS dropdown, number 2: "no" plus four temperature_and_humidity
                    // entries, where the position equals the stored digit.
                    val layout = binding.groupBluetooth1.bluetoothTsNP2
                    val options = listOf(
                        getString(R.string.no),
                        getString(R.string.temperature_and_humidity_1),
                        getString(R.string.temperature_and_humidity_2),
                        getString(R.string.temperature_and_humidity_3),
                        getString(R.string.temperature_and_humidity_4)
                    )
                    // Direct parse with no clamp, so the stored text must be an Int string within
                    // 0 to 4 to match an entry.
                    val index: (String) -> Int = { parameterValue -> parameterValue.toInt() }
                    val function: (Int, String) -> String = { selectedIndex, _ -> selectedIndex.toString() }
                    initSpinner(layout, "BLUETOOTH:TS1", data, 2, options, index, function)
                }
            }

            modifiable["BLUETOOTH:AS1"]?.let { data ->

                run {
                    // AS dropdown: four named types at positions 0 to 3 and
                    // see_in_ntc_configurator at position 4. AS has only this one dropdown.
                    val layout = binding.groupBluetooth1.bluetoothAsNP1
                    val options = listOf(
                        "ADM32",
                        "ESCORT DU",
                        "GNOME DP",
                        "MECHATRONICS DEGREE",
                        getString(R.string.see_in_ntc_configurator)
                    )
                    // Clamps to max 4. Example: a stored "4" or "10" is shown as
                    // see_in_ntc_configurator.
                    val index: (String) -> Int = { parameterValue -> // Если прибор уже прошит на работу с таким модулем,
                        // но данный прибор его не поддерживает, то сделать возможным выбор
                        // > Смотреть в NTC-конфигуратор <
                        val max = binding.groupBluetooth1.bluetoothAsNP1.getItems<String>().size - 1
                        if (parameterValue.toInt() <= max) parameterValue.toInt() else max
                    }
                    // Positions 0 to 3 are returned as digits. Choosing "GNOME DP" returns "2",
                    // and position 4 is reset to 0.
                    val function: (Int, String) -> String = { position, _ ->
                        if (position == 0 || position == 1 || position == 2 || position == 3) {
                            position.toString()
                        } else {
                            binding.groupBluetooth1.bluetoothAsNP1.setSelectedIndex(0)
                            "0"
                        }
                    }
                    initSpinner(layout, "BLUETOOTH:AS1", data, 1, options, index, function)
                }
            }

            // Back on the SENS1 entry, this sets the starting subgroup from the stored type.
            // Because it runs after the dropdowns are set up, these are the last visibility
            // changes this method makes. An empty entry skips the lookup and leaves visibility
            // unchanged.
            if (data.isNotEmpty()) {
                // Reads the element at p(1), and the type dropdown was also given number 1. The
                // raw stored text is compared, not the clamped position, so on a four-entry model
                // a stored "3" still shows subgroup3.
                when (data[p(1)]) {
                    "1" -> {
                        binding.groupBluetooth1.subgroup1BluetoothN.visibility = View.VISIBLE
                        binding.groupBluetooth1.subgroup2BluetoothN.visibility = View.GONE
                        binding.groupBluetooth1.subgroup3BluetoothN.visibility = View.GONE
                    }
                    "2" -> {
                        binding.groupBluetooth1.subgroup1BluetoothN.visibility = View.GONE
                        binding.groupBluetooth1.subgroup2BluetoothN.visibility = View.VISIBLE
                        binding.groupBluetooth1.subgroup3BluetoothN.visibility = View.GONE
                    }
                    "3" -> {
                        binding.groupBluetooth1.subgroup1BluetoothN.visibility = View.GONE
                        binding.groupBluetooth1.subgroup2BluetoothN.visibility = View.GONE
                        binding.groupBluetooth1.subgroup3BluetoothN.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.groupBluetooth1.subgroup1BluetoothN.visibility = View.GONE
                        binding.groupBluetooth1.subgroup2BluetoothN.visibility = View.GONE
                        binding.groupBluetooth1.subgroup3BluetoothN.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Fills group 2 the same way as group 1, from SENS2 and, only when SENS2 is present, FS2, TS2
     * and AS2. Only groupBluetooth2 views are touched.
     */
    private fun showBluetoothSensor2Group() {
        modifiable["BLUETOOTH:SENS2"]?.let { data ->

            run {
                // The two text fields share the SENS2 entry with numbers 2 and 3, while the type
                // dropdown below gets 1.
                val layout = binding.groupBluetooth2.bluetoothSensNP2
                initEditText(layout, "BLUETOOTH:SENS2", data, 2)
            }

            run {
                val layout = binding.groupBluetooth2.bluetoothSensNP3
                initEditText(layout, "BLUETOOTH:SENS2", data, 3)
            }

            // The same eight models as for group 1 get the five-entry type list. The check is
            // repeated here, so changing the model set means editing all four group methods.
            if (deviceModel == DeviceModel.S_2433.value || deviceModel == DeviceModel.S_4533.value ||
                deviceModel == DeviceModel.S_2435.value || deviceModel == DeviceModel.S_4535.value ||
                deviceModel == DeviceModel.S_2651.value || deviceModel == DeviceModel.S_4751.value ||
                deviceModel == DeviceModel.S_2653.value || deviceModel == DeviceModel.S_4753.value) {
                val layout = binding.groupBluetooth2.bluetoothSensNP1
                val options = listOf(
                    getString(R.string.no),
                    getString(R.string.fls),
                    getString(R.string.temperature_sensor),
                    getString(R.string.tilt_angle_sensor),
                    getString(R.string.see_in_ntc_configurator)
                )
                // Five entries give max 4. Example: "3" shows tilt_angle_sensor and "6" shows
                // see_in_ntc_configurator.
                val index: (String) -> Int = { parameterValue -> // Если прибор уже прошит на работу с таким модулем,
                    // но данный прибор его не поддерживает, то сделать возможным выбор
                    // > Смотреть в NTC-конфигуратор <
                    val max = binding.groupBluetooth2.bluetoothSensNP1.getItems<String>().size - 1
                    if (parameterValue.toInt() <= max) parameterValue.toInt() else max
                }
                // Positions 0 to 3 pick no subgroup or one of subgroup1 to subgroup3 in group 2
                // and return the same digit.
                val function: (Int, String) -> String = { selectedIndex, _ ->
                    when (selectedIndex.toString()) {
                        "0" -> {
                            binding.groupBluetooth2.subgroup1BluetoothN.visibility = View.GONE
                            binding.groupBluetooth2.subgroup2BluetoothN.visibility = View.GONE
                            binding.groupBluetooth2.subgroup3BluetoothN.visibility = View.GONE
                            "0"
                        }
                        "1" -> {
                            binding.groupBluetooth2.subgroup1BluetoothN.visibility = View.VISIBLE
                            binding.groupBluetooth2.subgroup2BluetoothN.visibility = View.GONE
                            binding.groupBluetooth2.subgroup3BluetoothN.visibility = View.GONE
                            "1"
                        }
                        "2" -> {
                            binding.groupBluetooth2.subgroup1BluetoothN.visibility = View.GONE
                            binding.groupBluetooth2.subgroup2BluetoothN.visibility = View.VISIBLE
                            binding.groupBluetooth2.subgroup3BluetoothN.visibility = View.GONE
                            "2"
                        }
                        "3" -> {
                            binding.groupBluetooth2.subgroup1BluetoothN.visibility = View.GONE
                            binding.groupBluetooth2.subgroup2BluetoothN.visibility = View.GONE
                            binding.groupBluetooth2.subgroup3BluetoothN.visibility = View.VISIBLE
                            "3"
                        }
                        else -> {
                            // An unsupported position resets the group 2 type to 0 and hides every
                            // subgroup.
                            binding.groupBluetooth2.bluetoothSensNP1.setSelectedIndex(0)
                            binding.groupBluetooth2.subgroup1BluetoothN.visibility = View.GONE
                            binding.groupBluetooth2.subgroup2BluetoothN.visibility = View.GONE
                            binding.groupBluetooth2.subgroup3BluetoothN.visibility = View.GONE
                            "0"
                        }
                    }
                }
                initSpinner(layout, "BLUETOOTH:SENS2", data, 1, options, index, function)
            } else {
                // Four-entry list for the other models, so position 3 is see_in_ntc_configurator
                // for group 2.
                val layout = binding.groupBluetooth2.bluetoothSensNP1
                val options = listOf(
                    getString(R.string.no),
                    getString(R.string.fls),
                    getString(R.string.temperature_sensor),
                    getString(R.string.see_in_ntc_configurator)
                )
                // Max is 3 here, so any stored number from 3 up shows see_in_ntc_configurator.
                val index: (String) -> Int = { parameterValue -> // Если прибор уже прошит на работу с таким модулем,
                    // но данный прибор его не поддерживает, то сделать возможным выбор
                    // > Смотреть в NTC-конфигуратор <
                    val max = binding.groupBluetooth2.bluetoothSensNP1.getItems<String>().size - 1
                    if (parameterValue.toInt() <= max) parameterValue.toInt() else max
                }
                // Only subgroup1 and subgroup2 of group 2 are switched. subgroup3 is left as it
                // was.
                val function: (Int, String) -> String = { selectedIndex, _ ->
                    when (selectedIndex.toString()) {
                        "0" -> {
                            binding.groupBluetooth2.subgroup1BluetoothN.visibility = View.GONE
                            binding.groupBluetooth2.subgroup2BluetoothN.visibility = View.GONE
                            "0"
                        }
                        "1" -> {
                            binding.groupBluetooth2.subgroup1BluetoothN.visibility = View.VISIBLE
                            binding.groupBluetooth2.subgroup2BluetoothN.visibility = View.GONE
                            "1"
                        }
                        "2" -> {
                            binding.groupBluetooth2.subgroup1BluetoothN.visibility = View.GONE
                            binding.groupBluetooth2.subgroup2BluetoothN.visibility = View.VISIBLE
                            "2"
                        }
                        else -> {
                            binding.groupBluetooth2.subgroup1BluetoothN.visibility = View.GONE
                            binding.groupBluetooth2.subgroup2BluetoothN.visibility = View.GONE
                            // Position 3 and above resets to 0 after hiding both switched
                            // subgroups.
                            binding.groupBluetooth2.bluetoothSensNP1.setSelectedIndex(0)
                            "0"
                        }
                    }
                }
                initSpinner(layout, "BLUETOOTH:SENS2", data, 1, options, index, function)
            }

            // The inner `data` is FS2 and is scoped to this block.
            modifiable["BLUETOOTH:FS2"]?.let { data ->

                run {
                    val layout = binding.groupBluetooth2.bluetoothFsNP1
                    val options = listOf(
                        "ESCORT TD BLE",
                        "GL-TV",
                        "TECHNOTON S7 BLE",
                        "MECHATRONICS DOMINATOR",
                        getString(R.string.see_in_ntc_configurator)
                    )
                    // Clamp with max 4, as for FS1. For example, "5" shows
                    // see_in_ntc_configurator.
                    val index: (String) -> Int = { parameterValue -> // Если прибор уже прошит на работу с таким модулем,
                        // но данный прибор его не поддерживает, то сделать возможным выбор
                        // > Смотреть в NTC-конфигуратор <
                        val max = binding.groupBluetooth2.bluetoothFsNP1.getItems<String>().size - 1
                        if (parameterValue.toInt() <= max) parameterValue.toInt() else max
                    }
                    // Keeps positions 0 to 3. Position 4 resets the FS2 widget to 0 and returns
                    // "0".
                    val function: (Int, String) -> String = { position, _ ->
                        if (position == 0 || position == 1 || position == 2 || position == 3) {
                            position.toString()
                        } else {
                            binding.groupBluetooth2.bluetoothFsNP1.setSelectedIndex(0)
                            "0"
                        }
                    }
                    initSpinner(layout, "BLUETOOTH:FS2", data, 1, options, index, function)
                }

                run {
                    // Seven fixed entries. The second FS dropdown of group 2 uses number 2 with
                    // the FS2 entry.
                    val layout = binding.groupBluetooth2.bluetoothFsNP2
                    val options = listOf(
                        getString(R.string.no),
                        getString(R.string.fls_rs_485_1),
                        getString(R.string.fls_rs_485_2),
                        getString(R.string.fls_rs_485_3),
                        getString(R.string.fls_rs_485_4),
                        getString(R.string.fls_rs_485_5),
                        getString(R.string.fls_rs_485_6)
                    )
                    // Direct parse without a clamp. Each position maps back to its own digit.
                    val index: (String) -> Int = { parameterValue -> parameterValue.toInt() }
                    val function: (Int, String) -> String = { selectedIndex, _ -> selectedIndex.toString() }
                    initSpinner(layout, "BLUETOOTH:FS2", data, 2, options, index, function)
                }
            }

            // TS2 block, with its own dropdowns and scoped `data`.
            modifiable["BLUETOOTH:TS2"]?.let { data ->

                run {
                    val layout = binding.groupBluetooth2.bluetoothTsNP1
                    val options = listOf(
                        "ADM31",
                        "ESCORT TL",
                        "TZ-BT04",
                        getString(R.string.see_in_ntc_configurator)
                    )
                    // Clamp to max 3, so "4" shows see_in_ntc_configurator.
                    val index: (String) -> Int = { parameterValue -> // Если прибор уже прошит на работу с таким модулем,
                        // но данный прибор его не поддерживает, то сделать возможным выбор
                        // > Смотреть в NTC-конфигуратор <
                        val max = binding.groupBluetooth2.bluetoothTsNP1.getItems<String>().size - 1
                        if (parameterValue.toInt() <= max) parameterValue.toInt() else max
                    }
                    // Positions 0 to 2 are kept. Position 3 goes back to 0.
                    val function: (Int, String) -> String = { position, _ ->
                        if (position == 0 || position == 1 || position == 2) {
                            position.toString()
                        } else {
                            binding.groupBluetooth2.bluetoothTsNP1.setSelectedIndex(0)
                            "0"
                        }
                    }
                    initSpinner(layout, "BLUETOOTH:TS2", data, 1, options, index, function)
                }

                run {
                    // Five fixed entries, where the position equals the stored digit.
                    val layout = binding.groupBluetooth2.bluetoothTsNP2
                    val options = listOf(
                        getString(R.string.no),
                        getString(R.string.temperature_and_humidity_1),
                        getString(R.string.temperature_and_humidity_2),
                        getString(R.string.temperature_and_humidity_3),
                        getString(R.string.temperature_and_humidity_4)
                    )
                    // Direct parse, so a value outside 0 to 4 is passed on unchanged.
                    val index: (String) -> Int = { parameterValue -> parameterValue.toInt() }
                    val function: (Int, String) -> String = { selectedIndex, _ -> selectedIndex.toString() }
                    initSpinner(layout, "BLUETOOTH:TS2", data, 2, options, index, function)
                }
            }

            // AS2 block, which has a single dropdown.
            modifiable["BLUETOOTH:AS2"]?.let { data ->

                run {
                    val layout = binding.groupBluetooth2.bluetoothAsNP1
                    val options = listOf(
                        "ADM32",
                        "ESCORT DU",
                        "GNOME DP",
                        "MECHATRONICS DEGREE",
                        getString(R.string.see_in_ntc_configurator)
                    )
                    // Clamp to max 4.
                    val index: (String) -> Int = { parameterValue -> // Если прибор уже прошит на работу с таким модулем,
                        // но данный прибор его не поддерживает, то сделать возможным выбор
                        // > Смотреть в NTC-конфигуратор <
                        val max = binding.groupBluetooth2.bluetoothAsNP1.getItems<String>().size - 1
                        if (parameterValue.toInt() <= max) parameterValue.toInt() else max
                    }
                    // Positions 0 to 3 are kept. Position 4 goes back to 0 with "0" returned.
                    val function: (Int, String) -> String = { position, _ ->
                        if (position == 0 || position == 1 || position == 2 || position == 3) {
                            position.toString()
                        } else {
                            binding.groupBluetooth2.bluetoothAsNP1.setSelectedIndex(0)
                            "0"
                        }
                    }
                    initSpinner(layout, "BLUETOOTH:AS2", data, 1, options, index, function)
                }
            }

            // Uses the SENS2 entry again and runs after group 2's dropdowns, so its visibility
            // choices are the last ones this method makes.
            if (data.isNotEmpty()) {
                // Raw text comparison: "1", "2" and "3" each show one subgroup, and any other text
                // hides all three.
                when (data[p(1)]) {
                    "1" -> {
                        binding.groupBluetooth2.subgroup1BluetoothN.visibility = View.VISIBLE
                        binding.groupBluetooth2.subgroup2BluetoothN.visibility = View.GONE
                        binding.groupBluetooth2.subgroup3BluetoothN.visibility = View.GONE
                    }
                    "2" -> {
                        binding.groupBluetooth2.subgroup1BluetoothN.visibility = View.GONE
                        binding.groupBluetooth2.subgroup2BluetoothN.visibility = View.VISIBLE
                        binding.groupBluetooth2.subgroup3BluetoothN.visibility = View.GONE
                    }
                    "3" -> {
                        binding.groupBluetooth2.subgroup1BluetoothN.visibility = View.GONE
                        binding.groupBluetooth2.subgroup2BluetoothN.visibility = View.GONE
                        binding.groupBluetooth2.subgroup3BluetoothN.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.groupBluetooth2.subgroup1BluetoothN.visibility = View.GONE
                        binding.groupBluetooth2.subgroup2BluetoothN.visibility = View.GONE
                        binding.groupBluetooth2.subgroup3BluetoothN.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Group 3 follows the same rules as groups 1 and 2 over SENS3, FS3, TS3 and AS3, and writes
     * only into groupBluetooth3 views.
     */
    private fun showBluetoothSensor3Group() {
        modifiable["BLUETOOTH:SENS3"]?.let { data ->

            run {
                // Text fields with numbers 2 and 3 on the SENS3 entry.
                val layout = binding.groupBluetooth3.bluetoothSensNP2
                initEditText(layout, "BLUETOOTH:SENS3", data, 2)
            }

            run {
                val layout = binding.groupBluetooth3.bluetoothSensNP3
                initEditText(layout, "BLUETOOTH:SENS3", data, 3)
            }

            // Model check for the five-entry list, repeated for group 3.
            if (deviceModel == DeviceModel.S_2433.value || deviceModel == DeviceModel.S_4533.value ||
                deviceModel == DeviceModel.S_2435.value || deviceModel == DeviceModel.S_4535.value ||
                deviceModel == DeviceModel.S_2651.value || deviceModel == DeviceModel.S_4751.value ||
                deviceModel == DeviceModel.S_2653.value || deviceModel == DeviceModel.S_4753.value) {
                val layout = binding.groupBluetooth3.bluetoothSensNP1
                val options = listOf(
                    getString(R.string.no),
                    getString(R.string.fls),
                    getString(R.string.temperature_sensor),
                    getString(R.string.tilt_angle_sensor),
                    getString(R.string.see_in_ntc_configurator)
                )
                // Max 4 for group 3's five-entry list, so values above 4 show
                // see_in_ntc_configurator.
                val index: (String) -> Int = { parameterValue -> // Если прибор уже прошит на работу с таким модулем,
                    // но данный прибор его не поддерживает, то сделать возможным выбор
                    // > Смотреть в NTC-конфигуратор <
                    val max = binding.groupBluetooth3.bluetoothSensNP1.getItems<String>().size - 1
                    if (parameterValue.toInt() <= max) parameterValue.toInt() else max
                }
                // Each of positions 0 to 3 returns its digit and shows at most one of group 3's
                // subgroups.
                val function: (Int, String) -> String = { selectedIndex, _ ->
                    when (selectedIndex.toString()) {
                        "0" -> {
                            binding.groupBluetooth3.subgroup1BluetoothN.visibility = View.GONE
                            binding.groupBluetooth3.subgroup2BluetoothN.visibility = View.GONE
                            binding.groupBluetooth3.subgroup3BluetoothN.visibility = View.GONE
                            "0"
                        }
                        "1" -> {
                            binding.groupBluetooth3.subgroup1BluetoothN.visibility = View.VISIBLE
                            binding.groupBluetooth3.subgroup2BluetoothN.visibility = View.GONE
                            binding.groupBluetooth3.subgroup3BluetoothN.visibility = View.GONE
                            "1"
                        }
                        "2" -> {
                            binding.groupBluetooth3.subgroup1BluetoothN.visibility = View.GONE
                            binding.groupBluetooth3.subgroup2BluetoothN.visibility = View.VISIBLE
                            binding.groupBluetooth3.subgroup3BluetoothN.visibility = View.GONE
                            "2"
                        }
                        "3" -> {
                            binding.groupBluetooth3.subgroup1BluetoothN.visibility = View.GONE
                            binding.groupBluetooth3.subgroup2BluetoothN.visibility = View.GONE
                            binding.groupBluetooth3.subgroup3BluetoothN.visibility = View.VISIBLE
                            "3"
                        }
                        else -> {
                            // Out-of-range positions send group 3's type back to 0 and hide every
                            // subgroup.
                            binding.groupBluetooth3.bluetoothSensNP1.setSelectedIndex(0)
                            binding.groupBluetooth3.subgroup1BluetoothN.visibility = View.GONE
                            binding.groupBluetooth3.subgroup2BluetoothN.visibility = View.GONE
                            binding.groupBluetooth3.subgroup3BluetoothN.visibility = View.GONE
                            "0"
                        }
                    }
                }
                initSpinner(layout, "BLUETOOTH:SENS3", data, 1, options, index, function)
            } else {
                // Four-entry list, where position 3 means see_in_ntc_configurator.
                val layout = binding.groupBluetooth3.bluetoothSensNP1
                val options = listOf(
                    getString(R.string.no),
                    getString(R.string.fls),
                    getString(R.string.temperature_sensor),
                    getString(R.string.see_in_ntc_configurator)
                )
                // Max 3, so "3" and "8" both show see_in_ntc_configurator.
                val index: (String) -> Int = { parameterValue -> // Если прибор уже прошит на работу с таким модулем,
                    // но данный прибор его не поддерживает, то сделать возможным выбор
                    // > Смотреть в NTC-конфигуратор <
                    val max = binding.groupBluetooth3.bluetoothSensNP1.getItems<String>().size - 1
                    if (parameterValue.toInt() <= max) parameterValue.toInt() else max
                }
                // Switches subgroup1 and subgroup2 only, and leaves subgroup3 untouched.
                val function: (Int, String) -> String = { selectedIndex, _ ->
                    when (selectedIndex.toString()) {
                        "0" -> {
                            binding.groupBluetooth3.subgroup1BluetoothN.visibility = View.GONE
                            binding.groupBluetooth3.subgroup2BluetoothN.visibility = View.GONE
                            "0"
                        }
                        "1" -> {
                            binding.groupBluetooth3.subgroup1BluetoothN.visibility = View.VISIBLE
                            binding.groupBluetooth3.subgroup2BluetoothN.visibility = View.GONE
                            "1"
                        }
                        "2" -> {
                            binding.groupBluetooth3.subgroup1BluetoothN.visibility = View.GONE
                            binding.groupBluetooth3.subgroup2BluetoothN.visibility = View.VISIBLE
                            "2"
                        }
                        else -> {
                            binding.groupBluetooth3.subgroup1BluetoothN.visibility = View.GONE
                            binding.groupBluetooth3.subgroup2BluetoothN.visibility = View.GONE
                            // Reset to 0 after hiding both switched subgroups, returning "0".
                            binding.groupBluetooth3.bluetoothSensNP1.setSelectedIndex(0)
                            "0"
                        }
                    }
                }
                initSpinner(layout, "BLUETOOTH:SENS3", data, 1, options, index, function)
            }

            // FS3 block, whose `data` shadows SENS3 only inside it.
            modifiable["BLUETOOTH:FS3"]?.let { data ->

                run {
                    val layout = binding.groupBluetooth3.bluetoothFsNP1
                    val options = listOf(
                        "ESCORT TD BLE",
                        "GL-TV",
                        "TECHNOTON S7 BLE",
                        "MECHATRONICS DOMINATOR",
                        getString(R.string.see_in_ntc_configurator)
                    )
                    // Clamp to max 4.
                    val index: (String) -> Int = { parameterValue -> // Если прибор уже прошит на работу с таким модулем,
                        // но данный прибор его не поддерживает, то сделать возможным выбор
                        // > Смотреть в NTC-конфигуратор <
                        val max = binding.groupBluetooth3.bluetoothFsNP1.getItems<String>().size - 1
                        if (parameterValue.toInt() <= max) parameterValue.toInt() else max
                    }
                    // Keeps positions 0 to 3 and resets position 4 to 0.
                    val function: (Int, String) -> String = { position, _ ->
                        if (position == 0 || position == 1 || position == 2 || position == 3) {
                            position.toString()
                        } else {
                            binding.groupBluetooth3.bluetoothFsNP1.setSelectedIndex(0)
                            "0"
                        }
                    }
                    initSpinner(layout, "BLUETOOTH:FS3", data, 1, options, index, function)
                }

                run {
                    // Second FS dropdown, number 2, with seven entries.
                    val layout = binding.groupBluetooth3.bluetoothFsNP2
                    val options = listOf(
                        getString(R.string.no),
                        getString(R.string.fls_rs_485_1),
                        getString(R.string.fls_rs_485_2),
                        getString(R.string.fls_rs_485_3),
                        getString(R.string.fls_rs_485_4),
                        getString(R.string.fls_rs_485_5),
                        getString(R.string.fls_rs_485_6)
                    )
                    // No clamp, and each position becomes its digit.
                    val index: (String) -> Int = { parameterValue -> parameterValue.toInt() }
                    val function: (Int, String) -> String = { selectedIndex, _ -> selectedIndex.toString() }
                    initSpinner(layout, "BLUETOOTH:FS3", data, 2, options, index, function)
                }
            }

            // TS3 block.
            modifiable["BLUETOOTH:TS3"]?.let { data ->

                run {
                    val layout = binding.groupBluetooth3.bluetoothTsNP1
                    val options = listOf(
                        "ADM31",
                        "ESCORT TL",
                        "TZ-BT04",
                        getString(R.string.see_in_ntc_configurator)
                    )
                    // Clamp to max 3.
                    val index: (String) -> Int = { parameterValue -> // Если прибор уже прошит на работу с таким модулем,
                        // но данный прибор его не поддерживает, то сделать возможным выбор
                        // > Смотреть в NTC-конфигуратор <
                        val max = binding.groupBluetooth3.bluetoothTsNP1.getItems<String>().size - 1
                        if (parameterValue.toInt() <= max) parameterValue.toInt() else max
                    }
                    // Keeps positions 0 to 2 and resets position 3 to 0.
                    val function: (Int, String) -> String = { position, _ ->
                        if (position == 0 || position == 1 || position == 2) {
                            position.toString()
                        } else {
                            binding.groupBluetooth3.bluetoothTsNP1.setSelectedIndex(0)
                            "0"
                        }
                    }
                    initSpinner(layout, "BLUETOOTH:TS3", data, 1, options, index, function)
                }

                run {
                    // Five entries, where the position equals the stored digit.
                    val layout = binding.groupBluetooth3.bluetoothTsNP2
                    val options = listOf(
                        getString(R.string.no),
                        getString(R.string.temperature_and_humidity_1),
                        getString(R.string.temperature_and_humidity_2),
                        getString(R.string.temperature_and_humidity_3),
                        getString(R.string.temperature_and_humidity_4)
                    )
                    // Direct parse and direct conversion back.
                    val index: (String) -> Int = { parameterValue -> parameterValue.toInt() }
                    val function: (Int, String) -> String = { selectedIndex, _ -> selectedIndex.toString() }
                    initSpinner(layout, "BLUETOOTH:TS3", data, 2, options, index, function)
                }
            }

            // AS3 block, which has a single dropdown.
            modifiable["BLUETOOTH:AS3"]?.let { data ->

                run {
                    val layout = binding.groupBluetooth3.bluetoothAsNP1
                    val options = listOf(
                        "ADM32",
                        "ESCORT DU",
                        "GNOME DP",
                        "MECHATRONICS DEGREE",
                        getString(R.string.see_in_ntc_configurator)
                    )
                    // Clamp to max 4.
                    val index: (String) -> Int = { parameterValue -> // Если прибор уже прошит на работу с таким модулем,
                        // но данный прибор его не поддерживает, то сделать возможным выбор
                        // > Смотреть в NTC-конфигуратор <
                        val max = binding.groupBluetooth3.bluetoothAsNP1.getItems<String>().size - 1
                        if (parameterValue.toInt() <= max) parameterValue.toInt() else max
                    }
                    // Keeps positions 0 to 3 and resets position 4 to 0.
                    val function: (Int, String) -> String = { position, _ ->
                        if (position == 0 || position == 1 || position == 2 || position == 3) {
                            position.toString()
                        } else {
                            binding.groupBluetooth3.bluetoothAsNP1.setSelectedIndex(0)
                            "0"
                        }
                    }
                    initSpinner(layout, "BLUETOOTH:AS3", data, 1, options, index, function)
                }
            }

            // Starting subgroup for group 3 from the raw SENS3 text. An empty entry leaves
            // visibility as it is.
            if (data.isNotEmpty()) {
                when (data[p(1)]) {
                    "1" -> {
                        binding.groupBluetooth3.subgroup1BluetoothN.visibility = View.VISIBLE
                        binding.groupBluetooth3.subgroup2BluetoothN.visibility = View.GONE
                        binding.groupBluetooth3.subgroup3BluetoothN.visibility = View.GONE
                    }
                    "2" -> {
                        binding.groupBluetooth3.subgroup1BluetoothN.visibility = View.GONE
                        binding.groupBluetooth3.subgroup2BluetoothN.visibility = View.VISIBLE
                        binding.groupBluetooth3.subgroup3BluetoothN.visibility = View.GONE
                    }
                    "3" -> {
                        binding.groupBluetooth3.subgroup1BluetoothN.visibility = View.GONE
                        binding.groupBluetooth3.subgroup2BluetoothN.visibility = View.GONE
                        binding.groupBluetooth3.subgroup3BluetoothN.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.groupBluetooth3.subgroup1BluetoothN.visibility = View.GONE
                        binding.groupBluetooth3.subgroup2BluetoothN.visibility = View.GONE
                        binding.groupBluetooth3.subgroup3BluetoothN.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Group 4 repeats the same layout logic over SENS4, FS4, TS4 and AS4, and writes only into
     * groupBluetooth4 views.
     */
    private fun showBluetoothSensor4Group() {
        modifiable["BLUETOOTH:SENS4"]?.let { data ->

            run {
                // Text fields with numbers 2 and 3 on the SENS4 entry.
                val layout = binding.groupBluetooth4.bluetoothSensNP2
                initEditText(layout, "BLUETOOTH:SENS4", data, 2)
            }

            run {
                val layout = binding.groupBluetooth4.bluetoothSensNP3
                initEditText(layout, "BLUETOOTH:SENS4", data, 3)
            }

            // Five-entry model check, the fourth copy of the same list of models.
            if (deviceModel == DeviceModel.S_2433.value || deviceModel == DeviceModel.S_4533.value ||
                deviceModel == DeviceModel.S_2435.value || deviceModel == DeviceModel.S_4535.value ||
                deviceModel == DeviceModel.S_2651.value || deviceModel == DeviceModel.S_4751.value ||
                deviceModel == DeviceModel.S_2653.value || deviceModel == DeviceModel.S_4753.value) {
                val layout = binding.groupBluetooth4.bluetoothSensNP1
                val options = listOf(
                    getString(R.string.no),
                    getString(R.string.fls),
                    getString(R.string.temperature_sensor),
                    getString(R.string.tilt_angle_sensor),
                    getString(R.string.see_in_ntc_configurator)
                )
                // Max 4. Example: "4" and "12" both show see_in_ntc_configurator.
                val index: (String) -> Int = { parameterValue -> // Если прибор уже прошит на работу с таким модулем,
                    // но данный прибор его не поддерживает, то сделать возможным выбор
                    // > Смотреть в NTC-конфигуратор <
                    val max = binding.groupBluetooth4.bluetoothSensNP1.getItems<String>().size - 1
                    if (parameterValue.toInt() <= max) parameterValue.toInt() else max
                }
                // Positions 0 to 3 return their digit and show the matching group 4 subgroup, or
                // none for 0.
                val function: (Int, String) -> String = { selectedIndex, _ ->
                    when (selectedIndex.toString()) {
                        "0" -> {
                            binding.groupBluetooth4.subgroup1BluetoothN.visibility = View.GONE
                            binding.groupBluetooth4.subgroup2BluetoothN.visibility = View.GONE
                            binding.groupBluetooth4.subgroup3BluetoothN.visibility = View.GONE
                            "0"
                        }
                        "1" -> {
                            binding.groupBluetooth4.subgroup1BluetoothN.visibility = View.VISIBLE
                            binding.groupBluetooth4.subgroup2BluetoothN.visibility = View.GONE
                            binding.groupBluetooth4.subgroup3BluetoothN.visibility = View.GONE
                            "1"
                        }
                        "2" -> {
                            binding.groupBluetooth4.subgroup1BluetoothN.visibility = View.GONE
                            binding.groupBluetooth4.subgroup2BluetoothN.visibility = View.VISIBLE
                            binding.groupBluetooth4.subgroup3BluetoothN.visibility = View.GONE
                            "2"
                        }
                        "3" -> {
                            binding.groupBluetooth4.subgroup1BluetoothN.visibility = View.GONE
                            binding.groupBluetooth4.subgroup2BluetoothN.visibility = View.GONE
                            binding.groupBluetooth4.subgroup3BluetoothN.visibility = View.VISIBLE
                            "3"
                        }
                        else -> {
                            // Unsupported positions return group 4's type to 0 with all subgroups
                            // hidden.
                            binding.groupBluetooth4.bluetoothSensNP1.setSelectedIndex(0)
                            binding.groupBluetooth4.subgroup1BluetoothN.visibility = View.GONE
                            binding.groupBluetooth4.subgroup2BluetoothN.visibility = View.GONE
                            binding.groupBluetooth4.subgroup3BluetoothN.visibility = View.GONE
                            "0"
                        }
                    }
                }
                initSpinner(layout, "BLUETOOTH:SENS4", data, 1, options, index, function)
            } else {
                // Four-entry list for the other models.
                val layout = binding.groupBluetooth4.bluetoothSensNP1
                val options = listOf(
                    getString(R.string.no),
                    getString(R.string.fls),
                    getString(R.string.temperature_sensor),
                    getString(R.string.see_in_ntc_configurator)
                )
                // Max 3, so stored numbers from 3 up show see_in_ntc_configurator.
                val index: (String) -> Int = { parameterValue -> // Если прибор уже прошит на работу с таким модулем,
                    // но данный прибор его не поддерживает, то сделать возможным выбор
                    // > Смотреть в NTC-конфигуратор <
                    val max = binding.groupBluetooth4.bluetoothSensNP1.getItems<String>().size - 1
                    if (parameterValue.toInt() <= max) parameterValue.toInt() else max
                }
                // Only subgroup1 and subgroup2 are switched. subgroup3 keeps its current
                // visibility.
                val function: (Int, String) -> String = { selectedIndex, _ ->
                    when (selectedIndex.toString()) {
                        "0" -> {
                            binding.groupBluetooth4.subgroup1BluetoothN.visibility = View.GONE
                            binding.groupBluetooth4.subgroup2BluetoothN.visibility = View.GONE
                            "0"
                        }
                        "1" -> {
                            binding.groupBluetooth4.subgroup1BluetoothN.visibility = View.VISIBLE
                            binding.groupBluetooth4.subgroup2BluetoothN.visibility = View.GONE
                            "1"
                        }
                        "2" -> {
                            binding.groupBluetooth4.subgroup1BluetoothN.visibility = View.GONE
                            binding.groupBluetooth4.subgroup2BluetoothN.visibility = View.VISIBLE
                            "2"
                        }
                        else -> {
                            binding.groupBluetooth4.subgroup1BluetoothN.visibility = View.GONE
                            binding.groupBluetooth4.subgroup2BluetoothN.visibility = View.GONE
                            // Reset to 0 after both switched subgroups are hidden.
                            binding.groupBluetooth4.bluetoothSensNP1.setSelectedIndex(0)
                            "0"
                        }
                    }
                }
                initSpinner(layout, "BLUETOOTH:SENS4", data, 1, options, index, function)
            }

            // FS4 block, with `data` scoped to it.
            modifiable["BLUETOOTH:FS4"]?.let { data ->

                run {
                    val layout = binding.groupBluetooth4.bluetoothFsNP1
                    val options = listOf(
                        "ESCORT TD BLE",
                        "GL-TV",
                        "TECHNOTON S7 BLE",
                        "MECHATRONICS DOMINATOR",
                        getString(R.string.see_in_ntc_configurator)
                    )
                    // Clamp to max 4.
                    val index: (String) -> Int = { parameterValue -> // Если прибор уже прошит на работу с таким модулем,
                        // но данный прибор его не поддерживает, то сделать возможным выбор
                        // > Смотреть в NTC-конфигуратор <
                        val max = binding.groupBluetooth4.bluetoothFsNP1.getItems<String>().size - 1
                        if (parameterValue.toInt() <= max) parameterValue.toInt() else max
                    }
                    // Keeps positions 0 to 3 and resets position 4 to 0.
                    val function: (Int, String) -> String = { position, _ ->
                        if (position == 0 || position == 1 || position == 2 || position == 3) {
                            position.toString()
                        } else {
                            binding.groupBluetooth4.bluetoothFsNP1.setSelectedIndex(0)
                            "0"
                        }
                    }
                    initSpinner(layout, "BLUETOOTH:FS4", data, 1, options, index, function)
                }

                run {
                    // Second FS dropdown, number 2, with seven entries.
                    val layout = binding.groupBluetooth4.bluetoothFsNP2
                    val options = listOf(
                        getString(R.string.no),
                        getString(R.string.fls_rs_485_1),
                        getString(R.string.fls_rs_485_2),
                        getString(R.string.fls_rs_485_3),
                        getString(R.string.fls_rs_485_4),
                        getString(R.string.fls_rs_485_5),
                        getString(R.string.fls_rs_485_6)
                    )
                    // No clamp, and each position becomes its digit.
                    val index: (String) -> Int = { parameterValue -> parameterValue.toInt() }
                    val function: (Int, String) -> String = { selectedIndex, _ -> selectedIndex.toString() }
                    initSpinner(layout, "BLUETOOTH:FS4", data, 2, options, index, function)
                }
            }

            // TS4 block.
            modifiable["BLUETOOTH:TS4"]?.let { data ->

                run {
                    val layout = binding.groupBluetooth4.bluetoothTsNP1
                    val options = listOf(
                        "ADM31",
                        "ESCORT TL",
                        "TZ-BT04",
                        getString(R.string.see_in_ntc_configurator)
                    )
                    // Clamp to max 3.
                    val index: (String) -> Int = { parameterValue -> // Если прибор уже прошит на работу с таким модулем,
                        // но данный прибор его не поддерживает, то сделать возможным выбор
                        // > Смотреть в NTC-конфигуратор <
                        val max = binding.groupBluetooth4.bluetoothTsNP1.getItems<String>().size - 1
                        if (parameterValue.toInt() <= max) parameterValue.toInt() else max
                    }
                    // Keeps positions 0 to 2 and resets position 3 to 0.
                    val function: (Int, String) -> String = { position, _ ->
                        if (position == 0 || position == 1 || position == 2) {
                            position.toString()
                        } else {
                            binding.groupBluetooth4.bluetoothTsNP1.setSelectedIndex(0)
                            "0"
                        }
                    }
                    initSpinner(layout, "BLUETOOTH:TS4", data, 1, options, index, function)
                }

                run {
                    // Five entries, where the position equals the stored digit.
                    val layout = binding.groupBluetooth4.bluetoothTsNP2
                    val options = listOf(
                        getString(R.string.no),
                        getString(R.string.temperature_and_humidity_1),
                        getString(R.string.temperature_and_humidity_2),
                        getString(R.string.temperature_and_humidity_3),
                        getString(R.string.temperature_and_humidity_4)
                    )
                    // Direct parse and direct conversion back.
                    val index: (String) -> Int = { parameterValue -> parameterValue.toInt() }
                    val function: (Int, String) -> String = { selectedIndex, _ -> selectedIndex.toString() }
                    initSpinner(layout, "BLUETOOTH:TS4", data, 2, options, index, function)
                }
            }

            // AS4 block, with a single dropdown.
            modifiable["BLUETOOTH:AS4"]?.let { data ->

                run {
                    val layout = binding.groupBluetooth4.bluetoothAsNP1
                    val options = listOf(
                        "ADM32",
                        "ESCORT DU",
                        "GNOME DP",
                        "MECHATRONICS DEGREE",
                        getString(R.string.see_in_ntc_configurator)
                    )
                    // Clamp to max 4.
                    val index: (String) -> Int = { parameterValue -> // Если прибор уже прошит на работу с таким модулем,
                        // но данный прибор его не поддерживает, то сделать возможным выбор
                        // > Смотреть в NTC-конфигуратор <
                        val max = binding.groupBluetooth4.bluetoothAsNP1.getItems<String>().size - 1
                        if (parameterValue.toInt() <= max) parameterValue.toInt() else max
                    }
                    // Keeps positions 0 to 3 and resets position 4 to 0.
                    val function: (Int, String) -> String = { position, _ ->
                        if (position == 0 || position == 1 || position == 2 || position == 3) {
                            position.toString()
                        } else {
                            binding.groupBluetooth4.bluetoothAsNP1.setSelectedIndex(0)
                            "0"
                        }
                    }
                    initSpinner(layout, "BLUETOOTH:AS4", data, 1, options, index, function)
                }
            }

            // Starting subgroup for group 4 from the raw SENS4 text, set after its dropdowns.
            if (data.isNotEmpty()) {
                when (data[p(1)]) {
                    "1" -> {
                        binding.groupBluetooth4.subgroup1BluetoothN.visibility = View.VISIBLE
                        binding.groupBluetooth4.subgroup2BluetoothN.visibility = View.GONE
                        binding.groupBluetooth4.subgroup3BluetoothN.visibility = View.GONE
                    }
                    "2" -> {
                        binding.groupBluetooth4.subgroup1BluetoothN.visibility = View.GONE
                        binding.groupBluetooth4.subgroup2BluetoothN.visibility = View.VISIBLE
                        binding.groupBluetooth4.subgroup3BluetoothN.visibility = View.GONE
                    }
                    "3" -> {
                        binding.groupBluetooth4.subgroup1BluetoothN.visibility = View.GONE
                        binding.groupBluetooth4.subgroup2BluetoothN.visibility = View.GONE
                        binding.groupBluetooth4.subgroup3BluetoothN.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.groupBluetooth4.subgroup1BluetoothN.visibility = View.GONE
                        binding.groupBluetooth4.subgroup2BluetoothN.visibility = View.GONE
                        binding.groupBluetooth4.subgroup3BluetoothN.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Обрабатывает событие нажатия кнопки `Отменить изменения`.
     *
     * @param event Объект события.
     */
    @Subscribe
    fun onDiscardConfigurationChange(event: ConfigurationFragment.Event.DiscardConfigurationChange) {
        // EventBus calls this handler for a DiscardConfigurationChange event while this object is
        // registered. Each key is restored only if configuration has it, and a key absent there
        // keeps its current modifiable value. toMutableList builds a new list, so later edits to
        // modifiable leave the list held in configuration as it was.
        configuration["BLUETOOTH:GLOBAL"]?.let { data ->
            val items = data.toMutableList()
            modifiable["BLUETOOTH:GLOBAL"] = items
        }

        // CHANNEL1 is restored like GLOBAL, although neither key affects the header colours.
        configuration["BLUETOOTH:CHANNEL1"]?.let { data ->
            val items = data.toMutableList()
            modifiable["BLUETOOTH:CHANNEL1"] = items
        }

        // Group 1 keys: SENS1 first, then FS1, TS1 and AS1. These four are the keys whose equality
        // initGroupHighlighting checks for the first header.
        configuration["BLUETOOTH:SENS1"]?.let { data ->
            val items = data.toMutableList()
            modifiable["BLUETOOTH:SENS1"] = items
        }

        configuration["BLUETOOTH:FS1"]?.let { data ->
            val items = data.toMutableList()
            modifiable["BLUETOOTH:FS1"] = items
        }

        configuration["BLUETOOTH:TS1"]?.let{ data ->
            val items = data.toMutableList()
            modifiable["BLUETOOTH:TS1"] = items
        }

        configuration["BLUETOOTH:AS1"]?.let{ data ->
            val items = data.toMutableList()
            modifiable["BLUETOOTH:AS1"] = items
        }

        // Group 2 keys, restored in the same order.
        configuration["BLUETOOTH:SENS2"]?.let { data ->
            val items = data.toMutableList()
            modifiable["BLUETOOTH:SENS2"] = items
        }

        configuration["BLUETOOTH:FS2"]?.let { data ->
            val items = data.toMutableList()
            modifiable["BLUETOOTH:FS2"] = items
        }

        configuration["BLUETOOTH:TS2"]?.let{ data ->
            val items = data.toMutableList()
            modifiable["BLUETOOTH:TS2"] = items
        }

        configuration["BLUETOOTH:AS2"]?.let{ data ->
            val items = data.toMutableList()
            modifiable["BLUETOOTH:AS2"] = items
        }

        // Group 3 keys.
        configuration["BLUETOOTH:SENS3"]?.let { data ->
            val items = data.toMutableList()
            modifiable["BLUETOOTH:SENS3"] = items
        }

        configuration["BLUETOOTH:FS3"]?.let { data ->
            val items = data.toMutableList()
            modifiable["BLUETOOTH:FS3"] = items
        }

        configuration["BLUETOOTH:TS3"]?.let{ data ->
            val items = data.toMutableList()
            modifiable["BLUETOOTH:TS3"] = items
        }

        configuration["BLUETOOTH:AS3"]?.let{ data ->
            val items = data.toMutableList()
            modifiable["BLUETOOTH:AS3"] = items
        }

        // Group 4 keys. This is the last of the eighteen restored entries.
        configuration["BLUETOOTH:SENS4"]?.let { data ->
            val items = data.toMutableList()
            modifiable["BLUETOOTH:SENS4"] = items
        }

        configuration["BLUETOOTH:FS4"]?.let { data ->
            val items = data.toMutableList()
            modifiable["BLUETOOTH:FS4"] = items
        }

        configuration["BLUETOOTH:TS4"]?.let{ data ->
            val items = data.toMutableList()
            modifiable["BLUETOOTH:TS4"] = items
        }

        configuration["BLUETOOTH:AS4"]?.let{ data ->
            val items = data.toMutableList()
            modifiable["BLUETOOTH:AS4"] = items
        }

        // The order matters. modifiable is reset first, so init refills the widgets from the read
        // values. Highlighting is then applied explicitly, because init does not call it directly.
        // It compares the reset maps, so every restored key now matches and those headers return
        // to the plain border.
        init()
        initGroupHighlighting()
        toggleDiscardConfigurationChangeButtonVisibility()
    }

}
