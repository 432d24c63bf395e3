/*
 * Binds the TRANS:DRC parameter list to a switch, two text fields and a protocol spinner, reading
 * and writing the editable copy held in modifiable. onCreateView must inflate the layout before
 * init can reach the views through binding, and onDestroyView drops them again. Comparing
 * configuration with modifiable tells whether the section changed, and a discard event copies the
 * saved list back and repeats init.
 */
package ru.ixlelio.ui.configuration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.greenrobot.eventbus.Subscribe
import ru.ixlelio.ui.configuration.databinding.FragmentSection4DrcConnectionBinding

/**
 * Секция "Конфигурация подключения к контролеру".
 */
class Section4DrcConnectionFragment : ConfigurationSectionFragment() {
    /**
     * Используется для доступа к views элемента интерфейса.
     */
    private var _binding: FragmentSection4DrcConnectionBinding? = null

    /**
     * Получение expression binding.
     *
     * @return
     * The non-null expression binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates without attaching to container, since the host attaches the returned root.
        _binding = FragmentSection4DrcConnectionBinding.inflate(inflater, container, false);

        return binding.root;
    }

    override fun onDestroyView() {
        // After this, reading binding throws, so init must only run while the view exists.
        _binding = null;

        super.onDestroyView();
    }

    override fun init() {
        // When modifiable has no TRANS:DRC entry, no control is bound.
        modifiable["TRANS:DRC"]?.let {
            initSwitch(binding.transDrcP1, "TRANS:DRC", it,  1)
            initEditText(binding.transDrcP2, "TRANS:DRC", it,  2, maxIntegralPart = 600)
            initEditText(binding.transDrcP3, "TRANS:DRC", it,  3)
            // The spinner stores the label itself: the first lambda turns a stored string into a
            // position, "TCP" to 0 and anything else, such as "UDP", to 1, and the second writes
            // the chosen label back unchanged.
            initSpinner(
                binding.transDrcP4, "TRANS:DRC", it,  4, listOf("TCP", "UDP"), { index ->
                    when(index) {
                        "TCP" -> 0
                        else -> 1
                    }
                }) {
                        _, item -> item
            }
        }
    }

    override fun isSectionModified(): Boolean {
        return ConfigurationSection.SECTION_4_DRC_CONNECTION.isModified(configuration, modifiable)
    }

    /**
     * Обработчик события [ConfigurationFragment.Event.DiscardConfigurationChange].
     *
     * @param [event] Событие [ConfigurationFragment.Event.DiscardConfigurationChange].
     */
    @Subscribe
    fun onDiscardConfigurationChange(event: ConfigurationFragment.Event.DiscardConfigurationChange) {
        configuration["TRANS:DRC"]?.let {
            // toMutableList gives a fresh list, so later edits leave configuration untouched;
            // without a saved entry the edited list is kept.
            modifiable["TRANS:DRC"] = it.toMutableList()
        }

        init();

        toggleDiscardConfigurationChangeButtonVisibility()
    }

    companion object {
        /**
         * Создание нового экземпляра фрагмента.
         */
        fun newInstance() = Section4DrcConnectionFragment();
    }
}
