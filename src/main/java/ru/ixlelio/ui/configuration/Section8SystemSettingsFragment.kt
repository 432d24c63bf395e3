/*
 * Shows and edits a device's system settings: password, time, NTP, SIM, evacuation, power-sense
 * and engine-sense values. Each setting is a list in `modifiable`, keyed by its name, and `init`
 * binds each view to one position of that list through the init helpers. The two power-sense
 * thresholds check each other whenever either field's text changes. A discard event copies each
 * key from `configuration` back into `modifiable`, rebinds the views and refreshes the discard
 * button.
 */
package ru.ixlelio.ui.configuration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.greenrobot.eventbus.Subscribe
import ru.ixlelio.core.device.DeviceModel
import ru.ixlelio.ui.configuration.databinding.FragmentSection8SystemSettingsBinding

class Section8SystemSettingsFragment : ConfigurationSectionFragment() {

    /**
     * Holds the inflated views only between onCreateView and onDestroyView; reading `binding`
     * outside that span throws, so `init` must run while the view exists.
     */
    private var _binding: FragmentSection8SystemSettingsBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSection8SystemSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before calling super so the fragment keeps no reference to the destroyed views.
        _binding = null
        super.onDestroyView()
    }

    override fun init() {
        // A key missing from `modifiable` leaves its views unbound.
        modifiable["SYSTEM:PASS"]?.also {
            binding.systemPassP1.initEditText("SYSTEM:PASS", it, 1)
            binding.systemPassP2.initEditText("SYSTEM:PASS", it, 2)
        }
        modifiable["SYSTEM:TIME"]?.also {
            binding.systemTimeP1.initSlider("SYSTEM:TIME", it, 1)
        }
        modifiable["SYSTEM:NTP"]?.also {
            binding.systemNtpP1.initSwitch("SYSTEM:NTP", it, 1)
        }
        modifiable["SYSTEM:SIM"]?.also {
            binding.systemSimP1.initSwitch("SYSTEM:SIM", it, 1)
        }
        modifiable["SYSTEM:EVAC"]?.also {
            binding.systemEvacP1.initSwitch("SYSTEM:EVAC", it, 1)
        }
        modifiable["SYSTEM:PWRSENS"]?.also {
            // Valid only when P2 - P1 is at least 100. For example, P1 = 900 with P2 = 1000 gives
            // 100 and hides the error, while P2 = 950 gives 50 and shows it.
            binding.systemPwrsensP1.initEditText("SYSTEM:PWRSENS", it, 1, onTextChange = { text ->
                try {
                    val p2 = binding.systemPwrsensP2.text.toString().toInt()
                    val p1 = text.toInt()
                    if ((p2 - p1) >= 100)
                        binding.systemPwrsensP1.hideError()
                    else
                        binding.systemPwrsensP1.showError(R.string.power_recovery_minus_power_failure_not_less_than_100_mv)
                } catch (e: Exception) {
                    // Empty or non-numeric text in either field hides the error instead of
                    // flagging it.
                    binding.systemPwrsensP1.hideError()
                }
            })
            // The same check run from P2's side. Each field sets only its own error, so editing P2
            // does not clear an error already shown on P1.
            binding.systemPwrsensP2.initEditText("SYSTEM:PWRSENS", it, 2, onTextChange = { text ->
                try {
                    val p2 = text.toInt()
                    val p1 = binding.systemPwrsensP1.text.toString().toInt()
                    if ((p2 - p1) >= 100)
                        binding.systemPwrsensP2.hideError()
                    else
                        binding.systemPwrsensP2.showError(R.string.power_recovery_minus_power_failure_not_less_than_100_mv)
                } catch (e: Exception) {
                    binding.systemPwrsensP2.hideError()
                }
            })
            binding.systemPwrsensP3.initEditText("SYSTEM:PWRSENS", it, 3)
            // The fourth value is bound only for the listed models. For other models the view is
            // hidden and this code leaves that list position untouched.
            if (deviceModel == DeviceModel.S_2010.value || deviceModel == DeviceModel.S_2011.value || deviceModel == DeviceModel.S_2012.value || deviceModel == DeviceModel.S_2013.value || deviceModel == DeviceModel.S_2410.value || deviceModel == DeviceModel.S_2411.value || deviceModel == DeviceModel.S_2412.value || deviceModel == DeviceModel.S_2413.value)
                binding.systemPwrsensP4.initSwitch("SYSTEM:PWRSENS", it, 4, "3")
            else
                binding.systemPwrsensP4.visibility = View.GONE
        }
        // Turning the P1 switch on or off shows or hides the P2 field.
        modifiable["SYSTEM:ENGSENS"]?.also { list ->
            binding.systemEngsensP1.initSwitch("SYSTEM:ENGSENS", list, 1, onCheckedChanged = { isChecked ->
                binding.systemEngsensP2.setVisibility(isChecked)
            })
            binding.systemEngsensP2.initEditText("SYSTEM:ENGSENS", list, 2)
            // The fifth value is editable only on the listed models and hidden on all others.
            if (deviceModel == DeviceModel.S_2433.value || deviceModel == DeviceModel.S_4533.value || deviceModel == DeviceModel.S_2435.value || deviceModel == DeviceModel.S_4535.value || deviceModel == DeviceModel.S_2651.value || deviceModel == DeviceModel.S_4751.value || deviceModel == DeviceModel.S_2652.value)
                binding.systemEngsensP5.initEditText("SYSTEM:ENGSENS", list, 5)
            else
                binding.systemEngsensP5.setVisibility(false)
            // Sets P2's starting visibility from the stored value at index p(1), where "1" means
            // shown. The emptiness check keeps an empty list from causing an index failure.
            if (list.isNotEmpty())
                binding.systemEngsensP2.setVisibility(list[p(1)] == "1")
        }
    }

    /**
     * Compares the saved `configuration` against the edited `modifiable` for this section's keys.
     */
    override fun isSectionModified(): Boolean =
        ConfigurationSection.SECTION_8_SYSTEM_SETTINGS.isModified(configuration, modifiable)

    @Subscribe
    fun onDiscardConfigurationChange(event: ConfigurationFragment.Event.DiscardConfigurationChange) {
        // Each list is copied into a new mutable list, so later edits change `modifiable` without
        // touching `configuration`. Keys absent from `configuration` keep their edited values.
        configuration["SYSTEM:PASS"]?.apply {
            modifiable["SYSTEM:PASS"] =
                toMutableList()
        }
        configuration["SYSTEM:TIME"]?.apply {
            modifiable["SYSTEM:TIME"] =
                toMutableList()
        }
        configuration["SYSTEM:NTP"]?.apply {
            modifiable["SYSTEM:NTP"] =
                toMutableList()
        }
        configuration["SYSTEM:SIM"]?.apply {
            modifiable["SYSTEM:SIM"] =
                toMutableList()
        }
        configuration["SYSTEM:EVAC"]?.apply {
            modifiable["SYSTEM:EVAC"] =
                toMutableList()
        }
        configuration["SYSTEM:PWRSENS"]?.apply {
            modifiable["SYSTEM:PWRSENS"] =
                toMutableList()
        }
        configuration["SYSTEM:ENGSENS"]?.apply {
            modifiable["SYSTEM:ENGSENS"] =
                toMutableList()
        }
        // Rebinding makes the views show the restored values before the discard button state is
        // refreshed.
        init()
        toggleDiscardConfigurationChangeButtonVisibility()
    }

    companion object {
        fun newInstance() = Section8SystemSettingsFragment()
    }

}
