/*
 * Binds the TRANS:RULES parameter list of the editable configuration to this section's switches,
 * text fields and spinner, so edits go straight into that shared mutable list. init reads the list
 * from modifiable, and the discard event first replaces it with a fresh copy from configuration,
 * then runs init again and refreshes the discard button. The view binding is only usable between
 * onCreateView and onDestroyView.
 */
package ru.ixlelio.ui.configuration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.textfield.TextInputLayout
import com.mcxiaoke.koi.ext.onCheckedChanged
import org.greenrobot.eventbus.Subscribe
import ru.ixlelio.ui.configuration.databinding.FragmentSection2ServerSetupBinding

class Section2ServerSetupFragment : ConfigurationSectionFragment() {

    private var _binding: FragmentSection2ServerSetupBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the backing field.
     */
    internal val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSection2ServerSetupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing it drops view references once the view is gone, even though the fragment itself
        // may still exist.
        _binding = null
        super.onDestroyView()
    }

    override fun init() {
        // Without a TRANS:RULES list nothing in this section is bound.
        val transRules = modifiable["TRANS:RULES"] ?: return
        binding.transRulesP1.initSwitch("TRANS:RULES", transRules, 1)
        binding.transRulesP2.initSwitch("TRANS:RULES", transRules, 2)

        // The index lookups below run only on a non-empty list.
        if (transRules.isNotEmpty()) {
            // Only "0" counts as off; any other stored value checks the switch.
            binding.sendMessagesInGroups.isChecked = transRules[p(10)] != "0"
            // Turning the switch on writes "30" to parameter 10 and turning it off writes "0". The
            // text field's layout is then enabled to match, and the field shows the new value, so
            // switching on displays 30.
            binding.sendMessagesInGroups.onCheckedChanged { _, isChecked ->
                transRules[p(10)] = if (isChecked) "30" else "0"
                // The cast assumes the edit text sits two levels inside a TextInputLayout.
                val inputLayout = binding.transRulesP10.parent.parent as TextInputLayout
                inputLayout.isEnabled = isChecked
                binding.transRulesP10.setText(transRules[p(10)])
            }

            val inputLayout = binding.transRulesP10.parent.parent as TextInputLayout
            // Matches the field's initial enabled state to the switch.
            inputLayout.isEnabled = transRules[p(10)] != "0"
        }

        binding.transRulesP10.initEditText("TRANS:RULES", transRules, 10)

        // The stored value is parsed as the spinner position: 0 is the first entry and 1 the
        // second. On selection, the callback shows the matching connection group and returns the
        // position as the value to store, so picking the second entry stores "1".
        binding.transRulesP3.initSpinner("TRANS:RULES", transRules, 3, listOf(
            getString(R.string.periodic_oe),
            getString(R.string.permanent_oe)
        ), { parameterValue -> parameterValue.toInt() }, { position, _ ->
            binding.groupPermanentConnection.isVisible = position == 1
            binding.groupPeriodicConnection.isVisible = position == 0
            position.toString()
        })

        binding.transRulesP4.initEditText("TRANS:RULES", transRules, 4)
        binding.transRulesP5.initSwitch("TRANS:RULES", transRules, 5)
        binding.transRulesP8.initEditText("TRANS:RULES", transRules, 8)
        binding.transRulesP6.initEditText("TRANS:RULES", transRules, 6)
        binding.transRulesP9.initSwitch("TRANS:RULES", transRules, 9)

        if (transRules.isNotEmpty()) {
            // Sets the initial group visibility from parameter 3. A value other than "0" or "1"
            // hides both groups.
            binding.groupPermanentConnection.isVisible = transRules[p(3)] == "1"
            binding.groupPeriodicConnection.isVisible = transRules[p(3)] == "0"
        }
    }

    override fun isSectionModified() = ConfigurationSection.SECTION_2_SERVER_SETUP.isModified(configuration, modifiable)

    @Subscribe
    fun onDiscardConfigurationChange(event: ConfigurationFragment.Event.DiscardConfigurationChange) {
        // Copying gives modifiable its own list, so later edits leave configuration untouched. If
        // configuration has no entry, the current list stays.
        configuration["TRANS:RULES"]?.let { modifiable.put("TRANS:RULES", it.toMutableList()) }

        // Rebinding only after the list is restored makes every control show the stored values.
        init()
        toggleDiscardConfigurationChangeButtonVisibility()
    }

    companion object {

        fun newInstance() = Section2ServerSetupFragment()
    }
}
