/*
 * Shows and edits the phone subscriber settings: two shared lists (calls and volume) and five
 * per-subscriber lists, each bound element by element to switches, a slider, an edit text and
 * spinners. Controls are initialised from the lists held in the modifiable map, while the
 * configuration map holds the values to compare against and to restore from. Each of the five
 * group headers turns yellow when its subscriber's modifiable list differs from the configuration
 * list, recomputed whenever any header's listener fires. A discard event copies configuration back
 * into modifiable, rebuilds every control and refreshes the highlighting.
 */
package ru.ixlelio.ui.configuration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import org.greenrobot.eventbus.Subscribe
import ru.ixlelio.ui.configuration.databinding.FragmentSection14SubscribersBinding

class Section14SubscribersFragment : ConfigurationSectionFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is null outside that
     * window.
     */
    private var _binding: FragmentSection14SubscribersBinding? = null
    /**
     * Non-null accessor; reading it before onCreateView or after onDestroyView throws a
     * NullPointerException from the !! operator.
     */
    val binding: FragmentSection14SubscribersBinding
        get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentSection14SubscribersBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated() {
        // Each of the five headers recomputes all five highlights whenever its listener fires, so
        // the colours stay in step with edits made anywhere in the section.
        binding.groupSubscriber1ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.groupSubscriber2ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.groupSubscriber3ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.groupSubscriber4ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.groupSubscriber5ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
    }

    override fun onDestroyView() {
        // Dropping the binding lets the view hierarchy be collected while the fragment instance
        // lives on; any later binding access throws.
        _binding = null
        super.onDestroyView()
    }


    override fun init() {
        // CALLS and VOLUME are shared lists whose elements 1 and 2 go to two separate controls; a
        // missing key leaves both controls untouched.
        val calls = modifiable["PHONES:CALLS"]
        calls?.let {
            binding.phonesCallsP1.initSwitch("PHONES:CALLS", it, 1)
            binding.phonesCallsP2.initSwitch("PHONES:CALLS", it, 2)
        }

        val volume = modifiable["PHONES:VOLUME"]
        volume?.let {
            binding.phonesVolumeP1.initSlider("PHONES:VOLUME", it, 1)
            binding.phonesVolumeP2.initSlider("PHONES:VOLUME", it, 2)
        }

        // The five groups are independent; each skips itself when its PHONES:PHn key is absent
        // from modifiable.
        initSubscriber1Group()
        initSubscriber2Group()
        initSubscriber3Group()
        initSubscriber4Group()
        initSubscriber5Group()
    }

    /**
     * Each header gets a yellow fill if its subscriber list differs from the configuration entry
     * by equals, otherwise the bottom-border drawable. A key missing from both maps compares null
     * with null and counts as unchanged, while a key missing from only one counts as changed.
     */
    override fun initGroupHighlighting() {
        if (configuration["PHONES:PH1"] != modifiable["PHONES:PH1"]) {
            binding.groupSubscriber1ExpansionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_100))
        } else {
            binding.groupSubscriber1ExpansionHeader.background = ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom)
        }

        if (configuration["PHONES:PH2"] != modifiable["PHONES:PH2"]) {
            binding.groupSubscriber2ExpansionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_100))
        } else {
            binding.groupSubscriber2ExpansionHeader.background = ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom)
        }

        if (configuration["PHONES:PH3"] != modifiable["PHONES:PH3"]) {
            binding.groupSubscriber3ExpansionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_100))
        } else {
            binding.groupSubscriber3ExpansionHeader.background = ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom)
        }

        if (configuration["PHONES:PH4"] != modifiable["PHONES:PH4"]) {
            binding.groupSubscriber4ExpansionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_100))
        } else {
            binding.groupSubscriber4ExpansionHeader.background = ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom)
        }

        if (configuration["PHONES:PH5"] != modifiable["PHONES:PH5"]) {
            binding.groupSubscriber5ExpansionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_100))
        } else {
            binding.groupSubscriber5ExpansionHeader.background = ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom)
        }
    }

    /**
     * Delegates the whole-section comparison to the section enum, using the same two maps.
     */
    override fun isSectionModified(): Boolean {
        return ConfigurationSection.SECTION_14_SUBSCRIBERS.isModified(configuration, modifiable)
    }

    /**
     * Binds elements 1, 3, 4, 5 and 8 of the PH1 list; the other four groups repeat this with
     * their own key and their own group binding.
     */
    private fun initSubscriber1Group() {
        val ph1 = modifiable["PHONES:PH1"]
        ph1?.let {
            binding.groupSubscriber1.phonesPhNP1.initEditText("PHONES:PH1", it, 1)

            // The element-3 spinner is set up only when the list has elements; an empty list
            // leaves it unbound.
            if (it.isNotEmpty()) {
                // The first lambda maps a stored string to an index: any string containing "1"
                // gives 1, so "01" gives 1 and "0" gives 0. The second ignores the chosen index
                // for its result, returning it[p(3)] with every "1" turned to "0" either way;
                // choosing index 1 also snaps the spinner back to index 0.
                binding.groupSubscriber1.phonesPhNP3.initSpinner("PHONES:PH1", it, 3,
                    listOf(
                        getString(R.string.not_used),
                        getString(R.string.see_in_ntc_configurator)
                    ), {i: String -> if (i.contains("1")) 1 else 0 },
                    {i: Int, _: String -> if(i == 0)  it[p(3)].replace("1", "0") else { binding.groupSubscriber1.phonesPhNP3.setSelectedIndex(0); it[p(3)].replace("1", "0") } } )
            }

            // Stored values are 1-based digits and spinner indices are 0-based: "1" gives
            // microphone (0), "2" gives speakerphone (1), and index 1 maps back to "2". A string
            // that is not an integer makes toInt throw NumberFormatException.
            binding.groupSubscriber1.phonesPhNP4.initSpinner("PHONES:PH1", it, 4,
                listOf(
                    getString(R.string.microphone),
                    getString(R.string.speakerphone)
                ), {i: String -> i.toInt() - 1 },
                {i: Int, _: String -> (i + 1).toString() } )

            // Same 1-based to 0-based mapping as element 4, applied to element 5.
            binding.groupSubscriber1.phonesPhNP5.initSpinner("PHONES:PH1", it, 5,
                listOf(
                    getString(R.string.microphone),
                    getString(R.string.speakerphone)
                ), {i: String -> i.toInt() - 1 },
                {i: Int, _: String -> (i + 1).toString() } )

            binding.groupSubscriber1.phonesPhNP8.initSwitch("PHONES:PH1", it, 8)
        }
    }

    /**
     * Same layout as group 1, bound to PH2 and groupSubscriber2.
     */
    private fun initSubscriber2Group() {
        val ph2 = modifiable["PHONES:PH2"]
        ph2?.let {
            binding.groupSubscriber2.phonesPhNP1.initEditText("PHONES:PH2", it, 1)

            if (it.isNotEmpty()) {
                // Choosing the second item resets this group's own element-3 spinner, not group
                // 1's.
                binding.groupSubscriber2.phonesPhNP3.initSpinner("PHONES:PH2", it, 3,
                    listOf(
                        getString(R.string.not_used),
                        getString(R.string.see_in_ntc_configurator)
                    ), {i: String -> if (i.contains("1")) 1 else 0 },
                    {i: Int, _: String -> if(i == 0)  it[p(3)].replace("1", "0") else { binding.groupSubscriber2.phonesPhNP3.setSelectedIndex(0); it[p(3)].replace("1", "0") } } )
            }

            binding.groupSubscriber2.phonesPhNP4.initSpinner("PHONES:PH2", it, 4,
                listOf(
                    getString(R.string.microphone),
                    getString(R.string.speakerphone)
                ), {i: String -> i.toInt() - 1 },
                {i: Int, _: String -> (i + 1).toString() } )

            binding.groupSubscriber2.phonesPhNP5.initSpinner("PHONES:PH2", it, 5,
                listOf(
                    getString(R.string.microphone),
                    getString(R.string.speakerphone)
                ), {i: String -> i.toInt() - 1 },
                {i: Int, _: String -> (i + 1).toString() } )

            binding.groupSubscriber2.phonesPhNP8.initSwitch("PHONES:PH2", it, 8)
        }
    }

    /**
     * Same layout as group 1, bound to PH3 and groupSubscriber3.
     */
    private fun initSubscriber3Group() {
        val ph3 = modifiable["PHONES:PH3"]
        ph3?.let {
            binding.groupSubscriber3.phonesPhNP1.initEditText("PHONES:PH3", it, 1)

            if (it.isNotEmpty()) {
                binding.groupSubscriber3.phonesPhNP3.initSpinner("PHONES:PH3", it, 3,
                    listOf(
                        getString(R.string.not_used),
                        getString(R.string.see_in_ntc_configurator)
                    ), {i: String -> if (i.contains("1")) 1 else 0 },
                    {i: Int, _: String -> if(i == 0)  it[p(3)].replace("1", "0") else { binding.groupSubscriber3.phonesPhNP3.setSelectedIndex(0); it[p(3)].replace("1", "0") } } )
            }

            binding.groupSubscriber3.phonesPhNP4.initSpinner("PHONES:PH3", it, 4,
                listOf(
                    getString(R.string.microphone),
                    getString(R.string.speakerphone)
                ), {i: String -> i.toInt() - 1 },
                {i: Int, _: String -> (i + 1).toString() } )

            binding.groupSubscriber3.phonesPhNP5.initSpinner("PHONES:PH3", it, 5,
                listOf(
                    getString(R.string.microphone),
                    getString(R.string.speakerphone)
                ), {i: String -> i.toInt() - 1 },
                {i: Int, _: String -> (i + 1).toString() } )

            binding.groupSubscriber3.phonesPhNP8.initSwitch("PHONES:PH3", it, 8)
        }
    }

    /**
     * Same layout as group 1, bound to PH4 and groupSubscriber4.
     */
    private fun initSubscriber4Group() {
        val ph4 = modifiable["PHONES:PH4"]
        ph4?.let {
            binding.groupSubscriber4.phonesPhNP1.initEditText("PHONES:PH4", it, 1)

            if (it.isNotEmpty()) {
                binding.groupSubscriber4.phonesPhNP3.initSpinner("PHONES:PH4", it, 3,
                    listOf(
                        getString(R.string.not_used),
                        getString(R.string.see_in_ntc_configurator)
                    ), {i: String -> if (i.contains("1")) 1 else 0 },
                    {i: Int, _: String -> if(i == 0)  it[p(3)].replace("1", "0") else { binding.groupSubscriber4.phonesPhNP3.setSelectedIndex(0); it[p(3)].replace("1", "0") } } )
            }

            binding.groupSubscriber4.phonesPhNP4.initSpinner("PHONES:PH4", it, 4,
                listOf(
                    getString(R.string.microphone),
                    getString(R.string.speakerphone)
                ), {i: String -> i.toInt() - 1 },
                {i: Int, _: String -> (i + 1).toString() } )

            binding.groupSubscriber4.phonesPhNP5.initSpinner("PHONES:PH4", it, 5,
                listOf(
                    getString(R.string.microphone),
                    getString(R.string.speakerphone)
                ), {i: String -> i.toInt() - 1 },
                {i: Int, _: String -> (i + 1).toString() } )

            binding.groupSubscriber4.phonesPhNP8.initSwitch("PHONES:PH4", it, 8)
        }
    }

    /**
     * Same layout as group 1, bound to PH5 and groupSubscriber5.
     */
    private fun initSubscriber5Group() {
        val ph5 = modifiable["PHONES:PH5"]
        ph5?.let {
            binding.groupSubscriber5.phonesPhNP1.initEditText("PHONES:PH5", it, 1)

            if (it.isNotEmpty()) {
                binding.groupSubscriber5.phonesPhNP3.initSpinner("PHONES:PH5", it, 3,
                    listOf(
                        getString(R.string.not_used),
                        getString(R.string.see_in_ntc_configurator)
                    ), {i: String -> if (i.contains("1")) 1 else 0 },
                    {i: Int, _: String -> if(i == 0)  it[p(3)].replace("1", "0") else { binding.groupSubscriber5.phonesPhNP3.setSelectedIndex(0); it[p(3)].replace("1", "0") } } )
            }

            binding.groupSubscriber5.phonesPhNP4.initSpinner("PHONES:PH5", it, 4,
                listOf(
                    getString(R.string.microphone),
                    getString(R.string.speakerphone)
                ), {i: String -> i.toInt() - 1 },
                {i: Int, _: String -> (i + 1).toString() } )

            binding.groupSubscriber5.phonesPhNP5.initSpinner("PHONES:PH5", it, 5,
                listOf(
                    getString(R.string.microphone),
                    getString(R.string.speakerphone)
                ), {i: String -> i.toInt() - 1 },
                {i: Int, _: String -> (i + 1).toString() } )

            binding.groupSubscriber5.phonesPhNP8.initSwitch("PHONES:PH5", it, 8)
        }
    }


    @Suppress("unused")
    @Subscribe
    fun onDiscardConfigurationChange(event: ConfigurationFragment.Event.DiscardConfigurationChange) {
        // Each key present in configuration is copied into modifiable as a new mutable list, so
        // later edits to modifiable leave configuration's list as it was. Keys absent from
        // configuration keep whatever modifiable already holds.
        val calls = configuration["PHONES:CALLS"]
        if (calls != null) { modifiable["PHONES:CALLS"] = calls.toMutableList<String>() }

        val volume = configuration["PHONES:VOLUME"]
        if (volume != null) { modifiable["PHONES:VOLUME"] = volume.toMutableList<String>() }

        val ph1 = configuration["PHONES:PH1"]
        if (ph1 != null) { modifiable["PHONES:PH1"] = ph1.toMutableList<String>() }

        val ph2 = configuration["PHONES:PH2"]
        if (ph2 != null) { modifiable["PHONES:PH2"] = ph2.toMutableList<String>() }

        val ph3 = configuration["PHONES:PH3"]
        if (ph3 != null) { modifiable["PHONES:PH3"] = ph3.toMutableList<String>() }

        val ph4 = configuration["PHONES:PH4"]
        if (ph4 != null) { modifiable["PHONES:PH4"] = ph4.toMutableList<String>() }

        val ph5 = configuration["PHONES:PH5"]
        if (ph5 != null) { modifiable["PHONES:PH5"] = ph5.toMutableList<String>() }

        // Order matters: values are restored first so init() rebuilds the controls from them.
        // Highlights are then recomputed from the restored lists, and the discard button's
        // visibility is updated last.
        init()
        initGroupHighlighting()

        toggleDiscardConfigurationChangeButtonVisibility()
    }


    companion object {
        /**
         * Creates the fragment without an arguments bundle.
         */
        fun newInstance() = Section14SubscribersFragment()
    }
}
