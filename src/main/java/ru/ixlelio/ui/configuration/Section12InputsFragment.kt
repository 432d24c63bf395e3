/*
 * Builds the settings screen for up to six sensor inputs. Each control is bound to one entry of a
 * parameter list in `modifiable`, under keys such as "SENSORS:IN3ADIN". onCreateView inflates the
 * binding and onViewCreated hooks the six expansion headers. init then picks, from `deviceModel`,
 * which input groups to set up or hide, and each showInputNGroup binds its spinners, switches and
 * text fields through the base class helpers. Each of those methods finishes by showing only the
 * subgroup that matches the stored mode code. initGroupHighlighting paints a header yellow when
 * any of its seven lists differs from `configuration`, and a discard event copies `configuration`
 * back into `modifiable` and runs init again.
 */
package ru.ixlelio.ui.configuration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import org.greenrobot.eventbus.Subscribe

import androidx.core.content.ContextCompat

import ru.ixlelio.core.device.DeviceModel
import ru.ixlelio.ui.configuration.databinding.FragmentSection12InputsBinding

//Секция Входы
/**
 * Configuration section screen for inputs. Every control is tied to a named parameter group from
 * the stored configuration and a position inside it.
 *
 * Configuration section for the sensor inputs 1 to 6.
 */
class Section12InputsFragment : ConfigurationSectionFragment() {
    
    //Binding
    private var _binding: FragmentSection12InputsBinding? = null
    /**
     * Throws a NullPointerException through `!!` when read before onCreateView or after
     * onDestroyView. Every method here that touches views must run between those two calls.
     */
    private val binding get() = _binding!!
    @JvmName("bindingValue") private fun getBinding() = binding

