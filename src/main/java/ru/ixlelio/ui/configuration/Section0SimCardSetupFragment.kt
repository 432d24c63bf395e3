/*
 * Edits the SIM card section of a device configuration: an APN group for each slot under the keys
 * TRANS:AP1 and TRANS:AP2, and a SIM priority group under TRANS:SIMPRIOR. init reads the lists
 * held in the shared modifiable map, fills spinners and text fields from them, and wires listeners
 * that write edits straight back into those same lists. The configuration map keeps the saved
 * values, which initGroupHighlighting and isSectionModified compare against. A discard event
 * copies the saved lists back over the edited ones and reruns init, so the views and listeners
 * point at the fresh lists.
 */
package ru.ixlelio.ui.configuration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import org.greenrobot.eventbus.Subscribe

import ru.ixlelio.core.device.DeviceModel
import ru.ixlelio.ui.configuration.databinding.FragmentSection0SimCardSetupBinding

class Section0SimCardSetupFragment : ConfigurationSectionFragment() {
    /**
     * Set only between onCreateView and onDestroyView; binding throws NullPointerException if used
     * outside that span.
     */
    private var _binding: FragmentSection0SimCardSetupBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSection0SimCardSetupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated() {
        // Expanding or collapsing either group re-evaluates the header colours.
        binding.sim1ExpansionLayout.addListener { _, _ -> initGroupHighlighting() }
        binding.sim2ExpansionLayout.addListener { _, _ -> initGroupHighlighting() }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no views after the view hierarchy is
        // destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun init() {
        // The same modifiable map goes to every group initialiser, and their listeners write user
        // choices directly into its lists.
        modifiable.also {
            initSim1Group(it)
            // Only these models have a second SIM slot
            if (deviceModel == DeviceModel.S_2425.value
                || deviceModel == DeviceModel.S_2435.value
                || deviceModel == DeviceModel.S_4535.value
                || deviceModel == DeviceModel.S_2437.value
                || deviceModel == DeviceModel.S_4537.value
                || deviceModel == DeviceModel.S_2651.value
                || deviceModel == DeviceModel.S_4751.value
                || deviceModel == DeviceModel.S_2652.value
                || deviceModel == DeviceModel.S_2653.value
                || deviceModel == DeviceModel.S_4753.value
                || deviceModel == DeviceModel.S_2654.value
                || deviceModel == DeviceModel.S_4651.value
            ) {
                // The priority group is shown only for the same set of models as the second slot.
                initSim2Group(it)
                initWorkWithSimCardsGroup(it)
            } else {
                binding.run {
                    // Other models hide the second slot header, its body and the priority group;
                    // INVISIBLE still keeps their layout space.
                    sim2ExpansionHeader.visibility = View.INVISIBLE
                    sim2ExpansionLayout.visibility = View.INVISIBLE
                    groupWorkWithSimCards.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun initGroupHighlighting() {
        // A header turns yellow when the edited list differs from the saved one by equals;
        // otherwise the bottom-border drawable replaces the colour. A key missing from both maps
        // compares null to null and is not highlighted.
        if (configuration["TRANS:AP1"] != modifiable["TRANS:AP1"]) {
            binding.sim1ExpansionHeader.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(), R.color.yellow_100
                )
            )
        } else {
            binding.sim1ExpansionHeader.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom)
        }
        // Runs for the second slot even on models where its header is hidden.
        if (configuration["TRANS:AP2"] != modifiable["TRANS:AP2"]) {
            binding.sim2ExpansionHeader.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(), R.color.yellow_100
                )
            )
        } else {
            binding.sim2ExpansionHeader.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom)
        }
    }
    override fun isSectionModified(): Boolean {
        // Which keys count toward this section being modified is decided by
        // SECTION_0_SIM_CARD_SETUP, not here.
        return ConfigurationSection.SECTION_0_SIM_CARD_SETUP.isModified(configuration, modifiable)
    }

    private fun initSim1Group(modifiable: MutableMap<String, MutableList<String>>) {
        // A missing key skips the whole group; an empty list skips the operator spinner but still
        // reaches the initEditText calls below.
        modifiable["TRANS:AP1"]?.let {
            if (it.isNotEmpty()) {
                binding.sim1Operator.setItems(
                    getString(R.string.cfg_sim_1_operator_other_auto),
                    getString(R.string.cfg_sim_1_operator_mts),
                    getString(R.string.cfg_sim_1_operator_beeline),
                    getString(R.string.cfg_sim_1_operator_megafon),
                )
                // Preselects the operator whose preset matches entries p(1) to p(3) exactly, e.g.
                // "internet.beeline.ru", "beeline", "beeline" gives index 2; "internet" with an
                // empty login and password gives 3, and any other combination, including all
                // empty, gives 0.
                binding.sim1Operator.selectedIndex =
                    if (it[p(1)] == SimOperator.MTS.apn
                        && it[p(2)] == SimOperator.MTS.login
                        && it[p(3)] == SimOperator.MTS.password
                    ) 1 else if (it[p(1)] == SimOperator.BEELINE.apn
                        && it[p(2)] == SimOperator.BEELINE.login
                        && it[p(3)] == SimOperator.BEELINE.password
                    ) 2 else if (it[p(1)] == SimOperator.MEGAFON.apn
                        && it[p(2)] == SimOperator.MEGAFON.login
                        && it[p(3)] == SimOperator.MEGAFON.password
                    ) 3 else 0
                // Picking an operator overwrites the first three fields and list entries with its
                // preset; picking index 0 fills them with empty strings. The fourth field is never
                // touched.
                binding.sim1Operator.setOnItemSelectedListener { _, position, _, _ ->
                    when (position) {
                        1 -> SimOperator.MTS
                        2 -> SimOperator.BEELINE
                        3 -> SimOperator.MEGAFON
                        else -> SimOperator.OTHER
                    }.let { simOperator ->
                        binding.transAp1P1.setText(simOperator.apn)
                        binding.transAp1P2.setText(simOperator.login)
                        binding.transAp1P3.setText(simOperator.password)
                        // The list is written here as well as the text, so the stored value
                        // follows the selection directly.
                        it[p(1)] = simOperator.apn
                        it[p(2)] = simOperator.login
                        it[p(3)] = simOperator.password
                    }
                }
            }
            // Each field is passed with its position number 1 to 4 within the TRANS:AP1 list.
            initEditText(binding.transAp1P1, "TRANS:AP1", it, 1)
            initEditText(binding.transAp1P2, "TRANS:AP1", it, 2)
            initEditText(binding.transAp1P3, "TRANS:AP1", it, 3)
            initEditText(binding.transAp1P4, "TRANS:AP1", it, 4)
        }
    }

    /**
     * Mirrors initSim1Group for the second slot, using the TRANS:AP2 list and the SIM 2 strings
     * and views.
     */
    private fun initSim2Group(modifiable: MutableMap<String, MutableList<String>>) {
        modifiable["TRANS:AP2"]?.let {
            if (it.isNotEmpty()) {
                binding.sim2Operator.setItems(
                    getString(R.string.cfg_sim_2_operator_other_auto),
                    getString(R.string.cfg_sim_2_operator_mts),
                    getString(R.string.cfg_sim_2_operator_beeline),
                    getString(R.string.cfg_sim_2_operator_megafon),
                )
                binding.sim2Operator.selectedIndex =
                    if (it[p(1)] == SimOperator.MTS.apn
                        && it[p(2)] == SimOperator.MTS.login
                        && it[p(3)] == SimOperator.MTS.password
                    ) 1 else if (it[p(1)] == SimOperator.BEELINE.apn
                        && it[p(2)] == SimOperator.BEELINE.login
                        && it[p(3)] == SimOperator.BEELINE.password
                    ) 2 else if (it[p(1)] == SimOperator.MEGAFON.apn
                        && it[p(2)] == SimOperator.MEGAFON.login
                        && it[p(3)] == SimOperator.MEGAFON.password
                    ) 3 else 0
                binding.sim2Operator.setOnItemSelectedListener { _, position, _, _ ->
                    when (position) {
                        1 -> SimOperator.MTS
                        2 -> SimOperator.BEELINE
                        3 -> SimOperator.MEGAFON
                        else -> SimOperator.OTHER
                    }.let { simOperator ->
                        binding.transAp2P1.setText(simOperator.apn)
                        binding.transAp2P2.setText(simOperator.login)
                        binding.transAp2P3.setText(simOperator.password)
                        it[p(1)] = simOperator.apn
                        it[p(2)] = simOperator.login
                        it[p(3)] = simOperator.password
                    }
                }
            }
            initEditText(binding.transAp2P1, "TRANS:AP2", it, 1)
            initEditText(binding.transAp2P2, "TRANS:AP2", it, 2)
            initEditText(binding.transAp2P3, "TRANS:AP2", it, 3)
            initEditText(binding.transAp2P4, "TRANS:AP2", it, 4)
        }
    }

    private fun initWorkWithSimCardsGroup(modifiable: MutableMap<String, MutableList<String>>) {
        modifiable["TRANS:SIMPRIOR"]?.let {
            if (it.isNotEmpty()) {
                // Stored "1" shows as index 0 and any other value as index 1; selecting writes
                // back "1" for index 0 and "2" otherwise, so a stored "3" is shown as index 1 and
                // saved as "2" if reselected.
                initSpinner(
                    binding.transSimpriorP1,
                    "TRANS:SIMPRIOR",
                    it,
                    1,
                    listOf(
                        getString(R.string.cfg_trans_simprior_p1_v1),
                        getString(R.string.cfg_trans_simprior_p1_v2)
                    ),
                    { value -> if (value == "1") 0 else 1 },
                    { index, _ -> if (index == 0) "1" else "2" }
                )
                // The stored value is used directly as the index, so "0" and "1" map to the two
                // entries; non-numeric text makes toInt throw NumberFormatException.
                initSpinner(
                    binding.transSimpriorP4,
                    "TRANS:SIMPRIOR",
                    it,
                    4,
                    listOf(
                        getString(R.string.cfg_trans_simprior_p4_v0),
                        getString(R.string.cfg_trans_simprior_p4_v1)
                    ),
                    { value -> value.toInt() },
                    { index, _ -> index.toString() }
                )
                // Position 5 is edited as free text.
                initEditText(binding.transSimpriorP5, "TRANS:SIMPRIOR", it, 5)
            }
        }
    }

    /**
     * Restores this section's three keys with fresh copies of the saved lists, so later edits do
     * not reach configuration; a key absent from configuration keeps its edited list in
     * modifiable.
     */
    @Subscribe
    fun onDiscardConfigurationChange(@Suppress("UNUSED_PARAMETER") event: ConfigurationFragment.Event.DiscardConfigurationChange) {
        configuration["TRANS:AP1"]?.let {
            modifiable["TRANS:AP1"] = it.toMutableList()
        }
        configuration["TRANS:AP2"]?.let {
            modifiable["TRANS:AP2"] = it.toMutableList()
        }
        configuration["TRANS:SIMPRIOR"]?.let {
            modifiable["TRANS:SIMPRIOR"] = it.toMutableList()
        }
        // init must run again because the old listeners captured the replaced list objects;
        // rerunning it rebinds the views and listeners to the new copies before the highlighting
        // and the discard button are refreshed.
        init()
        initGroupHighlighting()
        toggleDiscardConfigurationChangeButtonVisibility()
    }

    companion object {
        /**
         * Takes no arguments; all state comes from the base section fragment.
         */
        fun newInstance() = Section0SimCardSetupFragment()
    }

    /**
     * Presets written by the operator spinners; OTHER's blank values clear the fields, and MEGAFON
     * sets only an APN.
     */
    private enum class SimOperator(val apn: String, val login: String, val password: String) {
        OTHER("", "", ""),
        MTS("internet.mts.ru", "mts", "mts"),
        BEELINE("internet.beeline.ru", "beeline", "beeline"),
        MEGAFON("internet", "", "")
    }
}
