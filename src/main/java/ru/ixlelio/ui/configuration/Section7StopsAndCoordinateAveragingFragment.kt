/*
 * Builds the settings-screen section that edits the "TRACK:COORDAVER" and "TRACK:MOVESENS"
 * entries. onCreateView inflates the binding. init ties spinners, switches and a text field to
 * numbered parameters of those entries in the shared modifiable map. A discard event copies each
 * entry back from configuration into modifiable and runs init again, so the controls show the
 * stored values.
 */
package ru.ixlelio.ui.configuration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.greenrobot.eventbus.Subscribe
import ru.ixlelio.ui.configuration.databinding.FragmentSection7StopsAndCoordinateAveragingBinding

class Section7StopsAndCoordinateAveragingFragment : ConfigurationSectionFragment() {

    //region Lifecycle
    // region Static
    companion object {
        fun newInstance(): Section7StopsAndCoordinateAveragingFragment = Section7StopsAndCoordinateAveragingFragment()
    }
    //endregion

    //region Bindings
    private var _binding: FragmentSection7StopsAndCoordinateAveragingBinding? = null
    /**
     * Throws if used outside the span between onCreateView and onDestroyView, because _binding is
     * null there.
     */
    private val binding get() = _binding!!
    //endregion

    //region LifecycleOverridden
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSection7StopsAndCoordinateAveragingBinding.inflate(inflater, container, false)

        return binding.root
    }
    //endregion

    //region InitAndDestroy
    override fun onDestroyView() {
        // Cleared before super so the fragment keeps no reference to the destroyed view hierarchy.
        _binding = null

        super.onDestroyView()
    }

    override fun init() {
        // If the entry is missing, its controls are left unbound.
        modifiable["TRACK:COORDAVER"]?.let {
            // Parameter 1 maps "0" to index 0 and "1" to index 1; any other value shows index 2.
            // Selecting index 2 writes "3", so a stored "3" shows as index 2 and is saved back as
            // "3".
            binding.trackCoordaverP1.initSpinner(
                    "TRACK:COORDAVER",
                    it,
                    1,
                    listOf(getString(R.string.do_not_average), getString(R.string.average), getString(R.string.fix)),
                    { value -> when(value) {
                        "0" -> 0
                        "1" -> 1
                        else -> 2
                    } },
                    { value, _ -> when(value) {
                        0 -> "0"
                        1 -> "1"
                        else -> "3"
                    } }
            )
            // All four switches work on parameter 2, each with its own last argument, 1 to 4.
            binding.trackCoordaverP2Bit1.initSwitch("TRACK:COORDAVER", it, 2, 1)
            binding.trackCoordaverP2Bit2.initSwitch("TRACK:COORDAVER", it, 2, 2)
            binding.trackCoordaverP2Bit3.initSwitch("TRACK:COORDAVER", it, 2, 3)
            binding.trackCoordaverP2Bit4.initSwitch("TRACK:COORDAVER", it, 2, 4)
        }

        modifiable["TRACK:MOVESENS"]?.let {
            // The spinner index equals the stored number, so "1" selects the second item;
            // non-numeric text makes toInt throw.
            binding.trackMovesensP1.initSpinner(
                    "TRACK:MOVESENS",
                    it,
                    1,
                    listOf(getString(R.string.gnss), getString(R.string.gnss_plus_accelerometer)),
                    { value -> value.toInt() },
                    { value, _ -> value.toString() }
            )
            binding.trackMovesensP2.initEditText("TRACK:MOVESENS", it, 2)
        }
    }

    /**
     * Decides whether this section differs by comparing configuration with modifiable.
     */
    override fun isSectionModified(): Boolean = ConfigurationSection.SECTION_7_STOPS_AND_COORDINATE_AVERAGING.isModified(configuration, modifiable)
    //endregion
    //endregion

    //region Subscribe
    @Subscribe
    fun onDiscardConfigurationChange(@Suppress("UNUSED_PARAMETER") event: ConfigurationFragment.Event.DiscardConfigurationChange) {
        // toMutableList gives modifiable its own copy, so later edits leave configuration
        // unchanged.
        configuration["TRACK:COORDAVER"]?.let { modifiable["TRACK:COORDAVER"] = it.toMutableList() }
        configuration["TRACK:MOVESENS"]?.let { modifiable["TRACK:MOVESENS"] = it.toMutableList() }

        // Rebinds the controls to the restored values before the discard button's visibility is
        // updated.
        init()
        toggleDiscardConfigurationChangeButtonVisibility()
    }
    //endregion
}