    //Уничтожение View
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be freed while the fragment instance
        // lives on. From here on, any read of `binding` or getBinding() throws until onCreateView
        // runs again.
        _binding = null
    }
    
    //Создание
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the returned root is attached by the fragment machinery.
        // The container is used only for layout parameters.
        _binding = FragmentSection12InputsBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    //Создание View
    override fun onViewCreated() {
        //Обработчики раскрытия/сворачивания групп
        binding.groupInput1ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        // The header above and the five headers from here down all share one listener body, which
        // ignores both callback arguments. Expanding or collapsing any one header repaints all six
        // headers, including those of groups hidden by init.
        binding.groupInput2ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.groupInput3ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.groupInput4ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.groupInput5ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.groupInput6ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
    }
    
    //Инициализация
    override fun init() {
        //Выбор групп для отображения
        when (deviceModel) {
            //Группы 1, 2, 3, 4, 5, 6
            DeviceModel.S_2651.value,
            DeviceModel.S_4751.value,
            DeviceModel.S_2652.value,
            DeviceModel.S_2653.value,
            DeviceModel.S_4753.value,
            DeviceModel.S_2654.value,
            DeviceModel.S_4651.value -> {
                // These seven models get all six input groups. The show methods only bind controls
                // and never change the visibility of a group's header or layout, so these groups
                // appear as the layout itself declares them.
                showInput1Group()
                showInput2Group()
                showInput3Group()
                showInput4Group()
                showInput5Group()
                showInput6Group()
            }
            //Группы 1, 2, 3, 4, 5
            DeviceModel.S_2010.value,
            DeviceModel.S_2011.value,
            DeviceModel.S_2410.value,
            DeviceModel.S_2411.value,
            DeviceModel.S_2613.value,
            DeviceModel.S_4510.value,
            DeviceModel.S_4511.value -> {
                // This branch holds seven models, the same list that showInput4Group and
                // showInput5Group treat as reduced. S_2012, S_2013, S_2412, S_2413, S_4512 and
                // S_4513 get reduced mode lists in inputs 1 to 3, but they are not listed here, so
                // they fall to the else branch.
                showInput1Group()
                showInput2Group()
                showInput3Group()
                showInput4Group()
                showInput5Group()
                hideInput6Group()
            }
            //Группы 1, 2, 3
            else -> {
                // Any other model value, including one this class never names, gets groups 1 to 3
                // only. Groups 4 to 6 have both their header and their content set to GONE.
                showInput1Group()
                showInput2Group()
                showInput3Group()
                hideInput4Group()
                hideInput5Group()
                hideInput6Group()
            }
        }
    }
    
    //Подсветка групп
    override fun initGroupHighlighting() {
        //Группа вход 1
        if (
            configuration["SENSORS:IN1"] == modifiable["SENSORS:IN1"] &&
            configuration["SENSORS:IN1DIN"] == modifiable["SENSORS:IN1DIN"] &&
            configuration["SENSORS:IN1ADIN"] == modifiable["SENSORS:IN1ADIN"] &&
            configuration["SENSORS:IN1AIN"] == modifiable["SENSORS:IN1AIN"] &&
            configuration["SENSORS:IN1PLS"] == modifiable["SENSORS:IN1PLS"] &&
            configuration["SENSORS:IN1FRQ"] == modifiable["SENSORS:IN1FRQ"] &&
            configuration["SENSORS:IN1TAHO"] == modifiable["SENSORS:IN1TAHO"]
        ) {
            // A group counts as unchanged only when all seven of its lists compare equal with ==.
            // Because == works on the map lookups, a key missing from both maps gives null == null
            // and still counts as unchanged. For example, if one entry of "SENSORS:IN1DIN" is
            // edited, the lists differ and the header turns yellow. An unchanged group gets the
            // border_bottom drawable back.
            binding.groupInput1ExpansionHeader.background = ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom)
        } else {
            // setBackgroundColor replaces any drawable background with a plain colour. That is why
            // the equal branch must set border_bottom again on every call, or a header would stay
            // plain after its changes are undone.
            binding.groupInput1ExpansionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_100))
        }
        //Группа вход 2
        if (
            configuration["SENSORS:IN2"] == modifiable["SENSORS:IN2"] &&
            configuration["SENSORS:IN2DIN"] == modifiable["SENSORS:IN2DIN"] &&
            configuration["SENSORS:IN2ADIN"] == modifiable["SENSORS:IN2ADIN"] &&
            configuration["SENSORS:IN2AIN"] == modifiable["SENSORS:IN2AIN"] &&
            configuration["SENSORS:IN2PLS"] == modifiable["SENSORS:IN2PLS"] &&
            configuration["SENSORS:IN2FRQ"] == modifiable["SENSORS:IN2FRQ"] &&
            configuration["SENSORS:IN2TAHO"] == modifiable["SENSORS:IN2TAHO"]
        ) {
            binding.groupInput2ExpansionHeader.background = ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom)
        } else {
            binding.groupInput2ExpansionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_100))
        }
        //Группа вход 3
        if (
            configuration["SENSORS:IN3"] == modifiable["SENSORS:IN3"] &&
            configuration["SENSORS:IN3DIN"] == modifiable["SENSORS:IN3DIN"] &&
            configuration["SENSORS:IN3ADIN"] == modifiable["SENSORS:IN3ADIN"] &&
            configuration["SENSORS:IN3AIN"] == modifiable["SENSORS:IN3AIN"] &&
            configuration["SENSORS:IN3PLS"] == modifiable["SENSORS:IN3PLS"] &&
            configuration["SENSORS:IN3FRQ"] == modifiable["SENSORS:IN3FRQ"] &&
            configuration["SENSORS:IN3TAHO"] == modifiable["SENSORS:IN3TAHO"]
        ) {
            binding.groupInput3ExpansionHeader.background = ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom)
        } else {
            binding.groupInput3ExpansionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_100))
        }
        //Группа вход 4
        if (
            configuration["SENSORS:IN4"] == modifiable["SENSORS:IN4"] &&
            configuration["SENSORS:IN4DIN"] == modifiable["SENSORS:IN4DIN"] &&
            configuration["SENSORS:IN4ADIN"] == modifiable["SENSORS:IN4ADIN"] &&
            configuration["SENSORS:IN4AIN"] == modifiable["SENSORS:IN4AIN"] &&
            configuration["SENSORS:IN4PLS"] == modifiable["SENSORS:IN4PLS"] &&
            configuration["SENSORS:IN4FRQ"] == modifiable["SENSORS:IN4FRQ"] &&
            configuration["SENSORS:IN4TAHO"] == modifiable["SENSORS:IN4TAHO"]
        ) {
            // Groups 4 to 6 are compared and painted even when init has set their headers to GONE.
            // The header views exist in the binding either way, so nothing here checks visibility
            // first.
            binding.groupInput4ExpansionHeader.background = ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom)
        } else {
            binding.groupInput4ExpansionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_100))
        }
        //Группа вход 5
        if (
            configuration["SENSORS:IN5"] == modifiable["SENSORS:IN5"] &&
            configuration["SENSORS:IN5DIN"] == modifiable["SENSORS:IN5DIN"] &&
            configuration["SENSORS:IN5ADIN"] == modifiable["SENSORS:IN5ADIN"] &&
            configuration["SENSORS:IN5AIN"] == modifiable["SENSORS:IN5AIN"] &&
            configuration["SENSORS:IN5PLS"] == modifiable["SENSORS:IN5PLS"] &&
            configuration["SENSORS:IN5FRQ"] == modifiable["SENSORS:IN5FRQ"] &&
            configuration["SENSORS:IN5TAHO"] == modifiable["SENSORS:IN5TAHO"]
        ) {
            binding.groupInput5ExpansionHeader.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.border_bottom
            )
        } else {
            binding.groupInput5ExpansionHeader.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.yellow_100
                )
            )
        }
        //Группа вход 6
        if (
            configuration["SENSORS:IN6"] == modifiable["SENSORS:IN6"] &&
            configuration["SENSORS:IN6DIN"] == modifiable["SENSORS:IN6DIN"] &&
            configuration["SENSORS:IN6ADIN"] == modifiable["SENSORS:IN6ADIN"] &&
            configuration["SENSORS:IN6AIN"] == modifiable["SENSORS:IN6AIN"] &&
            configuration["SENSORS:IN6PLS"] == modifiable["SENSORS:IN6PLS"] &&
            configuration["SENSORS:IN6FRQ"] == modifiable["SENSORS:IN6FRQ"] &&
            configuration["SENSORS:IN6TAHO"] == modifiable["SENSORS:IN6TAHO"]
        ) {
            binding.groupInput6ExpansionHeader.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.border_bottom
            )
        } else {
            binding.groupInput6ExpansionHeader.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.yellow_100
                )
            )
        }
    }
    

    //Проверить, изменена ли секция
    override fun isSectionModified(): Boolean = ConfigurationSection.SECTION_12_INPUTS.isModified(configuration, modifiable)
    
    //Companion
    companion object {
        // Takes no arguments and sets no Bundle. The screen builds everything from the base class
        // state (deviceModel, configuration, modifiable) when init runs.
        fun newInstance() = Section12InputsFragment()
    }




    // Binds the input 1 controls to the modifiable parameters and shows the subgroup for the selected input type.
    private fun showInput1Group() {
        // The mode spinner is bound to parameter 2 of "SENSORS:IN1". Thirteen models get a
        // three-item list and all others get nine items. The label list, the code-to-index lambda
        // and the index-to-code lambda each repeat the same model test and must keep their orders
        // matched. Each lambda reads deviceModel again every time it runs.
        modifiable["SENSORS:IN1"]?.let { sensors ->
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
                    // For these models input 1 offers only the two plus-side discrete modes
                    // besides "not used". Their codes are NU, NS+ and NB+, at indexes 0, 1 and 2.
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
                        // Any stored code other than NU or NS+ selects index 2. So "NB+", and also
                        // a full-list code such as "PLS" left over from another model, both show
                        // as the third item.
                        when (value) {
                            "NU" -> 0
                            "NS+" -> 1
                            else -> 2
                        }
                    } else {
                        // Full nine-item mapping. "TAHO" and any code not listed here fall to
                        // index 8, the tachometer item.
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
                        // Turns the chosen index back into a mode code, and the code is the
                        // lambda's result handed to initSpinner. Any index above 1 becomes "NB+".
                        // Visibility is updated here as a side effect, so choosing a mode opens
                        // its subgroup at once.
                        val value = when (index) {
                            0 -> "NU"
                            1 -> "NS+"
                            else -> "NB+"
                        }
                        // The reduced branch sets only subgroup2InputN. The other five subgroups
                        // keep the visibility they were given by the block at the end of this
                        // method.
                        binding.groupInput1.subgroup2InputN.visibility = if (
                            value == "NS+" || value == "NB+"
                        ) View.VISIBLE else View.GONE
                        value
                    } else {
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
                        // At most one of the six views stays visible. For example, index 5 gives
                        // "PLS", which shows subgroup3InputN and hides the rest; index 0 gives
                        // "NU" and hides all six.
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
                        // Returned after the visibility update, so the views already match the
                        // code that initSpinner receives.
                        value
                    }
                }
            )
        }

        // All three controls get the same list object, each with its own parameter number: the
        // switches use 1 and 2 and the spinner uses 3. The spinner treats the stored code as the
        // item index and writes the index back as text. For example, a stored "3" shows "1", and
        // picking "0.5" gives "2".
        modifiable["SENSORS:IN1DIN"]?.let { value ->
            initSwitch(binding.groupInput1.sensorsInNdinP1, "SENSORS:IN1DIN", value, 1)

            initSwitch(binding.groupInput1.sensorsInNdinP2, "SENSORS:IN1DIN", value, 2)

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

        // Parameters 1 to 3 work as in the DIN list above. Parameters 4 and 5 are the lower and
        // upper threshold fields, and each one is checked against the other's current text.
        modifiable["SENSORS:IN1ADIN"]?.let { value ->
            initSwitch(binding.groupInput1.sensorsInNadinP1, "SENSORS:IN1ADIN", value, 1)

            initSwitch(binding.groupInput1.sensorsInNadinP2, "SENSORS:IN1ADIN", value, 2)

            initSpinner(
                binding.groupInput1.sensorsInNadinP3,
                "SENSORS:IN1ADIN",
                value,
                3,
                listOf("0.125", "0.25", "0.5", "1", "2"),
                { it.toInt() },
                { index, _ -> index.toString() }
            )

            // While the lower field (parameter 4) is being edited, it reads the upper field's text
            // and works out upper minus lower. For example, 1350 − 1200 = 150 clears the error,
            // but 1250 − 1200 = 50 shows it. Only the field being edited changes its error state;
            // the other field keeps whatever it showed before.
            initEditText(
                binding.groupInput1.sensorsInNadinP4,
                "SENSORS:IN1ADIN",
                value,
                4,
                onTextChange = { text ->
                    try {
                        // toInt throws NumberFormatException for text such as "" or "12.5". The
                        // catch then clears the error, so empty or partial input is never flagged.
                        if (binding.groupInput1.sensorsInNadinP5.text.toString().toInt()
                            - text.toInt() >= 100
                        ) {
                            hideError(binding.groupInput1.sensorsInNadinP4)
                        } else {
                            showError(
                                binding.groupInput1.sensorsInNadinP4,
                                R.string.upper_threshold_minus_lower_threshold_not_less_than_100_mv
                            )
                        }
                    } catch (_: Exception) {
                        hideError(binding.groupInput1.sensorsInNadinP4)
                    }
                }
            )

            initEditText(
                binding.groupInput1.sensorsInNadinP5,
                "SENSORS:IN1ADIN",
                value,
                5,
                onTextChange = { text ->
                    try {
                        // The same rule seen from the upper field: the typed text minus the lower
                        // field's text must be at least 100, or the error goes on this field.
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

        // This listener writes "1" when checked and "0" when not into the entry that p(3) selects
        // in the same list, alongside whatever initSwitch does for parameter 3.
        modifiable["SENSORS:IN1AIN"]?.let { value ->
            initSwitch(
                binding.groupInput1.sensorsInNainP3,
                "SENSORS:IN1AIN",
                value,
                3,
                onCheckedChanged = { isChecked: Boolean ->
                    value[p(3)] = if (isChecked) "1" else "0"
                }
            )
        }

        // The pulse list holds the enable switch at parameter 1, with the same explicit "1"/"0"
        // write as above, a second switch at parameter 11 and a three-item spinner at parameter 7.
        modifiable["SENSORS:IN1PLS"]?.let { value ->
            initSwitch(
                binding.groupInput1.sensorsInNplsP1,
                "SENSORS:IN1PLS",
                value,
                1,
                onCheckedChanged = { isChecked: Boolean ->
                    value[p(1)] = if (isChecked) "1" else "0"
                }
            )

            initSwitch(binding.groupInput1.sensorsInNplsP11, "SENSORS:IN1PLS", value, 11)

            // The stored code is the item index, so never, after each event and after pulse
            // counter event map to "0", "1" and "2".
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

        // The frequency list has two switches, at parameters 1 and 4, and each writes its own
        // "1"/"0" through p.
        modifiable["SENSORS:IN1FRQ"]?.let { value ->
            initSwitch(
                binding.groupInput1.sensorsInNfrqP1,
                "SENSORS:IN1FRQ",
                value,
                1,
                onCheckedChanged = { isChecked: Boolean ->
                    value[p(1)] = if (isChecked) "1" else "0"
                }
            )

            initSwitch(
                binding.groupInput1.sensorsInNfrqP4,
                "SENSORS:IN1FRQ",
                value,
                4,
                onCheckedChanged = { isChecked: Boolean ->
                    value[p(4)] = if (isChecked) "1" else "0"
                }
            )
        }

        // The tachometer list has a switch at parameter 1 and a text field at parameter 5.
        modifiable["SENSORS:IN1TAHO"]?.let { value ->
            initSwitch(
                binding.groupInput1.sensorsInNtahoP1,
                "SENSORS:IN1TAHO",
                value,
                1,
                onCheckedChanged = { isChecked: Boolean ->
                    value[p(1)] = if (isChecked) "1" else "0"
                }
            )

            initEditText(binding.groupInput1.sensorsInNtahoP5, "SENSORS:IN1TAHO", value, 5)
        }

        // Runs after every control is bound, to set the starting subgroup from the stored mode.
        // takeIf skips an empty list, where reading an entry would throw
        // IndexOutOfBoundsException. The full set of codes is tested even on reduced models, so a
        // stored "FRQ" still shows subgroup4InputN.
        modifiable["SENSORS:IN1"]
            ?.takeIf { it.isNotEmpty() }
            ?.let { value ->
                binding.groupInput1.apply {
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



    // Sets up the input-2 group: its spinners, switches and text fields, and their visibility.
    private fun showInput2Group() {
        // Works like input 1 but through with() scopes and the getModifiable, getBinding and
        // getDeviceModel accessors. The same thirteen models get a reduced list, but here it holds
        // the minus-side modes NU, NS- and NB-, the opposite of input 1's plus-side modes.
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
                            if (this == DeviceModel.S_2010.value || this == DeviceModel.S_2011.value ||
                                this == DeviceModel.S_2012.value || this == DeviceModel.S_2013.value ||
                                this == DeviceModel.S_2410.value || this == DeviceModel.S_2411.value ||
                                this == DeviceModel.S_2412.value || this == DeviceModel.S_2413.value ||
                                this == DeviceModel.S_2613.value || this == DeviceModel.S_4510.value ||
                                this == DeviceModel.S_4511.value || this == DeviceModel.S_4512.value ||
                                this == DeviceModel.S_4513.value
                            )
                                // The three reduced labels sit at indexes 0 to 2 and match the
                                // codes NU, NS- and NB- decoded below.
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
                            // return@initSpinner returns the index only from this lambda, not from
                            // showInput2Group. On reduced models any code other than NU or NS-
                            // gives 2, so a stored "NB-" and a stored "NS+" both show the third
                            // item.
                            return@initSpinner with(getDeviceModel()) {
                                if (this == DeviceModel.S_2010.value || this == DeviceModel.S_2011.value ||
                                    this == DeviceModel.S_2012.value || this == DeviceModel.S_2013.value ||
                                    this == DeviceModel.S_2410.value || this == DeviceModel.S_2411.value ||
                                    this == DeviceModel.S_2412.value || this == DeviceModel.S_2413.value ||
                                    this == DeviceModel.S_2613.value || this == DeviceModel.S_4510.value ||
                                    this == DeviceModel.S_4511.value || this == DeviceModel.S_4512.value ||
                                    this == DeviceModel.S_4513.value
                                )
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
                                // The code is picked first, then the model test runs again to
                                // decide how many subgroups to update. Indexes above 1 on reduced
                                // models become "NB-".
                                val value = if (
                                    this == DeviceModel.S_2010.value || this == DeviceModel.S_2011.value ||
                                    this == DeviceModel.S_2012.value || this == DeviceModel.S_2013.value ||
                                    this == DeviceModel.S_2410.value || this == DeviceModel.S_2411.value ||
                                    this == DeviceModel.S_2412.value || this == DeviceModel.S_2413.value ||
                                    this == DeviceModel.S_2613.value || this == DeviceModel.S_4510.value ||
                                    this == DeviceModel.S_4511.value || this == DeviceModel.S_4512.value ||
                                    this == DeviceModel.S_4513.value
                                ) {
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
                                if (
                                    this == DeviceModel.S_2010.value || this == DeviceModel.S_2011.value ||
                                    this == DeviceModel.S_2012.value || this == DeviceModel.S_2013.value ||
                                    this == DeviceModel.S_2410.value || this == DeviceModel.S_2411.value ||
                                    this == DeviceModel.S_2412.value || this == DeviceModel.S_2413.value ||
                                    this == DeviceModel.S_2613.value || this == DeviceModel.S_4510.value ||
                                    this == DeviceModel.S_4511.value || this == DeviceModel.S_4512.value ||
                                    this == DeviceModel.S_4513.value
                                ) {
                                    // Reduced models can only select minus modes, and only
                                    // subgroup1InputN is changed here.
                                    getBinding().groupInput2.subgroup1InputN.visibility =
                                        if (value == "NS-" || value == "NB-") View.VISIBLE else View.GONE
                                } else {
                                    // For the full list, every subgroup is set, so switching from
                                    // "AIN" to "TAHO" hides sensorsInNainP3 and shows
                                    // subgroup5InputN.
                                    with(getBinding().groupInput2) {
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
                                // The chosen code is the value of the with block and so the result
                                // of the lambda.
                                value
                            }
                        }
                    )
                }
            }
        }

        // The null check follows the same pattern as `?.let` in input 1: a missing key leaves
        // these controls unbound.
        with(getModifiable()["SENSORS:IN2DIN"]) {
            val modifiableParametersValues = this
            if (modifiableParametersValues != null) {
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
                // Input2Group2ValueToIndex and Input2Group2IndexToValue, so the list order must
                // match what those functions expect.
                with(getBinding().groupInput2.sensorsInNdinP3) {
                    initSpinner(
                        this,
                        "SENSORS:IN2DIN",
                        modifiableParametersValues,
                        3,
                        listOf("0.125", "0.25", "0.5", "1", "2"),
                        Input2Group2ValueToIndex,
                        Input2Group2IndexToValue
                    )
                }
            }
        }

        // Five parameters: switches at 1 and 2, a filter spinner at 3 and the two thresholds at 4
        // and 5.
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
                with(getBinding().groupInput2.sensorsInNadinP3) {
                    initSpinner(
                        this,
                        "SENSORS:IN2ADIN",
                        modifiableParametersValues,
                        3,
                        listOf("0.125", "0.25", "0.5", "1", "2"),
                        Input2Group3ValueToIndex,
                        Input2Group3IndexToValue
                    )
                }
                with(getBinding().groupInput2.sensorsInNadinP4) {
                    // Arguments are positional: null fills the fifth parameter and the lambda
                    // fills the sixth, which is the one named onTextChange elsewhere in this file.
                    initEditText(
                        this,
                        "SENSORS:IN2ADIN",
                        modifiableParametersValues,
                        4,
                        null,
                        {
                            try {
                                // The upper text minus the typed lower value must be at least 100.
                                // For example, upper 900 and lower 850 give 50, and the error
                                // appears.
                                if (
                                    getBinding().groupInput2.sensorsInNadinP5.text.toString().toInt() -
                                    it.toInt() >= 100
                                ) hideError(getBinding().groupInput2.sensorsInNadinP4)
                                else showError(
                                    getBinding().groupInput2.sensorsInNadinP4,
                                    R.string.upper_threshold_minus_lower_threshold_not_less_than_100_mv
                                )
                            } catch (e: Exception) {
                                // Unparsable text on either field lands here and clears the error
                                // on the lower field.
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
                                // Mirrors the lower-field check from the upper side. The result
                                // goes only on the upper field.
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

        // The listener object is built from the same list and this fragment, so it can reach both
        // the parameters and the fragment's views.
        with(getModifiable()["SENSORS:IN2AIN"]) {
            val modifiableParametersValues = this
            if (modifiableParametersValues != null) {
                with(getBinding().groupInput2.sensorsInNainP3) {
                    initSwitch(
                        this,
                        "SENSORS:IN2AIN",
                        modifiableParametersValues,
                        3,
                        onCheckedChanged = Input2Group4AinToggle(modifiableParametersValues, this@Section12InputsFragment)
                    )
                }
            }
        }

        // The pulse enable switch gets its own listener object; the parameter 11 switch below has
        // none.
        with(getModifiable()["SENSORS:IN2PLS"]) {
            val modifiableParametersValues = this
            if (modifiableParametersValues != null) {
                with(getBinding().groupInput2.sensorsInNplsP1) {
                    initSwitch(
                        this,
                        "SENSORS:IN2PLS",
                        modifiableParametersValues,
                        1,
                        onCheckedChanged = Input2Group5PlsToggle(modifiableParametersValues, this@Section12InputsFragment)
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
                // Input2Group5ValueToInt and Input2Group5IntToText.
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
                        Input2Group5ValueToInt,
                        Input2Group5IntToText
                    )
                }
            }
        }

        // Both frequency switches get their own listener objects, each built from the same list
        // and fragment.
        with(getModifiable()["SENSORS:IN2FRQ"]) {
            val modifiableParametersValues = this
            if (modifiableParametersValues != null) {
                with(getBinding().groupInput2.sensorsInNfrqP1) {
                    initSwitch(
                        this,
                        "SENSORS:IN2FRQ",
                        modifiableParametersValues,
                        1,
                        onCheckedChanged = Input2Group6FrqToggle(modifiableParametersValues, this@Section12InputsFragment)
                    )
                }
                with(getBinding().groupInput2.sensorsInNfrqP4) {
                    initSwitch(
                        this,
                        "SENSORS:IN2FRQ",
                        modifiableParametersValues,
                        4,
                        onCheckedChanged = Input2Group6ParamsToggle(modifiableParametersValues, this@Section12InputsFragment)
                    )
                }
            }
        }

        // Only the tachometer switch has a listener; the parameter 5 text field is bound without
        // one.
        with(getModifiable()["SENSORS:IN2TAHO"]) {
            val modifiableParametersValues = this
            if (modifiableParametersValues != null) {
                with(getBinding().groupInput2.sensorsInNtahoP1) {
                    initSwitch(
                        this,
                        "SENSORS:IN2TAHO",
                        modifiableParametersValues,
                        1,
                        onCheckedChanged = Input2Group7TahoToggle(modifiableParametersValues, this@Section12InputsFragment)
                    )
                }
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

        with(getModifiable()["SENSORS:IN2"]) {
            val modifiableParametersValues = this
            // The null and empty checks are combined in one condition before the stored mode entry
            // is read.
            if (modifiableParametersValues != null && modifiableParametersValues.isNotEmpty()) {
                with(getBinding().groupInput2) {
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



    /**
     * Sets up the spinners, switches and text fields of the third input group
     * and shows the subgroup that matches the selected input mode.
     */
    private fun showInput3Group() {
        // Named arguments are used here. Input 3's reduced list has four items and adds voltage
        // measurement, so reduced models can pick AIN on this input.
        modifiable["SENSORS:IN3"]?.let { parameters ->
            getBinding().groupInput3.apply {

                // This local shadows the deviceModel property only for the items list. Each lambda
                // below reads getDeviceModel() again when it runs.
                val deviceModel = getDeviceModel()
                // The listed device models only offer the reduced set of input modes
                initSpinner(
                    materialSpinner = sensorsInNP2,
                    pageAndTag = "SENSORS:IN3",
                    modifiableParameters = parameters,
                    parameterNumber = 2,
                    items = if (deviceModel == DeviceModel.S_2010.value ||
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
                        listOf(
                            getString(R.string.not_used),
                            getString(R.string.discrete_no_plus),
                            getString(R.string.discrete_nc_plus),
                            getString(R.string.voltage_measurement)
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
                    spinnerItemIndex = { value ->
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
                            // Any code other than NU, NS+ or NB+ gives index 3. So a stored "AIN",
                            // and also an unlisted code such as "PLS", shows the voltage
                            // measurement item.
                            when (value) {
                                "NU" -> 0
                                "NS+" -> 1
                                "NB+" -> 2
                                else -> 3
                            }
                        } else {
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
                    parameterValue = { index, _ ->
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
                            // Index 3, or any higher index, becomes "AIN" on reduced models. The
                            // `also` block then updates the views without changing the returned
                            // code.
                            when (index) {
                                0 -> "NU"
                                1 -> "NS+"
                                2 -> "NB+"
                                else -> "AIN"
                            }.also { value ->
                                getBinding().groupInput3.apply {
                                    // The androidx isVisible setter maps true to VISIBLE and false
                                    // to GONE, so these lines match the explicit if/else forms in
                                    // the other groups.
                                    subgroup2InputN.isVisible = value == "NS+" || value == "NB+"
                                    sensorsInNainP3.isVisible = value == "AIN"
                                }
                            }
                        } else {
                            // The full nine-code mapping, with every subgroup updated in the also
                            // block below.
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


        // The DIN spinner stores the item index as its code, so a stored "2" shows "0.5".
        modifiable["SENSORS:IN3DIN"]?.let { parameters ->
            getBinding().groupInput3.apply {

                initSwitch(
                    switchMaterial = sensorsInNdinP1,
                    pageAndTag = "SENSORS:IN3DIN",
                    modifiableParameters = parameters,
                    parameterNumber = 1
                )

                initSwitch(
                    switchMaterial = sensorsInNdinP2,
                    pageAndTag = "SENSORS:IN3DIN",
                    modifiableParameters = parameters,
                    parameterNumber = 2
                )

                initSpinner(
                    materialSpinner = sensorsInNdinP3,
                    pageAndTag = "SENSORS:IN3DIN",
                    modifiableParameters = parameters,
                    parameterNumber = 3,
                    items = listOf("0.125", "0.25", "0.5", "1", "2"),
                    spinnerItemIndex = { it.toInt() },
                    parameterValue = { index, _ -> index.toString() }
                )
            }
        }

        // Thresholds are checked through extension functions on the field itself rather than the
        // fragment's two-argument hideError and showError.
        modifiable["SENSORS:IN3ADIN"]?.let { parameters ->
            getBinding().groupInput3.apply {

                initSwitch(
                    switchMaterial = sensorsInNadinP1,
                    pageAndTag = "SENSORS:IN3ADIN",
                    modifiableParameters = parameters,
                    parameterNumber = 1
                )

                initSwitch(
                    switchMaterial = sensorsInNadinP2,
                    pageAndTag = "SENSORS:IN3ADIN",
                    modifiableParameters = parameters,
                    parameterNumber = 2
                )

                initSpinner(
                    materialSpinner = sensorsInNadinP3,
                    pageAndTag = "SENSORS:IN3ADIN",
                    modifiableParameters = parameters,
                    parameterNumber = 3,
                    items = listOf("0.125", "0.25", "0.5", "1", "2"),
                    spinnerItemIndex = { it.toInt() },
                    parameterValue = { index, _ -> index.toString() }
                )

                initEditText(
                    textInputEditText = sensorsInNadinP4,
                    pageAndTag = "SENSORS:IN3ADIN",
                    modifiableParameters = parameters,
                    parameterNumber = 4,
                    onTextChange = {
                        try {
                            // For example, lower 1000 and upper 1100 give exactly 100, which
                            // passes because the test is >= 100.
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
                            getBinding().groupInput3.sensorsInNadinP4.hideError()
                        }
                    }
                )

                initEditText(
                    textInputEditText = sensorsInNadinP5,
                    pageAndTag = "SENSORS:IN3ADIN",
                    modifiableParameters = parameters,
                    parameterNumber = 5,
                    onTextChange = {
                        try {
                            // Reads the lower field's current text on every change to the upper
                            // field.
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

        // Checking the AIN switch unchecks and disables the first DIN switch (sensorsInNdinP1).
        // Unchecking it enables that switch again but does not restore its check.
        modifiable["SENSORS:IN3AIN"]?.let { parameters ->
            getBinding().groupInput3.apply {

                initSwitch(
                    switchMaterial = sensorsInNainP3,
                    pageAndTag = "SENSORS:IN3AIN",
                    modifiableParameters = parameters,
                    parameterNumber = 3,
                    onCheckedChanged = {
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

        // The pulse enable switch uses a listener object built from the list and this fragment.
        modifiable["SENSORS:IN3PLS"]?.let { parameters ->
            getBinding().groupInput3.apply {

                initSwitch(
                    switchMaterial = sensorsInNplsP1,
                    pageAndTag = "SENSORS:IN3PLS",
                    modifiableParameters = parameters,
                    parameterNumber = 1,
                    onCheckedChanged = Section12Input3GroupPlsSwitch(parameters, this@Section12InputsFragment)
                )

                initSwitch(
                    switchMaterial = sensorsInNplsP11,
                    pageAndTag = "SENSORS:IN3PLS",
                    modifiableParameters = parameters,
                    parameterNumber = 11
                )

                // The stored code is parsed straight into the item index, so "1" selects after
                // each event.
                initSpinner(
                    materialSpinner = sensorsInNplsP7,
                    pageAndTag = "SENSORS:IN3PLS",
                    modifiableParameters = parameters,
                    parameterNumber = 7,
                    items = listOf(
                        getString(R.string.never),
                        getString(R.string.after_each_event),
                        getString(R.string.after_pulse_counter_event)
                    ),
                    spinnerItemIndex = { it.toInt() },
                    parameterValue = { index, _ -> index.toString() }
                )
            }
        }

        // The two frequency switches use different listener classes: one for parameter 1 and one
        // for parameter 4.
        modifiable["SENSORS:IN3FRQ"]?.let { parameters ->
            getBinding().groupInput3.apply {

                initSwitch(
                    switchMaterial = sensorsInNfrqP1,
                    pageAndTag = "SENSORS:IN3FRQ",
                    modifiableParameters = parameters,
                    parameterNumber = 1,
                    onCheckedChanged = Section12Input3GroupFrqSwitch(parameters, this@Section12InputsFragment)
                )

                initSwitch(
                    switchMaterial = sensorsInNfrqP4,
                    pageAndTag = "SENSORS:IN3FRQ",
                    modifiableParameters = parameters,
                    parameterNumber = 4,
                    onCheckedChanged = Section12Input3GroupFrqEnable(parameters, this@Section12InputsFragment)
                )
            }
        }

        modifiable["SENSORS:IN3TAHO"]?.let { parameters ->
            getBinding().groupInput3.apply {

                initSwitch(
                    switchMaterial = sensorsInNtahoP1,
                    pageAndTag = "SENSORS:IN3TAHO",
                    modifiableParameters = parameters,
                    parameterNumber = 1,
                    onCheckedChanged = {

                        if (it) {
                            // The tachometer text field at parameter 5 is editable exactly while
                            // the switch at parameter 1 is checked.
                            sensorsInNtahoP5.isEnabled = true
                        } else {
                            sensorsInNtahoP5.isEnabled = false
                        }
                    }
                )

                initEditText(
                    textInputEditText = sensorsInNtahoP5,
                    pageAndTag = "SENSORS:IN3TAHO",
                    modifiableParameters = parameters,
                    parameterNumber = 5
                )
            }
        }

        // Sets the starting visibility from the stored mode. It uses the full code set regardless
        // of model, so on a reduced model a stored "AIN" shows sensorsInNainP3.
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


    // Sets up the input-4 controls and shows only the subgroup that matches the selected mode.
    private fun showInput4Group() {
        // A missing key gives null, and then the mode spinner is not set up at all.
        val inputList = getModifiable()["SENSORS:IN4"]
        // A missing key leaves the whole mode spinner unbound, but the later DIN, ADIN and other
        // blocks still run on their own keys.
        if (inputList != null) {
            val sensorIN4Spinner = binding.groupInput4.sensorsInNP2
            val currentDevice = getDeviceModel()
            // This reduced test lists seven models, the same seven that init gives exactly five
            // groups. The six extra models tested in inputs 1 to 3 get the full list here.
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
                    // The if/else-if chain works like a when: "NU" gives 0, "NS-" gives 1, and
                    // anything else gives 2.
                    if ((currentDevice == DeviceModel.S_2010.value) ||
                        (currentDevice == DeviceModel.S_2011.value) ||
                        (currentDevice == DeviceModel.S_2410.value) ||
                        (currentDevice == DeviceModel.S_2411.value) ||
                        (currentDevice == DeviceModel.S_2613.value) ||
                        (currentDevice == DeviceModel.S_4510.value) ||
                        (currentDevice == DeviceModel.S_4511.value)
                    ) {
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
                    // The `value` declared above has no initializer. Each when branch below
                    // assigns it once, and the else arms make that assignment certain before it is
                    // read.
                    val currentDevice = getDeviceModel()
                    if ((currentDevice == DeviceModel.S_2010.value) ||
                        (currentDevice == DeviceModel.S_2011.value) ||
                        (currentDevice == DeviceModel.S_2410.value) ||
                        (currentDevice == DeviceModel.S_2411.value) ||
                        (currentDevice == DeviceModel.S_2613.value) ||
                        (currentDevice == DeviceModel.S_4510.value) ||
                        (currentDevice == DeviceModel.S_4511.value)
                    ) {
                        when (newIndex) {
                            0 -> value = "NU"
                            1 -> value = "NS-"
                            else -> value = "NB-"
                        }
                        // setVisibility is the same setter as the `visibility` property used in
                        // the other groups. Reduced models update only subgroup1InputN.
                        binding.groupInput4.subgroup1InputN.setVisibility(if (value == "NS-" || value == "NB-") View.VISIBLE else View.GONE)
                    } else {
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
                        // With the full list each of the six views is set, so exactly the subgroup
                        // for the new code is visible, or none for "NU".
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
        // toIntOrNull ?: 0 maps an empty or non-numeric stored code to index 0 ("0.125") instead
        // of throwing.
        val inputDinList = getModifiable()["SENSORS:IN4DIN"]
        if (inputDinList != null) {
            initSwitch(binding.groupInput4.sensorsInNdinP1, "SENSORS:IN4DIN", inputDinList, 1)
            initSwitch(binding.groupInput4.sensorsInNdinP2, "SENSORS:IN4DIN", inputDinList, 2)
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
        // Same filter spinner fallback as the DIN list, plus the two threshold fields at
        // parameters 4 and 5.
        val inputADinList = getModifiable()["SENSORS:IN4ADIN"]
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
                        // param is upper minus lower. For example, 3000 − 2950 = 50, so the lower
                        // field shows the error.
                        val param =
                            binding.groupInput4.sensorsInNadinP5.text.toString().toInt() - text.toInt()
                        if (param >= 100) hideError(binding.groupInput4.sensorsInNadinP4) else showError(
                            binding.groupInput4.sensorsInNadinP4,
                            R.string.upper_threshold_minus_lower_threshold_not_less_than_100_mv
                        )
                    } catch (ignored: Exception) {
                        // An unparsable value in either field makes the check fail quietly and
                        // clears this field's error.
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
                        // The upper-field version; for example 3100 − 2950 = 150 clears its error.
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
        val inputAinList = getModifiable()["SENSORS:IN4AIN"]
        if (inputAinList != null) {
            // Positional null for the fifth argument and an empty listener for the sixth. Unlike
            // input 3, checking AIN here changes no other control.
            initSwitch(
                binding.groupInput4.sensorsInNainP3,
                "SENSORS:IN4AIN",
                inputAinList,
                3,
                null,
                { }
            )
        }
        // The enable switch gets an empty listener; the parameter 11 switch and the parameter 7
        // spinner follow.
        val inputPlsList = getModifiable()["SENSORS:IN4PLS"]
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
            // An unparsable stored code falls back to index 0, the never item.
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
        // Both frequency switches get empty listeners, so neither one affects the other.
        val inputFrqList = getModifiable()["SENSORS:IN4FRQ"]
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
        // The tachometer text field stays enabled whatever the switch shows, because the switch's
        // listener is empty.
        val inputTahoList = getModifiable()["SENSORS:IN4TAHO"]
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
        val inputList4 = getModifiable()["SENSORS:IN4"]
        // !isEmpty() is the same test as isNotEmpty() in the other groups and guards the read of
        // the mode entry.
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


    // Sets up the controls of input 5 (mode, thresholds and mode-specific settings) from the stored configuration.
    private fun showInput5Group() {
        // Here the helpers are called with the view as receiver. ?.also runs the block only when
        // the key exists, and its result is not used.
        modifiable["SENSORS:IN5"]
            ?.also { group ->
                binding.groupInput5.sensorsInNP2.initSpinner(
                    pageAndTag = "SENSORS:IN5",
                    modifiableParameters = group,
                    parameterNumber = 2,
                    items = when (deviceModel) {
                        // A comma-separated when branch matches any of its values. These seven
                        // models get the three-item minus-side list.
                        DeviceModel.S_2010.value, DeviceModel.S_2011.value, DeviceModel.S_2410.value, DeviceModel.S_2411.value, DeviceModel.S_2613.value, DeviceModel.S_4510.value, DeviceModel.S_4511.value -> listOf(
                            getString(R.string.not_used),
                            getString(R.string.discrete_no_minis),
                            getString(R.string.discrete_nc_minus)
                        )

                        else -> listOf(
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
                    spinnerItemIndex = { value ->
                        when (deviceModel) {
                            // Six of the seven reduced models share this branch. S_4511 has its
                            // own branch just below with the same mapping, so all seven decode
                            // codes the same way: "NU" gives 0, "NS-" gives 1, anything else gives
                            // 2.
                            DeviceModel.S_2010.value, DeviceModel.S_2011.value, DeviceModel.S_2410.value, DeviceModel.S_2411.value, DeviceModel.S_2613.value, DeviceModel.S_4510.value -> {
                                when (value) {
                                    "NU" -> 0
                                    "NS-" -> 1
                                    else -> 2
                                }
                            }

                            DeviceModel.S_4511.value -> {
                                when (value) {
                                    "NU" -> 0
                                    "NS-" -> 1
                                    else -> 2
                                }
                            }

                            else -> {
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
                        }
                    },
                    parameterValue = { position, _ ->
                        when (deviceModel) {
                            // The reverse mapping lists all seven reduced models in one branch.
                            // Indexes above 1 become "NB-".
                            DeviceModel.S_2010.value, DeviceModel.S_2011.value, DeviceModel.S_2410.value, DeviceModel.S_2411.value, DeviceModel.S_2613.value, DeviceModel.S_4510.value, DeviceModel.S_4511.value -> {
                                when (position) {

                                    0 -> "NU"
                                    1 -> "NS-"
                                    else -> "NB-"
                                }.also { value ->
                                    binding.groupInput5.subgroup1InputN.visibility =
                                        if (value == "NS-" || value == "NB-") View.VISIBLE else View.GONE
                                }
                            }

                            else -> {
                                // Full mapping. The also block sets all six views, so for example
                                // "AIN" shows only sensorsInNainP3.
                                when (position) {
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
                                    binding.groupInput5.subgroup1InputN.visibility =
                                        if (value == "NS-" || value == "NB-") View.VISIBLE else View.GONE
                                    binding.groupInput5.subgroup2InputN.visibility =
                                        if (value == "NS+" || value == "NB+") View.VISIBLE else View.GONE
                                    binding.groupInput5.sensorsInNainP3.visibility =
                                        if (value == "AIN") View.VISIBLE else View.GONE
                                    binding.groupInput5.subgroup3InputN.visibility =
                                        if (value == "PLS") View.VISIBLE else View.GONE
                                    binding.groupInput5.subgroup4InputN.visibility =
                                        if (value == "FRQ") View.VISIBLE else View.GONE
                                    binding.groupInput5.subgroup5InputN.visibility =
                                        if (value == "TAHO") View.VISIBLE else View.GONE
                                }
                            }
                        }
                    }
                )
            }
        // Same DIN layout as the other inputs; a non-numeric stored filter code selects index 0.
        modifiable["SENSORS:IN5DIN"]
            ?.also { sensor ->
                binding.groupInput5.sensorsInNdinP1.initSwitch(
                    pageAndTag = "SENSORS:IN5DIN",
                    modifiableParameters = sensor,
                    parameterNumber = 1
                )
                binding.groupInput5.sensorsInNdinP2.initSwitch(
                    pageAndTag = "SENSORS:IN5DIN",
                    modifiableParameters = sensor,
                    parameterNumber = 2
                )
                binding.groupInput5.sensorsInNdinP3.initSpinner(
                    pageAndTag = "SENSORS:IN5DIN",
                    modifiableParameters = sensor,
                    parameterNumber = 3,
                    items = listOf("0.125", "0.25", "0.5", "1", "2"),
                    spinnerItemIndex = { value -> value.toIntOrNull() ?: 0 },
                    parameterValue = { position, _ -> position.toString() }
                )
            }
        // Switches at 1 and 2, a filter spinner at 3, and threshold fields at 4 and 5.
        modifiable["SENSORS:IN5ADIN"]
            ?.also { sensor ->
                binding.groupInput5.sensorsInNadinP1.initSwitch(
                    pageAndTag = "SENSORS:IN5ADIN",
                    modifiableParameters = sensor,
                    parameterNumber = 1
                )
                binding.groupInput5.sensorsInNadinP2.initSwitch(
                    pageAndTag = "SENSORS:IN5ADIN",
                    modifiableParameters = sensor,
                    parameterNumber = 2
                )
                binding.groupInput5.sensorsInNadinP3.initSpinner(
                    pageAndTag = "SENSORS:IN5ADIN",
                    modifiableParameters = sensor,
                    parameterNumber = 3,
                    items = listOf("0.125", "0.25", "0.5", "1", "2"),
                    spinnerItemIndex = { value -> value.toIntOrNull() ?: 0 },
                    parameterValue = { position, _ -> position.toString() }
                )
                binding.groupInput5.sensorsInNadinP4.initEditText(
                    pageAndTag = "SENSORS:IN5ADIN",
                    modifiableParameters = sensor,
                    parameterNumber = 4,
                    onTextChange = { value ->
                        try {
                            // For example, upper 500 and lower 450 give 50, which is below 100, so
                            // the lower field shows the error.
                            if (binding.groupInput5.sensorsInNadinP5.text.toString()
                                    .toInt() - value.toInt() >= 100
                            ) {
                                binding.groupInput5.sensorsInNadinP4.hideError()
                            } else {
                                binding.groupInput5.sensorsInNadinP4.showError(R.string.upper_threshold_minus_lower_threshold_not_less_than_100_mv)
                            }
                        } catch (e: Exception) {
                            binding.groupInput5.sensorsInNadinP4.hideError()
                        }
                    }
                )
                binding.groupInput5.sensorsInNadinP5.initEditText(
                    pageAndTag = "SENSORS:IN5ADIN",
                    modifiableParameters = sensor,
                    parameterNumber = 5,
                    onTextChange = { value ->
                        try {
                            // The upper-field check; a parse failure on either side clears only
                            // this field's error.
                            if (value.toInt() - binding.groupInput5.sensorsInNadinP4.text.toString()
                                    .toInt() >= 100
                            ) {
                                binding.groupInput5.sensorsInNadinP5.hideError()
                            } else {
                                binding.groupInput5.sensorsInNadinP5.showError(R.string.upper_threshold_minus_lower_threshold_not_less_than_100_mv)
                            }
                        } catch (e: Exception) {
                            binding.groupInput5.sensorsInNadinP5.hideError()
                        }
                    }
                )
            }
        // The AIN switch has an empty listener, so checking it changes no other control in group
        // 5.
        modifiable["SENSORS:IN5AIN"]
            ?.also { sensor ->
                binding.groupInput5.sensorsInNainP3.initSwitch(
                    pageAndTag = "SENSORS:IN5AIN",
                    modifiableParameters = sensor,
                    parameterNumber = 3,
                    onCheckedChanged = { }
                )
            }
        // The pulse enable switch has an empty listener and the parameter 11 switch has none.
        modifiable["SENSORS:IN5PLS"]
            ?.also { sensor ->
                binding.groupInput5.sensorsInNplsP1.initSwitch(
                    pageAndTag = "SENSORS:IN5PLS",
                    modifiableParameters = sensor,
                    parameterNumber = 1, onCheckedChanged = { }
                )
                binding.groupInput5.sensorsInNplsP11.initSwitch(
                    pageAndTag = "SENSORS:IN5PLS",
                    modifiableParameters = sensor,
                    parameterNumber = 11
                )
                // An unparsable stored pulse code falls back to index 0, the never item.
                binding.groupInput5.sensorsInNplsP7.initSpinner(
                    pageAndTag = "SENSORS:IN5PLS",
                    modifiableParameters = sensor,
                    parameterNumber = 7,
                    items = listOf(
                        getString(R.string.never),
                        getString(R.string.after_each_event),
                        getString(R.string.after_pulse_counter_event)
                    ),
                    spinnerItemIndex = { value -> value.toIntOrNull() ?: 0 },
                    parameterValue = { position, _ -> position.toString() }
                )
            }
        // Both frequency switches have empty listeners.
        modifiable["SENSORS:IN5FRQ"]
            ?.also { sensor ->
                binding.groupInput5.sensorsInNfrqP1.initSwitch(
                    pageAndTag = "SENSORS:IN5FRQ",
                    modifiableParameters = sensor,
                    parameterNumber = 1,
                    onCheckedChanged = { }
                )
                binding.groupInput5.sensorsInNfrqP4.initSwitch(
                    pageAndTag = "SENSORS:IN5FRQ",
                    modifiableParameters = sensor,
                    parameterNumber = 4,
                    onCheckedChanged = { }
                )
            }
        // The tachometer field at parameter 5 stays enabled whatever the switch at parameter 1
        // shows.
        modifiable["SENSORS:IN5TAHO"]
            ?.also { sensor ->
                binding.groupInput5.sensorsInNtahoP1.initSwitch(
                    pageAndTag = "SENSORS:IN5TAHO",
                    modifiableParameters = sensor,
                    parameterNumber = 1,
                    onCheckedChanged = { }
                )
                binding.groupInput5.sensorsInNtahoP5.initEditText(
                    pageAndTag = "SENSORS:IN5TAHO",
                    modifiableParameters = sensor,
                    parameterNumber = 5
                )
            }
        // The mode entry is read with 2.toParameterIndex(). The block runs only for a non-empty
        // list and shows at most one subgroup.
        modifiable["SENSORS:IN5"]?.also { sensors ->
            if (sensors.isNotEmpty()) {
                binding.groupInput5.subgroup1InputN.visibility =
                    if (sensors[2.toParameterIndex()] == "NS-" || sensors[2.toParameterIndex()] == "NB-") View.VISIBLE else View.GONE
                binding.groupInput5.subgroup2InputN.visibility =
                    if (sensors[2.toParameterIndex()] == "NS+" || sensors[2.toParameterIndex()] == "NB+") View.VISIBLE else View.GONE
                binding.groupInput5.sensorsInNainP3.visibility =
                    if (sensors[2.toParameterIndex()] == "AIN") View.VISIBLE else View.GONE
                binding.groupInput5.subgroup3InputN.visibility =
                    if (sensors[2.toParameterIndex()] == "PLS") View.VISIBLE else View.GONE
                binding.groupInput5.subgroup4InputN.visibility =
                    if (sensors[2.toParameterIndex()] == "FRQ") View.VISIBLE else View.GONE
                binding.groupInput5.subgroup5InputN.visibility =
                    if (sensors[2.toParameterIndex()] == "TAHO") View.VISIBLE else View.GONE
            }
        }
    }


    /**
     * No model test: init calls this only in its six-group branch, so input 6 always gets the full
     * nine-item list. For example, a stored "NB+" gives index 4 and shows subgroup2InputN.
     */
    private fun showInput6Group() {
        val sensorsInNParameterList = modifiable["SENSORS:IN6"]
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
                        // Semicolons separate when branches written on one line. Any index from 8
                        // upward gives "TAHO".
                        0 -> "NU"; 1 -> "NS-"; 2 -> "NB-"; 3 -> "NS+"; 4 -> "NB+"; 5 -> "PLS"
                        6 -> "FRQ"; 7 -> "AIN"; else -> "TAHO"
                    }
                    // All six views are set on each selection, so only the new mode's subgroup
                    // stays visible.
                    with (binding.groupInput6) {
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

        // The DIN list binds two switches and a filter spinner to parameters 1, 2 and 3.
        val sensorsInNdinParameterList = modifiable["SENSORS:IN6DIN"]
        if (sensorsInNdinParameterList != null) {
            initSwitch(binding.groupInput6.sensorsInNdinP1, "SENSORS:IN6DIN", sensorsInNdinParameterList, 1)
            initSwitch(binding.groupInput6.sensorsInNdinP2, "SENSORS:IN6DIN", sensorsInNdinParameterList, 2)
            // Any value outside codes "0" to "3", including an empty one, selects "2". The
            // next write then stores "4".
            initSpinner(binding.groupInput6.sensorsInNdinP3, "SENSORS:IN6DIN", sensorsInNdinParameterList, 3, listOf("0.125","0.25","0.5","1","2"),
                { value ->
                    when (value) {
                        "0" -> 0
                        "1" -> 1
                        "2" -> 2
                        "3" -> 3
                        else -> 4
                    }
                },
                { position, _ ->
                    when (position) {
                        // The written codes run from "0" to "4", one per item in list order, with
                        // index 4 and anything beyond it giving "4".
                        0 -> "0"
                        1 -> "1"
                        2 -> "2"
                        3 -> "3"
                        else -> "4"
                    }
                }
            )
        }

        // Same explicit filter mapping as the DIN list, plus the two threshold fields.
        val sensorsInNadinParameterList = modifiable["SENSORS:IN6ADIN"]
        if (sensorsInNadinParameterList != null) {
            initSwitch(binding.groupInput6.sensorsInNadinP1, "SENSORS:IN6ADIN", sensorsInNadinParameterList, 1)
            initSwitch(binding.groupInput6.sensorsInNadinP2, "SENSORS:IN6ADIN", sensorsInNadinParameterList, 2)
            initSpinner(binding.groupInput6.sensorsInNadinP3, "SENSORS:IN6ADIN", sensorsInNadinParameterList, 3, listOf("0.125","0.25","0.5","1","2"),
                { value ->
                    when (value) {
                        "0" -> 0
                        "1" -> 1
                        "2" -> 2
                        "3" -> 3
                        else -> 4
                    }
                },
                { position, _ ->
                    when (position) {
                        0 -> "0"
                        1 -> "1"
                        2 -> "2"
                        3 -> "3"
                        else -> "4"
                    }
                }
            )
            // The upper threshold (p5) must exceed the lower one (p4) by at least 100 mV
            initEditText(binding.groupInput6.sensorsInNadinP4, "SENSORS:IN6ADIN", sensorsInNadinParameterList,
                4, onTextChange = { text -> try {
                    // Integer.parseInt throws NumberFormatException on bad text just like toInt,
                    // and the catch clears the error. For example, upper 2000 and lower 1950 give
                    // 50, which shows the error.
                    if (Integer.parseInt(binding.groupInput6.sensorsInNadinP5.text.toString()) - Integer.parseInt(text) >= 100) { hideError(binding.groupInput6.sensorsInNadinP4) }
                    else { showError(binding.groupInput6.sensorsInNadinP4, R.string.upper_threshold_minus_lower_threshold_not_less_than_100_mv) }
                } catch (e: Exception) { hideError(binding.groupInput6.sensorsInNadinP4) } }
            )
            // The upper-field check; for example 2100 − 1950 = 150 clears this field's error.
            initEditText(binding.groupInput6.sensorsInNadinP5, "SENSORS:IN6ADIN", sensorsInNadinParameterList,
                5, onTextChange = { text -> try {
                    if (Integer.parseInt(text) - Integer.parseInt(binding.groupInput6.sensorsInNadinP4.text.toString()) >= 100) { hideError(binding.groupInput6.sensorsInNadinP5) }
                    else { showError(binding.groupInput6.sensorsInNadinP5, R.string.upper_threshold_minus_lower_threshold_not_less_than_100_mv) }
                } catch (e: Exception) { hideError(binding.groupInput6.sensorsInNadinP5) } }
            )
        }

        val sensorsInNainParameterList = modifiable["SENSORS:IN6AIN"]
        if (sensorsInNainParameterList != null) {
            // The AIN switch enables both ADIN threshold fields while checked and disables them
            // while unchecked. Their text and error state are left as they are.
            initSwitch(binding.groupInput6.sensorsInNainP3, "SENSORS:IN6AIN", sensorsInNainParameterList, 3, onCheckedChanged = { isChecked ->
                with(binding.groupInput6) {
                    sensorsInNadinP4.isEnabled = isChecked
                    sensorsInNadinP5.isEnabled = isChecked
                }
            })
        }

        val sensorsInNplsParameterList = modifiable["SENSORS:IN6PLS"]
        if (sensorsInNplsParameterList != null) {
            // The parameter 11 switch is enabled only while the pulse enable switch at parameter 1
            // is checked.
            initSwitch(binding.groupInput6.sensorsInNplsP1, "SENSORS:IN6PLS", sensorsInNplsParameterList, 1, onCheckedChanged = { isChecked ->
                binding.groupInput6.sensorsInNplsP11.isEnabled = isChecked
            })
            initSwitch(binding.groupInput6.sensorsInNplsP11, "SENSORS:IN6PLS", sensorsInNplsParameterList, 11)
            initSpinner(binding.groupInput6.sensorsInNplsP7, "SENSORS:IN6PLS", sensorsInNplsParameterList, 7, listOf(getString(R.string.never),getString(R.string.after_each_event),getString(R.string.after_pulse_counter_event)),
                { value -> value.toIntOrNull() ?: 0 },
                { position, _ -> position.toString() }
            )
        }

        val input6FrqParameterList = modifiable["SENSORS:IN6FRQ"]
        if (input6FrqParameterList != null) {
            // Unchecking parameter 1 disables parameter 4 but leaves its check state alone.
            initSwitch(binding.groupInput6.sensorsInNfrqP1, "SENSORS:IN6FRQ", input6FrqParameterList, 1, onCheckedChanged = { isChecked ->
                binding.groupInput6.sensorsInNfrqP4.isEnabled = isChecked
            })
            // Checking parameter 4 forces parameter 1 on. Through the listener above, that in turn
            // keeps parameter 4 enabled.
            initSwitch(binding.groupInput6.sensorsInNfrqP4, "SENSORS:IN6FRQ", input6FrqParameterList, 4, onCheckedChanged = { isChecked ->
                if (isChecked) binding.groupInput6.sensorsInNfrqP1.isChecked = true
            })
        }

        val sensorsInNtahoParameterList = modifiable["SENSORS:IN6TAHO"]
        if (sensorsInNtahoParameterList != null) {
            // The tachometer field at parameter 5 is editable only while the switch at parameter 1
            // is checked.
            initSwitch(binding.groupInput6.sensorsInNtahoP1, "SENSORS:IN6TAHO", sensorsInNtahoParameterList, 1, onCheckedChanged = { isChecked ->
                binding.groupInput6.sensorsInNtahoP5.isEnabled = isChecked
            })
            initEditText(binding.groupInput6.sensorsInNtahoP5, "SENSORS:IN6TAHO", sensorsInNtahoParameterList, 5)
        }

        // Show only the subgroup matching the stored input mode
        val input6List = modifiable["SENSORS:IN6"]
        if (input6List != null && input6List.isNotEmpty()) {
            with(binding.groupInput6) {
                // Written as a negated condition, with the same outcome as the other groups: GONE
                // unless the code is NS- or NB-.
                subgroup1InputN.visibility = if (input6List[p(2)] != "NS-" && input6List[p(2)] != "NB-") { View.GONE } else { View.VISIBLE }
                subgroup2InputN.visibility = if (input6List[p(2)] != "NS+" && input6List[p(2)] != "NB+") { View.GONE } else { View.VISIBLE }
                sensorsInNainP3.visibility = if (input6List[p(2)] == "AIN") { View.VISIBLE } else { View.GONE }
                subgroup3InputN.visibility = if (input6List[p(2)] == "PLS") { View.VISIBLE } else { View.GONE }
                subgroup4InputN.visibility = if (input6List[p(2)] == "FRQ") { View.VISIBLE } else { View.GONE }
                subgroup5InputN.visibility = if (input6List[p(2)] == "TAHO") { View.VISIBLE } else { View.GONE }
            }
        }
    }



    private fun hideInput4Group() {
        // This local shadows the binding property with the same object. Both the header and the
        // content are set to GONE, so neither takes up space in the layout.
        val binding: FragmentSection12InputsBinding = getBinding()
        binding.groupInput4ExpansionHeader.visibility = View.GONE
        binding.groupInput4ExpansionLayout.visibility = View.GONE
    }

    private fun hideInput5Group() {
        // Hides group 5's header and content together, as for group 4.
        val binding: FragmentSection12InputsBinding = getBinding()
        binding.groupInput5ExpansionHeader.visibility = View.GONE
        binding.groupInput5ExpansionLayout.visibility = View.GONE
    }

    private fun hideInput6Group() {
        // Hides group 6's header and content together, as for groups 4 and 5.
        val binding: FragmentSection12InputsBinding = getBinding()
        binding.groupInput6ExpansionHeader.visibility = View.GONE
        binding.groupInput6ExpansionLayout.visibility = View.GONE
    }

    /**
     * Restores the sensor settings of inputs 1 to 6 from the stored configuration
     * into the modifiable configuration and refreshes the section.
     */
    @Subscribe
    fun onDiscardConfigurationChange(
        @Suppress("UNUSED_PARAMETER") event: ConfigurationFragment.Event.DiscardConfigurationChange
    ) {
        // Each of the 42 lists (seven per input, inputs 1 to 6) is copied with toMutableList,
        // which always makes a new list. Later edits to modifiable therefore never touch
        // configuration. A key missing from configuration leaves its modifiable entry as it was.
        getConfiguration()["SENSORS:IN1"]?.let { getModifiable()["SENSORS:IN1"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN1DIN"]?.let { getModifiable()["SENSORS:IN1DIN"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN1ADIN"]?.let { getModifiable()["SENSORS:IN1ADIN"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN1AIN"]?.let { getModifiable()["SENSORS:IN1AIN"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN1PLS"]?.let { getModifiable()["SENSORS:IN1PLS"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN1FRQ"]?.let { getModifiable()["SENSORS:IN1FRQ"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN1TAHO"]?.let { getModifiable()["SENSORS:IN1TAHO"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN2"]?.let { getModifiable()["SENSORS:IN2"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN2DIN"]?.let { getModifiable()["SENSORS:IN2DIN"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN2ADIN"]?.let { getModifiable()["SENSORS:IN2ADIN"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN2AIN"]?.let { getModifiable()["SENSORS:IN2AIN"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN2PLS"]?.let { getModifiable()["SENSORS:IN2PLS"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN2FRQ"]?.let { getModifiable()["SENSORS:IN2FRQ"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN2TAHO"]?.let { getModifiable()["SENSORS:IN2TAHO"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN3"]?.let { getModifiable()["SENSORS:IN3"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN3DIN"]?.let { getModifiable()["SENSORS:IN3DIN"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN3ADIN"]?.let { getModifiable()["SENSORS:IN3ADIN"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN3AIN"]?.let { getModifiable()["SENSORS:IN3AIN"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN3PLS"]?.let { getModifiable()["SENSORS:IN3PLS"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN3FRQ"]?.let { getModifiable()["SENSORS:IN3FRQ"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN3TAHO"]?.let { getModifiable()["SENSORS:IN3TAHO"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN4"]?.let { getModifiable()["SENSORS:IN4"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN4DIN"]?.let { getModifiable()["SENSORS:IN4DIN"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN4ADIN"]?.let { getModifiable()["SENSORS:IN4ADIN"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN4AIN"]?.let { getModifiable()["SENSORS:IN4AIN"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN4PLS"]?.let { getModifiable()["SENSORS:IN4PLS"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN4FRQ"]?.let { getModifiable()["SENSORS:IN4FRQ"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN4TAHO"]?.let { getModifiable()["SENSORS:IN4TAHO"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN5"]?.let { getModifiable()["SENSORS:IN5"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN5DIN"]?.let { getModifiable()["SENSORS:IN5DIN"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN5ADIN"]?.let { getModifiable()["SENSORS:IN5ADIN"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN5AIN"]?.let { getModifiable()["SENSORS:IN5AIN"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN5PLS"]?.let { getModifiable()["SENSORS:IN5PLS"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN5FRQ"]?.let { getModifiable()["SENSORS:IN5FRQ"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN5TAHO"]?.let { getModifiable()["SENSORS:IN5TAHO"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN6"]?.let { getModifiable()["SENSORS:IN6"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN6DIN"]?.let { getModifiable()["SENSORS:IN6DIN"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN6ADIN"]?.let { getModifiable()["SENSORS:IN6ADIN"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN6AIN"]?.let { getModifiable()["SENSORS:IN6AIN"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN6PLS"]?.let { getModifiable()["SENSORS:IN6PLS"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN6FRQ"]?.let { getModifiable()["SENSORS:IN6FRQ"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN6TAHO"]?.let { getModifiable()["SENSORS:IN6TAHO"] = it.toMutableList() }
        // Must run after every copy, so the rebound controls read the restored lists. Highlighting
        // then repaints the headers, and the discard button's visibility is updated last.
        init()
        initGroupHighlighting()
        toggleDiscardConfigurationChangeButtonVisibility()
    }
}
