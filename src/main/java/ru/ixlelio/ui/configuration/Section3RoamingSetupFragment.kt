/*
 * Binds three parameter lists from the editable configuration (TRANS:ROAMSIM1, TRANS:ROAMSIM2 and
 * TRANS:ROAM) to this section's spinners, switches and text fields. Each list is bound only when
 * modifiable contains it. The second SIM group is hidden unless deviceModel matches one of twelve
 * listed model values. A discard event copies each stored list back into modifiable, then reruns
 * init and refreshes the discard button.
 */
package ru.ixlelio.ui.configuration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import org.greenrobot.eventbus.Subscribe
import ru.ixlelio.core.device.DeviceModel
import ru.ixlelio.ui.configuration.databinding.FragmentSection3RoamingSetupBinding

class Section3RoamingSetupFragment : ConfigurationSectionFragment() {

    private var _binding: FragmentSection3RoamingSetupBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSection3RoamingSetupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun init() {
        // Parameter 1 is stored as the index of the chosen entry among the four options, so "3"
        // selects the fourth. The value is parsed with toInt, and the position is written back as
        // a string.
        modifiable["TRANS:ROAMSIM1"]?.let { transRoamSim1 ->
            binding.transRoamsim1P1.initSpinner("TRANS:ROAMSIM1", transRoamSim1, 1, listOf(
                getString(R.string.home_network),
                getString(R.string.connect_with_specified_period),
                getString(R.string.do_not_work),
                getString(R.string.send_one_message_with_specified_period)
            ), { parameterValue -> parameterValue.toInt() }, { position, _ -> position.toString() })
            binding.transRoamsim1P3.initSwitch("TRANS:ROAMSIM1", transRoamSim1, 3)
            binding.transRoamsim1P4.initSwitch("TRANS:ROAMSIM1", transRoamSim1, 4)
        }

        // The second SIM settings are shown only for the listed models
        if (deviceModel !in listOf(
                DeviceModel.S_2425.value, DeviceModel.S_2435.value, DeviceModel.S_4535.value, DeviceModel.S_2651.value,
                DeviceModel.S_4751.value, DeviceModel.S_2652.value, DeviceModel.S_2437.value, DeviceModel.S_4537.value,
                DeviceModel.S_2653.value, DeviceModel.S_4753.value, DeviceModel.S_2654.value, DeviceModel.S_4651.value
            )
        ) {
            // On other models TRANS:ROAMSIM2 is never bound, so its list in modifiable stays as it
            // was.
            binding.groupSim2.isGone = true
        } else {
            // Uses the same four-entry index mapping as the first SIM.
            modifiable["TRANS:ROAMSIM2"]?.let { transRoamSim2 ->
                binding.transRoamsim2P1.initSpinner("TRANS:ROAMSIM2", transRoamSim2, 1, listOf(
                    getString(R.string.home_network),
                    getString(R.string.connect_with_specified_period),
                    getString(R.string.do_not_work),
                    getString(R.string.send_one_message_with_specified_period)
                ), { parameterValue -> parameterValue.toInt() }, { position, _ -> position.toString() })
                binding.transRoamsim2P3.initSwitch("TRANS:ROAMSIM2", transRoamSim2, 3)
                binding.transRoamsim2P4.initSwitch("TRANS:ROAMSIM2", transRoamSim2, 4)
            }
        }

        // Bound on every model, independently of the SIM lists.
        modifiable["TRANS:ROAM"]?.let { transRoam ->
            binding.transRoamP3.initEditText("TRANS:ROAM", transRoam, 3)
            binding.transRoamP1.initEditText("TRANS:ROAM", transRoam, 1)
            binding.transRoamP5.initSwitch("TRANS:ROAM", transRoam, 5)
        }
    }

    /**
     * The section counts as modified when ConfigurationSection compares configuration with
     * modifiable for this section's keys.
     */
    override fun isSectionModified() = ConfigurationSection.SECTION_3_ROAMING_SETUP.isModified(configuration, modifiable)

    @Subscribe
    fun onDiscardConfigurationChange(event: ConfigurationFragment.Event.DiscardConfigurationChange) {
        // Each key is restored on its own, and a key missing from configuration keeps its current
        // list. Copying keeps later edits away from the stored configuration.
        configuration["TRANS:ROAMSIM1"]?.let { modifiable.put("TRANS:ROAMSIM1", it.toMutableList()) }
        configuration["TRANS:ROAMSIM2"]?.let { modifiable.put("TRANS:ROAMSIM2", it.toMutableList()) }
        configuration["TRANS:ROAM"]?.let { modifiable.put("TRANS:ROAM", it.toMutableList()) }

        // Rebinds every control to the restored values. On unlisted models the second SIM group
        // stays hidden.
        init()
        toggleDiscardConfigurationChangeButtonVisibility()
    }

    companion object {

        fun newInstance() = Section3RoamingSetupFragment()
    }
}
