/*
 * Binds positions 1 to 7 of the TRACK:COORDFLT parameter list to one switch and six text fields,
 * all backed by the editable copy in modifiable. Views come from a binding that onCreateView
 * creates and onDestroyView clears, so init needs the view to exist. The section counts as changed
 * when its enum entry finds configuration and modifiable differing, and a discard event restores
 * the saved list and rebinds the controls.
 */
package ru.ixlelio.ui.configuration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.greenrobot.eventbus.Subscribe
import ru.ixlelio.ui.configuration.databinding.FragmentSection6CoordinateProcessingBinding

/**
 * Секция "Обработка координат".
 */
class Section6CoordinateProcessingFragment : ConfigurationSectionFragment() {
    /**
     * Используется для доступа к views элемента интерфейса.
     */
    private var _binding: FragmentSection6CoordinateProcessingBinding? = null

    /**
     * Получение expression binding.
     *
     * @return
     * The non-null expression binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSection6CoordinateProcessingBinding.inflate(inflater, container, false);

        return binding.root;
    }

    override fun onDestroyView() {
        // Cleared before the superclass call so the fragment keeps no reference to destroyed
        // views; binding throws if read afterwards.
        _binding = null;

        super.onDestroyView();
    }

    override fun init() {
        // Without a TRACK:COORDFLT entry, every control is left unbound.
        modifiable["TRACK:COORDFLT"]?.let {
            // Position 1 goes to a switch; positions 2 to 7 go to text fields.
            initSwitch(binding.trackCoordfltP1, "TRACK:COORDFLT", it,  1)
            initEditText(binding.trackCoordfltP2, "TRACK:COORDFLT", it,  2)
            initEditText(binding.trackCoordfltP3, "TRACK:COORDFLT", it,  3)
            initEditText(binding.trackCoordfltP4, "TRACK:COORDFLT", it,  4)
            initEditText(binding.trackCoordfltP5, "TRACK:COORDFLT", it,  5)
            initEditText(binding.trackCoordfltP6, "TRACK:COORDFLT", it,  6)
            initEditText(binding.trackCoordfltP7, "TRACK:COORDFLT", it,  7)
        }
    }

    override fun isSectionModified(): Boolean {
        return ConfigurationSection.SECTION_6_COORDINATE_PROCESSING.isModified(configuration, modifiable)
    }

    /**
     * Обработчик события [ConfigurationFragment.Event.DiscardConfigurationChange].
     *
     * @param [event] Событие [ConfigurationFragment.Event.DiscardConfigurationChange].
     */
    @Subscribe
    fun onDiscardConfigurationChange(event: ConfigurationFragment.Event.DiscardConfigurationChange) {
        configuration["TRACK:COORDFLT"]?.let {
            // Copying keeps configuration as the unchanged reference that isSectionModified
            // compares against.
            modifiable["TRACK:COORDFLT"] = it.toMutableList()
        }

        // Rebinds the controls so they show the restored values before the discard button's
        // visibility is updated.
        init();

        toggleDiscardConfigurationChangeButtonVisibility()
    }

    companion object {
        /**
         * Создание нового экземпляра фрагмента.
         */
        fun newInstance() = Section6CoordinateProcessingFragment();
    }
}
