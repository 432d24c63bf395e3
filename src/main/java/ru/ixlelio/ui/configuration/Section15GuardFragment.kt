/*
 * Binds the GUARD configuration section to a form of switches, spinners and text fields. It reads
 * and writes the string lists held in the inherited modifiable map under six keys: GUARD:GLOBAL,
 * GUARD:MODE0, GUARD:MODE1, GUARD:STS, GUARD:ADD and GUARD:AUTOGUARD. onCreateView inflates the
 * view through a generated binding, and init then ties each widget to one numbered parameter of
 * its key's list, skipping any key absent from modifiable. For MODE0 and MODE1 the current device
 * model picks one of two groups of parameter 6 switches and hides the other, while a few listeners
 * keep dependent fields enabled or visible. On a discard event the edited lists are replaced by
 * copies of the stored configuration, init runs again and the discard button's visibility is
 * recomputed.
 */
package ru.ixlelio.ui.configuration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.LogUtils
import org.greenrobot.eventbus.Subscribe
import ru.ixlelio.core.device.DeviceModel
import ru.ixlelio.ui.configuration.databinding.FragmentSection15GuardBinding

/**
 * Has no constructor arguments, so newInstance and the framework's own recreation of the fragment
 * build it the same way.
 */
class Section15GuardFragment : ConfigurationSectionFragment() {

    /**
     * Companion object containing the factory method to create a new instance of this fragment.
     */
    companion object {
        /**
         * Factory method to create a new instance of this fragment.
         *
         * @return A new instance of fragment [Section15GuardFragment].
         */
        fun newInstance(): Section15GuardFragment {
            return Section15GuardFragment()
        }
    }

    /**
     * Holds the binding only between onCreateView and onDestroyView and is null outside that
     * window, so the fragment does not keep a destroyed view hierarchy alive.
     */
    private var _binding: FragmentSection15GuardBinding? = null

