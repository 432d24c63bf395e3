package ru.ixlelio.ui.configuration

import android.view.View
import org.greenrobot.eventbus.Subscribe
import ru.ixlelio.ui.configuration.databinding.FragmentSection12InputsBinding

/**
 * Configuration section for the sensor inputs 1 to 6.
 */
class Section12InputsFragment : ConfigurationSectionFragment() {

    /**
     * The header and its expandable layout are hidden together so neither is left on screen alone.
     * GONE also removes their space from the layout.
     */
    private fun hideInput4Group() {
        val binding: FragmentSection12InputsBinding = getBinding()
        binding.groupInput4ExpansionHeader.visibility = View.GONE
        binding.groupInput4ExpansionLayout.visibility = View.GONE
    }

    private fun hideInput5Group() {
        val binding: FragmentSection12InputsBinding = getBinding()
        binding.groupInput5ExpansionHeader.visibility = View.GONE
        binding.groupInput5ExpansionLayout.visibility = View.GONE
    }

    private fun hideInput6Group() {
        val binding: FragmentSection12InputsBinding = getBinding()
        binding.groupInput6ExpansionHeader.visibility = View.GONE
        binding.groupInput6ExpansionLayout.visibility = View.GONE
    }

    /**
     * Restores the sensor settings of inputs 1 to 6 from the stored configuration
     * into the modifiable configuration and refreshes the section.
     */
    @Subscribe
    fun onDiscardConfigurationChange(
        @Suppress("UNUSED_PARAMETER") event: ConfigurationFragment.Event.DiscardConfigurationChange
    ) {
        // A key is copied only when the stored configuration has it; a missing key leaves the
        // modifiable value as it is rather than removing it. toMutableList gives the modifiable
        // map its own list, so later edits in this section do not change the stored configuration.
        getConfiguration()["SENSORS:IN1"]?.let { getModifiable()["SENSORS:IN1"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN1DIN"]?.let { getModifiable()["SENSORS:IN1DIN"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN1ADIN"]?.let { getModifiable()["SENSORS:IN1ADIN"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN1AIN"]?.let { getModifiable()["SENSORS:IN1AIN"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN1PLS"]?.let { getModifiable()["SENSORS:IN1PLS"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN1FRQ"]?.let { getModifiable()["SENSORS:IN1FRQ"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN1TAHO"]?.let { getModifiable()["SENSORS:IN1TAHO"] = it.toMutableList() }
        // Every input uses the same seven keys: the bare input key plus the DIN, ADIN, AIN, PLS,
        // FRQ and TAHO suffixes. A new suffix has to be added for all six inputs, or discarding
        // leaves it unrestored for the inputs that lack it.
        getConfiguration()["SENSORS:IN2"]?.let { getModifiable()["SENSORS:IN2"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN2DIN"]?.let { getModifiable()["SENSORS:IN2DIN"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN2ADIN"]?.let { getModifiable()["SENSORS:IN2ADIN"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN2AIN"]?.let { getModifiable()["SENSORS:IN2AIN"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN2PLS"]?.let { getModifiable()["SENSORS:IN2PLS"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN2FRQ"]?.let { getModifiable()["SENSORS:IN2FRQ"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN2TAHO"]?.let { getModifiable()["SENSORS:IN2TAHO"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN3"]?.let { getModifiable()["SENSORS:IN3"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN3DIN"]?.let { getModifiable()["SENSORS:IN3DIN"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN3ADIN"]?.let { getModifiable()["SENSORS:IN3ADIN"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN3AIN"]?.let { getModifiable()["SENSORS:IN3AIN"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN3PLS"]?.let { getModifiable()["SENSORS:IN3PLS"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN3FRQ"]?.let { getModifiable()["SENSORS:IN3FRQ"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN3TAHO"]?.let { getModifiable()["SENSORS:IN3TAHO"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN4"]?.let { getModifiable()["SENSORS:IN4"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN4DIN"]?.let { getModifiable()["SENSORS:IN4DIN"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN4ADIN"]?.let { getModifiable()["SENSORS:IN4ADIN"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN4AIN"]?.let { getModifiable()["SENSORS:IN4AIN"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN4PLS"]?.let { getModifiable()["SENSORS:IN4PLS"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN4FRQ"]?.let { getModifiable()["SENSORS:IN4FRQ"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN4TAHO"]?.let { getModifiable()["SENSORS:IN4TAHO"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN5"]?.let { getModifiable()["SENSORS:IN5"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN5DIN"]?.let { getModifiable()["SENSORS:IN5DIN"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN5ADIN"]?.let { getModifiable()["SENSORS:IN5ADIN"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN5AIN"]?.let { getModifiable()["SENSORS:IN5AIN"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN5PLS"]?.let { getModifiable()["SENSORS:IN5PLS"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN5FRQ"]?.let { getModifiable()["SENSORS:IN5FRQ"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN5TAHO"]?.let { getModifiable()["SENSORS:IN5TAHO"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN6"]?.let { getModifiable()["SENSORS:IN6"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN6DIN"]?.let { getModifiable()["SENSORS:IN6DIN"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN6ADIN"]?.let { getModifiable()["SENSORS:IN6ADIN"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN6AIN"]?.let { getModifiable()["SENSORS:IN6AIN"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN6PLS"]?.let { getModifiable()["SENSORS:IN6PLS"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN6FRQ"]?.let { getModifiable()["SENSORS:IN6FRQ"] = it.toMutableList() }
        getConfiguration()["SENSORS:IN6TAHO"]?.let { getModifiable()["SENSORS:IN6TAHO"] = it.toMutableList() }
        // The refresh calls run only after every key has been copied, so they see the fully
        // restored state rather than a mix of old and restored values.
        init()
        initGroupHighlighting()
        // Button visibility is settled last, once the modifiable values match the stored ones
        // again.
        toggleDiscardConfigurationChangeButtonVisibility()
    }

    companion object {

        /**
         * This factory returns a fresh fragment with no arguments.
         */
        fun newInstance(): Section12InputsFragment {
            return Section12InputsFragment()
        }
    }
}
