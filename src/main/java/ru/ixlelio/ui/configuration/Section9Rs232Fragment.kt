/*
 * Edits the RS232 part of a device configuration, working on the `modifiable` map of string lists
 * while `configuration` keeps the loaded values. `init` binds a spinner, switches and a text field
 * to entries of the "RS232:OPTIONS" and "RS232:FS1" lists through `initSpinner`, `initSwitch` and
 * `initEditText`. Each spinner has one lambda that turns a stored code into a position and one
 * that turns a chosen position back into a code, which can also rewrite related entries. A discard
 * event copies `configuration` back into `modifiable` and runs `init` again.
 */
package ru.ixlelio.ui.configuration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.greenrobot.eventbus.Subscribe
import ru.ixlelio.core.device.DeviceModel
import ru.ixlelio.ui.configuration.databinding.FragmentSection9Rs232Binding

class Section9Rs232Fragment : ConfigurationSectionFragment() {

    private var _binding: FragmentSection9Rs232Binding? = null
    /**
     * The `!!` throws if this is read before `onCreateView` or after `onDestroyView`, so only use
     * it while the view exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSection9Rs232Binding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        // The binding is cleared before `super` so the fragment holds no views after they are
        // destroyed.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Passes both maps to the section's own check, so this fragment does no comparison itself.
     */
    override fun isSectionModified(): Boolean =
         ConfigurationSection.SECTION_9_RS232.isModified(
            configuration,
            modifiable
        )

    override fun init() {
        // Only the listed models get editable controls; for any other model the section is made
        // INVISIBLE, so it still takes its layout space.
        when (deviceModel) {
            DeviceModel.S_2425.value,
            DeviceModel.S_2433.value,
            DeviceModel.S_4533.value,
            DeviceModel.S_2435.value,
            DeviceModel.S_4535.value,
            DeviceModel.S_2651.value,
            DeviceModel.S_4751.value,
            DeviceModel.S_2652.value,
            DeviceModel.S_2653.value,
            DeviceModel.S_4753.value,
            DeviceModel.S_2654.value,
            DeviceModel.S_4651.value -> modifiable["RS232:OPTIONS"]?.let { options ->
                initSpinner(
                    binding.rs232OptionsP1,
                    "RS232:OPTIONS",
                    options,
                    1,
                    listOf(
                        getString(R.string.not_used),
                        getString(R.string.fls),
                        getString(R.string.canlog),
                        getString(R.string.see_in_ntc_configurator)
                    ),
                    {
                        // Maps a stored code to a spinner position: "FLDS" to 1, "CNLG" to 2 and
                        // "" to 0. Any other code, such as one set by another tool, shows position
                        // 3.
                        when (it) {
                            "FLDS" -> 1
                            "CNLG" -> 2
                            "" -> 0
                            else -> 3
                        }
                    }, { position, _ ->
                        when (position) {
                            // Each choice also rewrites the entries at p(3), p(4) and p(5). For
                            // example, choosing position 2 stores "9600", "0", "1" and returns
                            // "CNLG".
                            0 -> {
                                binding.groupLlsSetup.visibility = View.GONE
                                options[p(3)] = ""
                                options[p(4)] = ""
                                options[p(5)] = ""

                                ""
                            }
                            1 -> {
                                binding.groupLlsSetup.visibility = View.VISIBLE
                                options[p(3)] = "19200"
                                options[p(4)] = "0"
                                options[p(5)] = "1"

                                "FLDS"
                            }
                            2 -> {
                                binding.groupLlsSetup.visibility = View.GONE
                                options[p(3)] = "9600"
                                options[p(4)] = "0"
                                options[p(5)] = "1"

                                "CNLG"
                            }
                            else -> {
                                // Position 3 only describes codes this screen cannot edit, so
                                // choosing it moves the spinner back to 0 and stores "" like "not
                                // used".
                                binding.rs232OptionsP1.selectedIndex = 0
                                binding.groupLlsSetup.visibility = View.GONE
                                options[p(3)] = ""
                                options[p(4)] = ""
                                options[p(5)] = ""

                                ""
                            }
                        }
                    }
                )

                // The FS1 controls are set up inside the options block, so they never appear
                // unless "RS232:OPTIONS" exists as well.
                modifiable["RS232:FS1"]?.let { fs1 ->
                    initSpinner(
                        binding.rs232Fs1P2,
                        "RS232:FS1",
                        fs1,
                        2,
                        listOf(
                            getString(R.string.not_used),
                            getString(R.string.lls),
                            getString(R.string.lls_extended_range),
                            getString(R.string.see_in_ntc_configurator)
                        ),
                        {
                            // Codes and positions do not follow the same order: "3" is position 0,
                            // "0" is 1 and "4" is 2. Any other code shows position 3.
                            when (it) {
                                "3" -> 0
                                "0" -> 1
                                "4" -> 2
                                else -> 3
                            }
                        }, { position, _ ->
                            when (position) {
                                0 -> "3"
                                1 -> "0"
                                2 -> "4"
                                else -> {
                                    // As with the options spinner, choosing position 3 resets to 0
                                    // and stores "3".
                                    binding.rs232Fs1P2.selectedIndex = 0
                                    "3"
                                }
                            }
                        }
                    )

                    initSwitch(binding.rs232Fs1P1, "RS232:FS1", fs1, 1)
                    initEditText(binding.rs232Fs1P3, "RS232:FS1", fs1, 3)
                    // Turning this switch on writes "25" and "6" into p(6) and p(7). Turning it
                    // off leaves them as they are.
                    initSwitch(binding.rs232Fs1P5, "RS232:FS1", fs1, 5, null, { checked ->
                        if (checked) {
                            fs1[p(6)] = "25"
                            fs1[p(7)] = "6"
                        }
                    })

                    // Indexing an empty list throws, so the LLS group is shown from the stored
                    // code only when options has entries.
                    if (options.isNotEmpty()) {
                        binding.groupLlsSetup.visibility = if (options[p(1)] == "FLDS")
                            View.VISIBLE else View.GONE
                    }
                }
            }
            else -> binding.section.visibility = View.INVISIBLE
        }
    }

    @Subscribe
    fun onDiscardConfigurationChange(event: ConfigurationFragment.Event.DiscardConfigurationChange) {
        // `toMutableList` gives `modifiable` its own copies, so later edits do not change
        // `configuration`. The lists are restored before `init` so the widgets show the original
        // values.
        configuration["RS232:OPTIONS"]?.let { modifiable["RS232:OPTIONS"] = it.toMutableList() }
        configuration["RS232:FS1"]?.let { modifiable["RS232:FS1"] = it.toMutableList() }

        init()
        toggleDiscardConfigurationChangeButtonVisibility()
    }

    companion object {
        fun newInstance() = Section9Rs232Fragment()
    }
}