    /**
     * Non-null accessor for use while the view exists; reading it while _binding is null throws
     * NullPointerException, so it must not be used before onCreateView or after onDestroyView.
     */
    private val binding: FragmentSection15GuardBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentSection15GuardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before calling super so no binding outlives the view it was inflated from.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Each block runs only when its key is present in modifiable, so a section missing from the
     * loaded data leaves its widgets untouched. Every widget receives the key, that key's live
     * list and a parameter number, and spinners also receive a parse function from stored string
     * to index and a format function back.
     */
    override fun init() {
        modifiable["GUARD:GLOBAL"]?.let { list ->
            initSwitch(binding.guardGlobalP1, "GUARD:GLOBAL", list, 1)
        }

        // MODE0 has two alternative groups of parameter 6 switches; the device model decides which
        // group is bound and which container is hidden.
        modifiable["GUARD:MODE0"]?.let { list ->
            when (deviceModel) {
                // These seven model values share the thirteen-switch group; any other model value,
                // including one not listed anywhere, falls to the else branch with twelve
                // switches.
                DeviceModel.S_2651.value, DeviceModel.S_4751.value,
                DeviceModel.S_2652.value, DeviceModel.S_2653.value,
                DeviceModel.S_4753.value, DeviceModel.S_2654.value,
                DeviceModel.S_4651.value -> {
                    // All thirteen switches target parameter 6 of MODE0 and differ only in the
                    // last argument, 1 through 13, so each shares that one stored value with the
                    // others.
                    initSwitch(binding.guardMode0P6Bit1IfS2651S2652, "GUARD:MODE0", list, 6, 1)
                    initSwitch(binding.guardMode0P6Bit2IfS2651S2652, "GUARD:MODE0", list, 6, 2)
                    initSwitch(binding.guardMode0P6Bit3IfS2651S2652, "GUARD:MODE0", list, 6, 3)
                    initSwitch(binding.guardMode0P6Bit4IfS2651S2652, "GUARD:MODE0", list, 6, 4)
                    initSwitch(binding.guardMode0P6Bit5IfS2651S2652, "GUARD:MODE0", list, 6, 5)
                    initSwitch(binding.guardMode0P6Bit6IfS2651S2652, "GUARD:MODE0", list, 6, 6)
                    initSwitch(binding.guardMode0P6Bit7IfS2651S2652, "GUARD:MODE0", list, 6, 7)
                    initSwitch(binding.guardMode0P6Bit8IfS2651S2652, "GUARD:MODE0", list, 6, 8)
                    initSwitch(binding.guardMode0P6Bit9IfS2651S2652, "GUARD:MODE0", list, 6, 9)
                    initSwitch(binding.guardMode0P6Bit10IfS2651S2652, "GUARD:MODE0", list, 6, 10)
                    initSwitch(binding.guardMode0P6Bit11IfS2651S2652, "GUARD:MODE0", list, 6, 11)
                    initSwitch(binding.guardMode0P6Bit12IfS2651S2652, "GUARD:MODE0", list, 6, 12)
                    initSwitch(binding.guardMode0P6Bit13IfS2651S2652, "GUARD:MODE0", list, 6, 13)
                    // Hides the other group's container so only the switches bound just above are
                    // visible.
                    binding.guardMode0IfS2420S2422S2425S2430S2433S2435.visibility = View.GONE
                }

                else -> {
                    // This group has twelve switches on parameter 6, with last arguments 1 through
                    // 12 and no thirteenth.
                    initSwitch(binding.guardMode0P6Bit1IfS2420S2422S2425S2430S2433S2435, "GUARD:MODE0", list, 6, 1)
                    initSwitch(binding.guardMode0P6Bit2IfS2420S2422S2425S2430S2433S2435, "GUARD:MODE0", list, 6, 2)
                    initSwitch(binding.guardMode0P6Bit3IfS2420S2422S2425S2430S2433S2435, "GUARD:MODE0", list, 6, 3)
                    initSwitch(binding.guardMode0P6Bit4IfS2420S2422S2425S2430S2433S2435, "GUARD:MODE0", list, 6, 4)
                    initSwitch(binding.guardMode0P6Bit5IfS2420S2422S2425S2430S2433S2435, "GUARD:MODE0", list, 6, 5)
                    initSwitch(binding.guardMode0P6Bit6IfS2420S2422S2425S2430S2433S2435, "GUARD:MODE0", list, 6, 6)
                    initSwitch(binding.guardMode0P6Bit7IfS2420S2422S2425S2430S2433S2435, "GUARD:MODE0", list, 6, 7)
                    initSwitch(binding.guardMode0P6Bit8IfS2420S2422S2425S2430S2433S2435, "GUARD:MODE0", list, 6, 8)
                    initSwitch(binding.guardMode0P6Bit9IfS2420S2422S2425S2430S2433S2435, "GUARD:MODE0", list, 6, 9)
                    initSwitch(binding.guardMode0P6Bit10IfS2420S2422S2425S2430S2433S2435, "GUARD:MODE0", list, 6, 10)
                    initSwitch(binding.guardMode0P6Bit11IfS2420S2422S2425S2430S2433S2435, "GUARD:MODE0", list, 6, 11)
                    initSwitch(binding.guardMode0P6Bit12IfS2420S2422S2425S2430S2433S2435, "GUARD:MODE0", list, 6, 12)
                    // Hides the thirteen-switch container, the mirror image of the step in the
                    // first branch.
                    binding.guardMode0IfS2651S2652.visibility = View.GONE
                }
            }

            // The stored value is parsed as a zero-based index into the label list and the chosen
            // index is written back as text; a stored "2" selects the third label, and picking the
            // last of the seven labels writes "6".
            initSpinner(binding.guardMode0P1, "GUARD:MODE0", list, 1, listOf(
                getString(R.string.no),
                getString(R.string.flash_1),
                getString(R.string.flashes_2),
                getString(R.string.flashes_3),
                getString(R.string.flashes_4),
                getString(R.string.flashes_5),
                getString(R.string.constantly)
            ), { it.toInt() }, { index, _ -> index.toString() })

            // Same seven labels and the same index mapping as parameter 1, so valid stored values
            // run from "0" to "6".
            initSpinner(binding.guardMode0P2, "GUARD:MODE0", list, 2, listOf(
                getString(R.string.no),
                getString(R.string.flash_1),
                getString(R.string.flashes_2),
                getString(R.string.flashes_3),
                getString(R.string.flashes_4),
                getString(R.string.flashes_5),
                getString(R.string.constantly)
            ), { it.toInt() }, { index, _ -> index.toString() })

            // Four labels, so this parameter's stored index runs from "0" to "3".
            initSpinner(binding.guardMode0P4, "GUARD:MODE0", list, 4, listOf(
                getString(R.string.no),
                getString(R.string.slow),
                getString(R.string.fast),
                getString(R.string.constantly)
            ), { it.toInt() }, { index, _ -> index.toString() })

            // Seven labels with the same index-to-text mapping, giving stored values "0" through
            // "6".
            initSpinner(binding.guardMode0P5, "GUARD:MODE0", list, 5, listOf(
                getString(R.string.no),
                getString(R.string.time_1),
                getString(R.string.times_2),
                getString(R.string.times_3),
                getString(R.string.times_4),
                getString(R.string.times_5),
                getString(R.string.constantly)
            ), { it.toInt() }, { index, _ -> index.toString() })

            // Only three labels, so the stored index runs from "0" to "2".
            initSpinner(binding.guardMode0P3, "GUARD:MODE0", list, 3, listOf(
                getString(R.string.no),
                getString(R.string.slow),
                getString(R.string.fast)
            ), { it.toInt() }, { index, _ -> index.toString() })
        }

        // MODE1 repeats the MODE0 layout exactly, with the same model split, switch counts and
        // spinner label lists, but reads and writes the GUARD:MODE1 list.
        modifiable["GUARD:MODE1"]?.let { list ->
            when (deviceModel) {
                // Same seven model values as in the MODE0 block; the two lists must be kept
                // identical for the forms to match.
                DeviceModel.S_2651.value, DeviceModel.S_4751.value,
                DeviceModel.S_2652.value, DeviceModel.S_2653.value,
                DeviceModel.S_4753.value, DeviceModel.S_2654.value,
                DeviceModel.S_4651.value -> {
                    // Thirteen switches on parameter 6 of MODE1, last arguments 1 through 13.
                    initSwitch(binding.guardMode1P6Bit1IfS2651S2652, "GUARD:MODE1", list, 6, 1)
                    initSwitch(binding.guardMode1P6Bit2IfS2651S2652, "GUARD:MODE1", list, 6, 2)
                    initSwitch(binding.guardMode1P6Bit3IfS2651S2652, "GUARD:MODE1", list, 6, 3)
                    initSwitch(binding.guardMode1P6Bit4IfS2651S2652, "GUARD:MODE1", list, 6, 4)
                    initSwitch(binding.guardMode1P6Bit5IfS2651S2652, "GUARD:MODE1", list, 6, 5)
                    initSwitch(binding.guardMode1P6Bit6IfS2651S2652, "GUARD:MODE1", list, 6, 6)
                    initSwitch(binding.guardMode1P6Bit7IfS2651S2652, "GUARD:MODE1", list, 6, 7)
                    initSwitch(binding.guardMode1P6Bit8IfS2651S2652, "GUARD:MODE1", list, 6, 8)
                    initSwitch(binding.guardMode1P6Bit9IfS2651S2652, "GUARD:MODE1", list, 6, 9)
                    initSwitch(binding.guardMode1P6Bit10IfS2651S2652, "GUARD:MODE1", list, 6, 10)
                    initSwitch(binding.guardMode1P6Bit11IfS2651S2652, "GUARD:MODE1", list, 6, 11)
                    initSwitch(binding.guardMode1P6Bit12IfS2651S2652, "GUARD:MODE1", list, 6, 12)
                    initSwitch(binding.guardMode1P6Bit13IfS2651S2652, "GUARD:MODE1", list, 6, 13)
                    // Hides the twelve-switch container for this model group.
                    binding.guardMode1IfS2420S2422S2425S2430S2433S2435.visibility = View.GONE
                }

                else -> {
                    // Twelve switches on parameter 6 of MODE1, last arguments 1 through 12.
                    initSwitch(binding.guardMode1P6Bit1IfS2420S2422S2425S2430S2433S2435, "GUARD:MODE1", list, 6, 1)
                    initSwitch(binding.guardMode1P6Bit2IfS2420S2422S2425S2430S2433S2435, "GUARD:MODE1", list, 6, 2)
                    initSwitch(binding.guardMode1P6Bit3IfS2420S2422S2425S2430S2433S2435, "GUARD:MODE1", list, 6, 3)
                    initSwitch(binding.guardMode1P6Bit4IfS2420S2422S2425S2430S2433S2435, "GUARD:MODE1", list, 6, 4)
                    initSwitch(binding.guardMode1P6Bit5IfS2420S2422S2425S2430S2433S2435, "GUARD:MODE1", list, 6, 5)
                    initSwitch(binding.guardMode1P6Bit6IfS2420S2422S2425S2430S2433S2435, "GUARD:MODE1", list, 6, 6)
                    initSwitch(binding.guardMode1P6Bit7IfS2420S2422S2425S2430S2433S2435, "GUARD:MODE1", list, 6, 7)
                    initSwitch(binding.guardMode1P6Bit8IfS2420S2422S2425S2430S2433S2435, "GUARD:MODE1", list, 6, 8)
                    initSwitch(binding.guardMode1P6Bit9IfS2420S2422S2425S2430S2433S2435, "GUARD:MODE1", list, 6, 9)
                    initSwitch(binding.guardMode1P6Bit10IfS2420S2422S2425S2430S2433S2435, "GUARD:MODE1", list, 6, 10)
                    initSwitch(binding.guardMode1P6Bit11IfS2420S2422S2425S2430S2433S2435, "GUARD:MODE1", list, 6, 11)
                    initSwitch(binding.guardMode1P6Bit12IfS2420S2422S2425S2430S2433S2435, "GUARD:MODE1", list, 6, 12)
                    // Hides the thirteen-switch container for models outside the listed seven.
                    binding.guardMode1IfS2651S2652.visibility = View.GONE
                }
            }

            // Spinners for MODE1 parameters 1, 2, 4, 5 and 3 use the same label lists and index
            // mapping as their MODE0 counterparts.
            initSpinner(binding.guardMode1P1, "GUARD:MODE1", list, 1, listOf(
                getString(R.string.no),
                getString(R.string.flash_1),
                getString(R.string.flashes_2),
                getString(R.string.flashes_3),
                getString(R.string.flashes_4),
                getString(R.string.flashes_5),
                getString(R.string.constantly)
            ), { it.toInt() }, { index, _ -> index.toString() })

            initSpinner(binding.guardMode1P2, "GUARD:MODE1", list, 2, listOf(
                getString(R.string.no),
                getString(R.string.flash_1),
                getString(R.string.flashes_2),
                getString(R.string.flashes_3),
                getString(R.string.flashes_4),
                getString(R.string.flashes_5),
                getString(R.string.constantly)
            ), { it.toInt() }, { index, _ -> index.toString() })

            initSpinner(binding.guardMode1P4, "GUARD:MODE1", list, 4, listOf(
                getString(R.string.no),
                getString(R.string.slow),
                getString(R.string.fast),
                getString(R.string.constantly)
            ), { it.toInt() }, { index, _ -> index.toString() })

            initSpinner(binding.guardMode1P5, "GUARD:MODE1", list, 5, listOf(
                getString(R.string.no),
                getString(R.string.time_1),
                getString(R.string.times_2),
                getString(R.string.times_3),
                getString(R.string.times_4),
                getString(R.string.times_5),
                getString(R.string.constantly)
            ), { it.toInt() }, { index, _ -> index.toString() })

            initSpinner(binding.guardMode1P3, "GUARD:MODE1", list, 3, listOf(
                getString(R.string.no),
                getString(R.string.slow),
                getString(R.string.fast)
            ), { it.toInt() }, { index, _ -> index.toString() })
        }

        // For parameter 2, index 0 maps to NONE and index n maps to INn, so a stored "3" shows IN3
        // and choosing IN6 writes "6".
        modifiable["GUARD:STS"]?.let { list ->
            initSpinner(binding.guardStsP2, "GUARD:STS", list, 2, listOf(
                "NONE", "IN1", "IN2", "IN3", "IN4", "IN5", "IN6"
            ), { it.toInt() }, { index, _ -> index.toString() })

            // Two labels, so the stored index is "0" for the first label and "1" for the second.
            initSpinner(binding.guardStsP1, "GUARD:STS", list, 1, listOf(
                getString(R.string.pulse),
                getString(R.string.level)
            ), { it.toInt() }, { index, _ -> index.toString() })
        }

        // GUARD:ADD mixes text fields and switches and adds two dependencies: parameter 2 controls
        // whether parameter 6 is enabled, and parameter 4 controls whether parameter 3 is visible.
        modifiable["GUARD:ADD"]?.let { list ->
            initEditText(binding.guardAddP7, "GUARD:ADD", list, 7)
            initSwitch(binding.guardAddP9, "GUARD:ADD", list, 9)
            // The listener only changes whether the parameter 6 switch is enabled: turning
            // parameter 2 on enables it and turning it off disables it.
            initSwitch(binding.guardAddP2, "GUARD:ADD", list, 2, onCheckedChanged = { isChecked ->
                binding.guardAddP6.isEnabled = isChecked
            })
            initSwitch(binding.guardAddP6, "GUARD:ADD", list, 6)

            // The extra fixed string is passed to initEditText after the parameter number;
            // parameters 8, 1, 4 and 3 below use the same argument form.
            initEditText(binding.guardAddP5, "GUARD:ADD", list, 5,
                "Этим параметром задается таймер, до истечения которого после перехода в режим \"Охрана\" выбранные в флаговом поле датчики могут срабатывать, не приводя к переходу в состояние \"Тревога\".\n" +
                        "            Действие параметра НЕ распространяется на датчики, выбранные одновременно в двух флаговых полях, в режимах \"Наблюдение\" и \"Охрана\". \n" +
                        "            События по таким датчикам обрабатываются без задержек и блокировок как по датчикам наивысшей важности."
            )

            initEditText(binding.guardAddP8, "GUARD:ADD", list, 8,
                "Действие параметра НЕ распространяется на датчики, выбранные одновременно в двух флаговых полях, в режимах \"Наблюдение\" и \"Охрана\".\n" +
                        "            События по таким датчикам обрабатываются без задержек и блокировок как по датчикам наивысшей важности."
            )

            // Parameters 1 and 4 receive identical text, so editing one string means editing both
            // copies.
            initEditText(binding.guardAddP1, "GUARD:ADD", list, 1,
                "Алгоритм блокировки линии при частых серийных срабатываниях \n" +
                        "            накапливает информацию о количестве срабатываний датчика \n" +
                        "            и блокирует его при достижении максимального значения, \n" +
                        "            задаваемого параметром \"Количество срабатываний для блокировки (шт)\". \n" +
                        "            При этом каждая активация линии увеличивает счетчик срабатываний, \n" +
                        "            в то время как каждые ХХ минут, \n" +
                        "            определяемые параметром \"Блокировать при частых срабатываниях на (с)\", \n" +
                        "            от значения счетчика срабатываний отнимается 1, \n" +
                        "            если его значение не равно 0."
            )

            // Besides the text, parameter 4 passes a change callback that keeps parameter 3's
            // visibility tied to the new value.
            initEditText(binding.guardAddP4, "GUARD:ADD", list, 4,
                "Алгоритм блокировки линии при частых серийных срабатываниях \n" +
                        "            накапливает информацию о количестве срабатываний датчика \n" +
                        "            и блокирует его при достижении максимального значения, \n" +
                        "            задаваемого параметром \"Количество срабатываний для блокировки (шт)\". \n" +
                        "            При этом каждая активация линии увеличивает счетчик срабатываний, \n" +
                        "            в то время как каждые ХХ минут, \n" +
                        "            определяемые параметром \"Блокировать при частых срабатываниях на (с)\", \n" +
                        "            от значения счетчика срабатываний отнимается 1, \n" +
                        "            если его значение не равно 0.",
                { newValue ->
                    try {
                        // A value above zero shows parameter 3's field and zero or a negative
                        // value hides it; for example "5" shows it and "0" hides it.
                        binding.guardAddP3.setVisibility(newValue.toInt() > 0)
                    } catch (e: Exception) {
                        // Text that is not a whole number, such as an empty field or "abc", makes
                        // toInt throw; the exception is logged and the visibility stays as it was.
                        LogUtils.e(e)
                    }
                }
            )

            initEditText(binding.guardAddP3, "GUARD:ADD", list, 3,
                "Этим параметром задается минимальное время для фиксации \n" +
                        "            следующего срабатывания датчиков одновременно выбранных в флаговых полях \n" +
                        "            \"Наблюдение\" и \"Охрана\"."
            )

            // Applies the parameter 2 rule to the state the switch has after initialization, so
            // enablement is correct even when no change event has fired.
            binding.guardAddP6.isEnabled = binding.guardAddP2.isChecked

            // An empty list has no parameters to read, so the initial visibility is left as laid
            // out rather than indexing past the end.
            if (list.isNotEmpty()) {
                // Same greater-than-zero rule as the parameter 4 callback, applied to the stored
                // value so the form opens consistent with the data.
                binding.guardAddP3.setVisibility(
                    list[p(4)].toInt() > 0
                )
            }
        }

        // The trailing lambda is the spinner's format function: index 0 disables the parameter 2
        // field, index 1 or 2 enables it, and the same lambda returns the index as the text to
        // store.
        modifiable["GUARD:AUTOGUARD"]?.let { list ->
            initSpinner(binding.guardAutoguardP1, "GUARD:AUTOGUARD", list, 1, listOf(
                getString(R.string.not_used),
                getString(R.string.resetting),
                getString(R.string.autosetting)
            ), { it.toInt() }) { newValue, _ ->
                binding.guardAutoguardP2.isEnabled = newValue > 0

                // The lambda's last expression is the value handed back for storage, so this line
                // has to stay last in the block.
                newValue.toString()
            }

            // Parameter 2 is a plain text field whose enabled state is driven only by the
            // parameter 1 spinner.
            initEditText(binding.guardAutoguardP2, "GUARD:AUTOGUARD", list, 2)

            // Sets the initial enabled state from stored parameter 1 with the same
            // greater-than-zero rule; an empty list skips the step.
            if (list.isNotEmpty()) {
                binding.guardAutoguardP2.isEnabled = list[p(1)].toInt() > 0
            }
        }
    }

