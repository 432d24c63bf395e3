/*
 * Binds the TRACK:POINTS parameter list to a mode spinner, two switches and the text fields they
 * govern, and shows or hides those dependent fields from the current values. Each dependent
 * field's visibility is set once at bind time from the stored value, and again from the control's
 * callback when the user changes it. A discard event copies the saved list back into modifiable
 * and repeats init, which also resets visibility. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package ru.ixlelio.ui.configuration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.greenrobot.eventbus.Subscribe
import ru.ixlelio.ui.configuration.databinding.FragmentSection5TrackSetupBinding

/**
 * Секция "Настройки трекинга".
 */
class Section5TrackSetupFragment : ConfigurationSectionFragment() {
    /**
     * Используется для доступа к views элемента интерфейса.
     */
    private var _binding: FragmentSection5TrackSetupBinding? = null

    /**
     * Получение expression binding.
     *
     * @return
     * The non-null expression binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSection5TrackSetupBinding.inflate(inflater, container, false);

        return binding.root;
    }

    override fun onDestroyView() {
        _binding = null;

        super.onDestroyView();
    }

    override fun init() {
        modifiable["TRACK:POINTS"]?.let {
            // The stored value is the position as text: the first lambda parses it, so "2" selects
            // the third entry. Only position 1, the fixed-angle entry, shows P5; positions 0 and 2
            // hide it.
            initSpinner(
                binding.trackPointsP4,
                "TRACK:POINTS",
                it,
                4,
                listOf(
                    getString(R.string.do_not_record),
                    getString(R.string.fixed_angle),
                    getString(R.string.adaptively)
                ),
                { index -> index.toInt() }) { index, _ ->
                setVisibility(binding.trackPointsP5, index == 1);

                // The picked position is returned as the value to store, so position 2 is written
                // as "2".
                index.toString()
            }
            initEditText(binding.trackPointsP5, "TRACK:POINTS", it,  5)

            // Indexing an empty list would throw, so initial visibility is only set when the list
            // has elements; a stored "1" matches spinner position 1.
            if (it.isNotEmpty()) {
                setVisibility(binding.trackPointsP5, it[p(4)] == "1");
            }

            // Checking the switch shows P7 and clearing it hides it.
            initSwitch(
                binding.trackPointsP6,
                "TRACK:POINTS",
                it,
                6,
                onCheckedChanged = { isChecked -> setVisibility(binding.trackPointsP7, isChecked) }
            )
            initEditText(binding.trackPointsP7, "TRACK:POINTS", it,  7)

            if (it.isNotEmpty()) {
                setVisibility(binding.trackPointsP7, it[p(6)] == "1");
            }

            // One switch governs both P9 and P11, so the two fields are shown or hidden together.
            initSwitch(
                binding.trackPointsP8,
                "TRACK:POINTS",
                it,
                8,
                onCheckedChanged = { isChecked ->
                    setVisibility(
                        binding.trackPointsP9,
                        isChecked
                    );
                    setVisibility(
                        binding.trackPointsP11,
                        isChecked
                    );
                }
            )
            initEditText(binding.trackPointsP9, "TRACK:POINTS", it,  9)
            initEditText(binding.trackPointsP11, "TRACK:POINTS", it,  11)

            if (it.isNotEmpty()) {
                // A stored "1" counts as on; any other value hides both fields.
                val visibility = it[p(8)] == "1";
                setVisibility(binding.trackPointsP9, visibility);
                setVisibility(binding.trackPointsP11, visibility);
            }
        }
    }

    override fun isSectionModified(): Boolean {
        // Delegates the comparison of saved and edited values to the section's enum entry.
        return ConfigurationSection.SECTION_5_TRACK_SETUP.isModified(configuration, modifiable)
    }

    /**
     * Обработчик события [ConfigurationFragment.Event.DiscardConfigurationChange].
     *
     * @param [event] Событие [ConfigurationFragment.Event.DiscardConfigurationChange].
     */
    @Subscribe
    fun onDiscardConfigurationChange(event: ConfigurationFragment.Event.DiscardConfigurationChange) {
        configuration["TRACK:POINTS"]?.let {
            // A fresh copy, so edits in modifiable do not reach configuration; without a saved
            // entry the edited list is kept.
            modifiable["TRACK:POINTS"] = it.toMutableList()
        }

        // Rebinds every control and recomputes the dependent fields' visibility from the restored
        // values.
        init();

        toggleDiscardConfigurationChangeButtonVisibility()
    }

    companion object {
        /**
         * Создание нового экземпляра фрагмента.
         */
        fun newInstance() = Section5TrackSetupFragment();
    }
}
