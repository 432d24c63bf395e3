/*
 * Shows the configuration sections available for the device held in the activity-scoped
 * ConfigurationViewModel and highlights the sections whose editable copy differs from the loaded
 * configuration. The adapter is built lazily from the view state and keeps those map objects. A
 * row click is posted on the default EventBus as a navigation event instead of being handled here.
 * A bar with cancel and update actions is visible only while the two configurations differ: cancel
 * discards the edits and redraws every row, and update hands off to the view model.
 */
package ru.ixlelio.ui.configuration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import ru.ixlelio.core.device.DeviceModel
import ru.ixlelio.core.device.DeviceModel.*
import ru.ixlelio.ui.configuration.databinding.FragmentConfigurationSectionListBinding
import ru.ixlelio.ui.configuration.databinding.ItemConfigurationSectionBinding

class ConfigurationSectionListFragment : Fragment() {

    /**
     * Scoped to the activity, so edits made in other fragments of the same activity show up here.
     */
    private val viewModel: ConfigurationViewModel by activityViewModels()

    private var _binding: FragmentConfigurationSectionListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: FragmentConfigurationSectionListBinding
        get() = _binding!!

    /**
     * Created on first access in onViewCreated and kept for the fragment's lifetime, so a
     * recreated view reuses the same adapter and the map objects it captured then.
     */
    private val adapter: Adapter by lazy {
        Adapter(
            viewModel.viewState.device.model,
            viewModel.viewState.configuration,
            viewModel.viewState.modifiableConfiguration
        ) { configurationSection ->
            EventBus.getDefault().post(
                ConfigurationFragment.Event.GoToConfigurationSectionFragment(configurationSection)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConfigurationSectionListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.configurationSectionList.adapter = adapter

        setupToolbar()
    }

    override fun onDestroyView() {
        // Cleared so the fragment holds no reference to a destroyed view tree.
        _binding = null
        super.onDestroyView()
    }

    private fun setupToolbar() {
        // Map equality compares the contents key by key, so the bar stays hidden when every
        // section list is equal, even if the maps are different instances.
        binding.additionalBar.visibility =
            if (viewModel.viewState.modifiableConfiguration == viewModel.viewState.configuration) {
                View.GONE
            } else {
                View.VISIBLE
            }

        binding.cancel.setOnClickListener {
            with(viewModel) {
                cancelAllConfigurationChanges()
                binding.additionalBar.visibility = View.GONE
                // A full rebind re-evaluates isModified for every row, so the changed-section
                // backgrounds are cleared after the cancel.
                adapter.notifyDataSetChanged()
            }
        }

        binding.update.setOnClickListener {
            updateConfigurationOnDevice()
        }
    }

    private fun updateConfigurationOnDevice() {
        viewModel.updateConfigurationOnDevice()
    }

    private class Adapter(
        private val deviceModel: DeviceModel,
        private val configuration: Map<String, List<String>>,
        private val modifiableConfiguration: Map<String, List<String>>,
        private val onItemClick: (section: ConfigurationSection) -> Unit,
    ) : RecyclerView.Adapter<Adapter.ViewHolder>() {

        // Complex events and user parameters are listed only for device models that support them
        private val items: List<ConfigurationSection> = buildList {
            // Sections keep their enum declaration order. Only the two sections checked below
            // depend on the model, and every other section is always added.
            ConfigurationSection.values().forEach { section ->
                when (section) {
                    ConfigurationSection.SECTION_18_COMPLEX_EVENTS -> when (deviceModel) {
                        S_2433,
                        S_4533,
                        S_2435,
                        S_4535,
                        S_2437,
                        S_4537,
                        S_2651,
                        S_4751,
                        S_2652,
                        S_2653,
                        S_4753,
                        S_2654,
                        S_4651 -> add(section)

                        else -> {}
                    }

                    // This set is the complex-events set plus S_4510 to S_4513. For example,
                    // S_4510 gets user parameters but no complex events.
                    ConfigurationSection.SECTION_20_USER_PARAMETERS -> when (deviceModel) {
                        S_2433,
                        S_4533,
                        S_2435,
                        S_4535,
                        S_2437,
                        S_4537,
                        S_2651,
                        S_4751,
                        S_2652,
                        S_2653,
                        S_4753,
                        S_2654,
                        S_4651,
                        S_4510,
                        S_4511,
                        S_4512,
                        S_4513 -> add(section)

                        else -> {}
                    }

                    else -> add(section)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemConfigurationSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int
        ) {
            holder.bindItem(items[position], onItemClick)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(
            private val binding: ItemConfigurationSectionBinding
        ) : RecyclerView.ViewHolder(binding.root) {

            /**
             * The listener is set again on every bind, so a recycled holder always reports the
             * section it currently shows.
             */
            fun bindItem(
                item: ConfigurationSection,
                onItemClick: (ConfigurationSection) -> Unit
            ) = with(binding) {
                val context = root.context
                root.setOnClickListener {
                    onItemClick(item)
                }
                // The background is chosen each time the row is bound, comparing the original and
                // the modifiable maps for this section only.
                root.background = ContextCompat.getDrawable(
                    context,
                    if (item.isModified(configuration, modifiableConfiguration)) {
                        R.drawable.background_changed_configuration_section
                    } else {
                        R.drawable.background_item
                    }
                )
                name.text = item.getString(context)
            }
        }
    }

    companion object {

        /**
         * Takes no arguments because all state comes from the shared view model.
         */
        fun newInstance(): ConfigurationSectionListFragment {
            return ConfigurationSectionListFragment()
        }
    }
}