    /**
     * Delegates the comparison of the stored configuration with the edited modifiable map to the
     * SECTION_15_GUARD entry.
     */
    override fun isSectionModified(): Boolean =
         ConfigurationSection.SECTION_15_GUARD.isModified(configuration, modifiable)

    /**
     * Invoked by EventBus when a DiscardConfigurationChange event is posted; the event object
     * itself carries nothing this method reads.
     */
    @Subscribe
    @Suppress("unused")
    fun onDiscardConfigurationChange(@Suppress("UNUSED_PARAMETER") event: ConfigurationFragment.Event.DiscardConfigurationChange) {
        // Each list is copied with toMutableList, so later edits in modifiable do not change
        // configuration. A key absent from configuration keeps whatever list modifiable already
        // holds.
        configuration["GUARD:GLOBAL"]?.let { modifiable["GUARD:GLOBAL"] = it.toMutableList() }
        configuration["GUARD:MODE0"]?.let { modifiable["GUARD:MODE0"] = it.toMutableList() }
        configuration["GUARD:MODE1"]?.let { modifiable["GUARD:MODE1"] = it.toMutableList() }
        configuration["GUARD:STS"]?.let { modifiable["GUARD:STS"] = it.toMutableList() }
        configuration["GUARD:ADD"]?.let { modifiable["GUARD:ADD"] = it.toMutableList() }
        configuration["GUARD:AUTOGUARD"]?.let { modifiable["GUARD:AUTOGUARD"] = it.toMutableList() }

        // Runs only after all six copies, so every widget is rebound to the restored lists rather
        // than to the discarded edits.
        init()

        // Called last, once modifiable again matches configuration, so the button state reflects
        // the restored values.
        toggleDiscardConfigurationChangeButtonVisibility()
    }
}
