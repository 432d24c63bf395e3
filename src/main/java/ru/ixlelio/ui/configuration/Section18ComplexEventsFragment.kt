/*
 * Edits the CMPLXEVNTS:GLOBAL parameter through one switch, with a view binding that lives only
 * between onCreateView and onDestroyView. init hands the modifiable value to initSwitch, and
 * isSectionModified compares configuration with modifiable. A discard event copies the
 * configuration value back into modifiable, then re-runs init and toggles the discard button.
 */
package ru.ixlelio.ui.configuration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import org.greenrobot.eventbus.Subscribe

import ru.ixlelio.ui.configuration.databinding.FragmentSection18ComplexEventsBinding

class Section18ComplexEventsFragment : ConfigurationSectionFragment() {

    private var _binding: FragmentSection18ComplexEventsBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSection18ComplexEventsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun init() {

        modifiable.let { modifiable ->

            modifiable["CMPLXEVNTS:GLOBAL"]?.let { value ->
                binding.cmplxevntsGlobalP1.initSwitch("CMPLXEVNTS:GLOBAL", value, 1)
            }
        }
    }

    override fun isSectionModified(): Boolean =
        ConfigurationSection.SECTION_18_COMPLEX_EVENTS.isModified(configuration, modifiable)

    @Subscribe
    fun onDiscardConfigurationChange(event: ConfigurationFragment.Event.DiscardConfigurationChange) {

        configuration["CMPLXEVNTS:GLOBAL"]?.let { value ->
            modifiable["CMPLXEVNTS:GLOBAL"] = value.toMutableList()
        }

        // Runs only after restoring, so the switch shows the discarded value.
        init()
        toggleDiscardConfigurationChangeButtonVisibility()
    }

    companion object {

        fun newInstance(): Section18ComplexEventsFragment =
            Section18ComplexEventsFragment()
    }
}
