/*
 * Shows and edits the settings of three servers, each kept as a parameter list under its own
 * command key in two maps from ConfigurationSectionFragment: `configuration` holds the baseline
 * and `modifiable` holds the edited copy. `init` fills each group's text fields and spinners from
 * the `modifiable` list through `initEditText` and `initSpinner`. `initGroupHighlighting` compares
 * the baseline and edited entry for each key and colors that group's header. A discard event
 * copies the baseline lists back into `modifiable`, then refreshes the fields, the highlighting
 * and the discard button. The view binding exists only between `onCreateView` and `onDestroyView`.
 */
package ru.ixlelio.ui.configuration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import org.greenrobot.eventbus.Subscribe
import ru.ixlelio.ui.configuration.databinding.FragmentSection1ServerAddressesBinding

class Section1ServerAddressesFragment : ConfigurationSectionFragment() {
    companion object {
        fun newInstance() = Section1ServerAddressesFragment()
    }

    /**
     * Backing field for the view binding, null whenever no view exists.
     */
    private var _binding: FragmentSection1ServerAddressesBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so any code that touches views
     * must run only while the view is alive.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentSection1ServerAddressesBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Each of the three expansion layouts gets a listener that recomputes the highlighting of all
     * three headers, whichever layout fired.
     */
    override fun onViewCreated() {
        with (binding) {
            transSrv1ExpansionLayout.addListener { _, _ -> initGroupHighlighting() }
            transSrv2ExpansionLayout.addListener { _, _ -> initGroupHighlighting() }
            transSrv3ExpansionLayout.addListener { _, _ -> initGroupHighlighting() }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no reference to views after they are
        // destroyed.
        _binding = null
        super.onDestroyView()
    }

    /**
     * The groups are independent, and any group whose key is absent from `modifiable` returns
     * early with its views left unfilled.
     */
    override fun init() {
        initServer1Group()
        initServer2Group()
        initServer3Group()
    }

    /**
     * A header turns yellow_100 when the baseline and edited entries differ under `!=`, which is
     * equals; otherwise it gets the border_bottom drawable. Both entries missing compares equal,
     * so that group stays plain.
     */
    override fun initGroupHighlighting() {
        if (configuration["TRANS:SRV1"] != modifiable["TRANS:SRV1"]) {
            binding.transSrv1ExpansionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_100))
        } else {
            binding.transSrv1ExpansionHeader.background = ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom)
        }

        if (configuration["TRANS:SRV2"] != modifiable["TRANS:SRV2"]) {
            binding.transSrv2ExpansionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_100))
        } else {
            binding.transSrv2ExpansionHeader.background = ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom)
        }

        if (configuration["TRANS:SRV3"] != modifiable["TRANS:SRV3"]) {
            binding.transSrv3ExpansionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_100))
        } else {
            binding.transSrv3ExpansionHeader.background = ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom)
        }
    }

    /**
     * Whether anything in the section differs is decided by the section enum from both maps, not
     * by the header colors.
     */
    override fun isSectionModified(): Boolean {
        return ConfigurationSection.SECTION_1_SERVER_ADDRESSES.isModified(configuration, modifiable)
    }

    private fun initServer1Group() {
        val command = "TRANS:SRV1"
        // Elvis return: with no "TRANS:SRV1" entry, none of this group's views are bound.
        val srv = modifiable[command] ?: return
        with (binding) {
            initEditText(transSrv1P4, command, srv, 4) // Наименование сервера
            initEditText(transSrv1P5, command, srv, 5) // Адрес сервера

            // Parameter 1 maps "F5.2", "F6", "FLEX" and "EGTS" to indexes 0 to 3, and every other
            // value falls to index 4. For example, "EGTSAUTH" and an unknown value both select
            // "EGTSAUTH". The second lambda argument is written back unchanged.
            initSpinner( // Протокол
                materialSpinner = transSrv1P1,
                pageAndTag = command,
                modifiableParameters = srv,
                parameterNumber = 1,
                items = listOf("F5.2", "F6", "FLEX", "EGTS", "EGTSAUTH"),
                spinnerItemIndex = { p ->
                    when (p) {
                        "F5.2" -> 0
                        "F6" -> 1
                        "FLEX" -> 2
                        "EGTS" -> 3
                        else -> 4
                    }
                },
                parameterValue = { _, s -> s },
            )

            // Parameter 6 selects index 0 only for exactly "TCP"; any other value, including an
            // empty or lowercase one, shows "UDP".
            initSpinner( // Протокол
                materialSpinner = transSrv1P6,
                pageAndTag = command,
                modifiableParameters = srv,
                parameterNumber = 6,
                items = listOf("TCP", "UDP"),
                spinnerItemIndex = { p ->
                    when (p) {
                        "TCP" -> 0
                        else -> 1
                    }
                },
                parameterValue = { _, s -> s },
            )

            initEditText(transSrv1P2, command, srv, 2) // Логин авторизации
            initEditText(transSrv1P3, command, srv, 3) // Пароль авторизации
        }
    }

    /**
     * Same layout and mappings as the first group, bound to the "TRANS:SRV2" entry and the
     * transSrv2 views.
     */
    private fun initServer2Group() {
        val command = "TRANS:SRV2"
        val srv = modifiable[command] ?: return
        with (binding) {
            initEditText(transSrv2P4, command, srv, 4) // Наименование сервера
            initEditText(transSrv2P5, command, srv, 5) // Адрес сервера

            initSpinner( // Протокол
                materialSpinner = transSrv2P1,
                pageAndTag = command,
                modifiableParameters = srv,
                parameterNumber = 1,
                items = listOf("F5.2", "F6", "FLEX", "EGTS", "EGTSAUTH"),
                spinnerItemIndex = { p ->
                    when (p) {
                        "F5.2" -> 0
                        "F6" -> 1
                        "FLEX" -> 2
                        "EGTS" -> 3
                        else -> 4
                    }
                },
                parameterValue = { _, s -> s },
            )

            initSpinner( // Протокол
                materialSpinner = transSrv2P6,
                pageAndTag = command,
                modifiableParameters = srv,
                parameterNumber = 6,
                items = listOf("TCP", "UDP"),
                spinnerItemIndex = { p ->
                    when (p) {
                        "TCP" -> 0
                        else -> 1
                    }
                },
                parameterValue = { _, s -> s },
            )

            initEditText(transSrv2P2, command, srv, 2) // Логин авторизации
            initEditText(transSrv2P3, command, srv, 3) // Пароль авторизации
        }
    }

    /**
     * Same layout and mappings as the first group, bound to the "TRANS:SRV3" entry and the
     * transSrv3 views.
     */
    private fun initServer3Group() {
        val command = "TRANS:SRV3"
        val srv = modifiable[command] ?: return
        with (binding) {
            initEditText(transSrv3P4, command, srv, 4) // Наименование сервера
            initEditText(transSrv3P5, command, srv, 5) // Адрес сервера

            initSpinner( // Протокол
                materialSpinner = transSrv3P1,
                pageAndTag = command,
                modifiableParameters = srv,
                parameterNumber = 1,
                items = listOf("F5.2", "F6", "FLEX", "EGTS", "EGTSAUTH"),
                spinnerItemIndex = { p ->
                    when (p) {
                        "F5.2" -> 0
                        "F6" -> 1
                        "FLEX" -> 2
                        "EGTS" -> 3
                        else -> 4
                    }
                },
                parameterValue = { _, s -> s },
            )

            initSpinner( // Протокол
                materialSpinner = transSrv3P6,
                pageAndTag = command,
                modifiableParameters = srv,
                parameterNumber = 6,
                items = listOf("TCP", "UDP"),
                spinnerItemIndex = { p ->
                    when (p) {
                        "TCP" -> 0
                        else -> 1
                    }
                },
                parameterValue = { _, s -> s },
            )

            initEditText(transSrv3P2, command, srv, 2) // Логин авторизации
            initEditText(transSrv3P3, command, srv, 3) // Пароль авторизации
        }
    }

    /**
     * EventBus calls this when a DiscardConfigurationChange event is posted to this subscriber.
     */
    @Subscribe
    fun onDiscardConfigurationChange(event: ConfigurationFragment.Event.DiscardConfigurationChange) {
        // toMutableList gives `modifiable` a new list, so later edits do not change the baseline.
        // A key missing from `configuration` keeps its edited value.
        configuration["TRANS:SRV1"]?.let { modifiable.put("TRANS:SRV1", it.toMutableList()) }
        configuration["TRANS:SRV2"]?.let { modifiable.put("TRANS:SRV2", it.toMutableList()) }
        configuration["TRANS:SRV3"]?.let { modifiable.put("TRANS:SRV3", it.toMutableList()) }
        // The fields are refilled first, and the highlighting is then recomputed against the
        // restored values. The discard button's visibility is toggled last, after both steps.
        init()
        initGroupHighlighting()
        toggleDiscardConfigurationChangeButtonVisibility()
    }
}
