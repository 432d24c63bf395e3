/*
 * Edits the DS1820 temperature sensor settings of up to four sensors, each stored as a list under
 * the keys TEMPSENS:SENS1 to TEMPSENS:SENS4 in `modifiable` and compared against the saved
 * `configuration`. `init` binds each sensor's parameter 1 to a text field and parameter 5 to a
 * switch, and wires a discover button that asks the view model for a touch memory key code. The
 * field that asked is kept in `tempsensSensNP1` until the `viewEffects` flow delivers the code.
 * Header highlighting marks each sensor whose list differs from the saved one. A discard event
 * copies `configuration` back into `modifiable` and then reruns `init` and the highlighting, in
 * that order.
 */
package ru.ixlelio.ui.configuration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.mcxiaoke.koi.ext.onClick
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import ru.ixlelio.core.device.DeviceModel
import ru.ixlelio.ui.configuration.databinding.FragmentSection11TemperatureSensorsDs1820Binding

class Section11TemperatureSensorsDs1820Fragment : ConfigurationSectionFragment() {
    private var _binding: FragmentSection11TemperatureSensorsDs1820Binding? = null
    /**
     * Throws if read before `onCreateView` or after `onDestroyView`, because `_binding` is only
     * set between those two calls.
     */
    private val binding get() = _binding!!
    /**
     * Only one field can wait for a key code at a time. A second discover click before the code
     * arrives replaces the target, so only the last clicked field receives it.
     */
    private var tempsensSensNP1: TextInputEditText? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // `attachToParent` is false because the fragment manager attaches the returned root
        // itself.
        _binding = FragmentSection11TemperatureSensorsDs1820Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated() {
        with (binding) {
            // Refresh group highlighting when the TEMPSENS:SENS1 group is expanded or collapsed.
            tempsensSens1ExpansionLayout.addListener { _, _ ->
                initGroupHighlighting()
            }
            // Refresh group highlighting when the TEMPSENS:SENS2 group is expanded or collapsed.
            tempsensSens2ExpansionLayout.addListener { _, _ ->
                initGroupHighlighting()
            }
            // Refresh group highlighting when the TEMPSENS:SENS3 group is expanded or collapsed.
            tempsensSens3ExpansionLayout.addListener { _, _ ->
                initGroupHighlighting()
            }
            // Refresh group highlighting when the TEMPSENS:SENS4 group is expanded or collapsed.
            tempsensSens4ExpansionLayout.addListener { _, _ ->
                initGroupHighlighting()
            }
            // Listen for view effects (which come from view model).
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection runs in the view lifecycle scope, so it stops when the view is
                // destroyed. If no field is waiting, the safe call on `tempsensSensNP1` skips
                // `setText`.
                viewModel.viewEffects.collectLatest { viewEffect ->
                    when (viewEffect) {
                        // Put the received key code into the field that requested it.
                        is ConfigurationViewModel.ViewEffect.EnterTouchMemoryKeyCode -> {
                            tempsensSensNP1?.setText(viewEffect.valueInHex)
                            // Reset the target text input field.
                            tempsensSensNP1 = null
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Clearing the pending target together with the binding keeps a code that arrives late from
     * being written into a view of a destroyed layout.
     */
    override fun onDestroyView() {
        _binding = null
        tempsensSensNP1 = null
        super.onDestroyView()
    }

    /**
     * For the ten listed models only sensor 1 is wired: its discover button and its parameter 5
     * switch. Its parameter 1 field gets no `initEditText` and is hidden, and the headers and
     * bodies of sensors 2 to 4 are removed. All other models wire all four sensors. A sensor whose
     * key is missing from `modifiable` is left unwired in both branches.
     */
    override fun init() {
        // For these device models only the first sensor is shown, without its ID field.
        if (
            deviceModel == DeviceModel.S_2010.value
            || deviceModel == DeviceModel.S_2011.value
            || deviceModel == DeviceModel.S_2012.value
            || deviceModel == DeviceModel.S_2013.value
            || deviceModel == DeviceModel.S_2410.value
            || deviceModel == DeviceModel.S_2411.value
            || deviceModel == DeviceModel.S_2412.value
            || deviceModel == DeviceModel.S_2413.value
            || deviceModel == DeviceModel.S_2420.value
            || deviceModel == DeviceModel.S_2613.value
        ) {
            // Initialize TEMPSENS:SENS1 switch if it is available
            modifiable["TEMPSENS:SENS1"]?.let { sens1 ->
                binding.discover1.onClick {
                    viewModel.requestTouchMemoryKeyCode()
                    // The labelled `this` makes sure the assignment goes to the fragment's
                    // property from inside the click lambda.
                    this@Section11TemperatureSensorsDs1820Fragment.tempsensSensNP1 = binding.tempsensSens1P1
                }
                with(binding) {
                    initSwitch(tempsensSens1P5, "TEMPSENS:SENS1", sens1, 5)
                }
            }
            // Hide the TEMPSENS:SENS1 ID field
            binding.apply {
                setVisibility(tempsensSens1P1, false) // invisible
            }
            with(binding) {
                // hide ExpansionLayout
                tempsensSens2ExpansionHeader.setVisibility(View.GONE)
                tempsensSens2ExpansionLayout.setVisibility(View.GONE)
                tempsensSens3ExpansionHeader.setVisibility(View.GONE)
                tempsensSens3ExpansionLayout.setVisibility(View.GONE)
                tempsensSens4ExpansionHeader.setVisibility(View.GONE)
                tempsensSens4ExpansionLayout.setVisibility(View.GONE)
            }
        } else {
            // Initialization functions for TEMPSENS:SENS1 parameters.
            modifiable["TEMPSENS:SENS1"]?.let { sens1 ->
                binding.discover1.onClick {
                    viewModel.requestTouchMemoryKeyCode()
                    this@Section11TemperatureSensorsDs1820Fragment.tempsensSensNP1 = binding.tempsensSens1P1
                }
                with(binding) {
                    // Parameter index 1 is the field the discover button fills with the hex key
                    // code, and index 5 is the on/off switch of the same sensor list.
                    initEditText(tempsensSens1P1, "TEMPSENS:SENS1", sens1, 1)
                    initSwitch(tempsensSens1P5, "TEMPSENS:SENS1", sens1, 5)
                }
            }
            // Initialization functions for TEMPSENS:SENS2 parameters.
            modifiable["TEMPSENS:SENS2"]?.let { sens2 ->
                binding.discover2.onClick {
                    viewModel.requestTouchMemoryKeyCode()
                    this@Section11TemperatureSensorsDs1820Fragment.tempsensSensNP1 = binding.tempsensSens2P1
                }
                with(binding) {
                    initEditText(tempsensSens2P1, "TEMPSENS:SENS2", sens2, 1)
                    initSwitch(tempsensSens2P5, "TEMPSENS:SENS2", sens2, 5)
                }
            }
            // Initialization functions for TEMPSENS:SENS3 parameters.
            modifiable["TEMPSENS:SENS3"]?.let { sens3 ->
                binding.discover3.onClick {
                    viewModel.requestTouchMemoryKeyCode()
                    this@Section11TemperatureSensorsDs1820Fragment.tempsensSensNP1 = binding.tempsensSens3P1
                }
                with(binding) {
                    initEditText(tempsensSens3P1, "TEMPSENS:SENS3", sens3, 1)
                    initSwitch(tempsensSens3P5, "TEMPSENS:SENS3", sens3, 5)
                }
            }
            // Initialization functions for TEMPSENS:SENS4 parameters.
            modifiable["TEMPSENS:SENS4"]?.let { sens4 ->
                binding.discover4.onClick {
                    viewModel.requestTouchMemoryKeyCode()
                    this@Section11TemperatureSensorsDs1820Fragment.tempsensSensNP1 = binding.tempsensSens4P1
                }
                with(binding) {
                    initEditText(tempsensSens4P1, "TEMPSENS:SENS4", sens4, 1)
                    initSwitch(tempsensSens4P5, "TEMPSENS:SENS4", sens4, 5)
                }
            }
        }
        with(binding) {
            // S_2420 is also in the single-sensor list above, so for that model the sensor 1 setup
            // is done but the whole section is then hidden.
            if (deviceModel == DeviceModel.S_2420.value) {
                // Hide section 11 if device is S_2420
                section.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Each header is compared separately with `!=`. For lists this compares the contents, so one
     * changed element colours the header yellow. For example, saved ["A","0"] against edited
     * ["A","1"] differs at index 1. A key present in only one map also counts as changed, while a
     * key absent from both compares null with null and keeps the plain border.
     */
    override fun initGroupHighlighting() {
        if (configuration["TEMPSENS:SENS1"] != modifiable["TEMPSENS:SENS1"]) {
            binding.tempsensSens1ExpansionHeader.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.yellow_100)
            )
        } else {
            // Assigning the border drawable replaces the yellow colour set in the other branch, so
            // a group that is edited back to its saved value loses its highlight.
            binding.tempsensSens1ExpansionHeader.background = ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom)
        }
        if (configuration["TEMPSENS:SENS2"] != modifiable["TEMPSENS:SENS2"]) {
            binding.tempsensSens2ExpansionHeader.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.yellow_100)
            )
        } else {
            binding.tempsensSens2ExpansionHeader.background = ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom)
        }
        if (configuration["TEMPSENS:SENS3"] != modifiable["TEMPSENS:SENS3"]) {
            binding.tempsensSens3ExpansionHeader.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.yellow_100)
            )
        } else {
            binding.tempsensSens3ExpansionHeader.background = ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom)
        }
        if (configuration["TEMPSENS:SENS4"] != modifiable["TEMPSENS:SENS4"]) {
            binding.tempsensSens4ExpansionHeader.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.yellow_100)
            )
        } else {
            binding.tempsensSens4ExpansionHeader.background = ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom)
        }
    }

    /**
     * The comparison is delegated to the section's entry in `ConfigurationSection`, so which keys
     * count toward this section is decided there.
     */
    override fun isSectionModified() =
        ConfigurationSection.SECTION_11_TEMPERATURE_SENSORS_DS1820.isModified(
            configuration,
            modifiable
        )

    /**
     * EventBus calls this for each posted discard event while the fragment is registered. Each
     * saved list is copied with `toMutableList` so later edits to `modifiable` do not change
     * `configuration`. A key missing from `configuration` leaves its edited entry in `modifiable`
     * untouched.
     */
    @Subscribe
    fun onDiscardConfigurationChange(event: ConfigurationFragment.Event.DiscardConfigurationChange) {
        configuration["TEMPSENS:SENS1"]?.let {
            modifiable["TEMPSENS:SENS1"] = it.toMutableList()
        }
        configuration["TEMPSENS:SENS2"]?.let {
            modifiable["TEMPSENS:SENS2"] = it.toMutableList()
        }
        configuration["TEMPSENS:SENS3"]?.let {
            modifiable["TEMPSENS:SENS3"] = it.toMutableList()
        }
        configuration["TEMPSENS:SENS4"]?.let {
            modifiable["TEMPSENS:SENS4"] = it.toMutableList()
        }
        // `init` must run after the copies above, because it rebinds the fields and switches from
        // the restored `modifiable` lists. Highlighting and the discard button are refreshed
        // afterwards so they reflect the restored state.
        init()
        initGroupHighlighting()
        toggleDiscardConfigurationChangeButtonVisibility()
    }

    companion object {
        /**
         * Takes no arguments, so the fragment receives no Bundle and reads everything from its
         * base class state.
         */
        fun newInstance() = Section11TemperatureSensorsDs1820Fragment()
    }
}
