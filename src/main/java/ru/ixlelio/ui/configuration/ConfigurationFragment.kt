/*
 * Hosts a child container that shows either the section list or one configuration section, and
 * keeps a breadcrumb bar and a discard button in step with it. The activity-scoped
 * ConfigurationViewModel is seeded from the connection view model on a fresh start, then given the
 * connection once the view exists. Navigation and discard-button changes arrive as EventBus
 * events, which are received only between onStart and onStop. Dialogs and snackbars come from the
 * view model's viewEffects flow, collected for the view's lifetime. onDestroyView clears the view
 * model and drops the binding, so binding must not be read after that.
 */
package ru.ixlelio.ui.configuration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import ru.ixlelio.ui.configuration.ConfigurationViewModel.ViewEffect
import ru.ixlelio.ui.configuration.databinding.FragmentConfigurationBinding
import ru.ixlelio.ui.core.ConnectionViewModel
import ru.ixlelio.ui.core.connectionViewModel
import ru.ixlelio.ui.core.createPleaseWaitDialog
import ru.ixlelio.ui.core.showErrorSnackbar
import ru.ixlelio.ui.core.showSomethingWentWrongDialog

class ConfigurationFragment : Fragment() {

    private var _binding: FragmentConfigurationBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding: FragmentConfigurationBinding get() = _binding!!

    private val connectionViewModel by lazy { connectionViewModel() }

    /**
     * Scoped to the activity, so its state outlives this fragment's view when the view is
     * recreated.
     */
    private val viewModel by activityViewModels<ConfigurationViewModel>()

    /**
     * Built on first access, which may be the dismiss call in onDestroyView, and reused for every
     * show and hide.
     */
    private val pleaseWaitDialog by lazy { createPleaseWaitDialog(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentConfigurationBinding.inflate(inflater, container, false)

        // Skipped when restoring from saved state, so the existing view-model state is not
        // overwritten with the connection's current values.
        if (savedInstanceState == null) {
            viewModel.setViewState(
                device = connectionViewModel.device,
                configuration = connectionViewModel.configuration,
                modifiableConfiguration = connectionViewModel.modifiableConfiguration
            )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each new view starts at the section list, with the section label cleared and the discard
        // button hidden.
        goToConfigurationSectionListFragment()

        binding.configurationSectionListBreadcrumb.setOnClickListener {
            goToConfigurationSectionListFragment()
        }
        binding.discardConfigurationChange.setOnClickListener {
            // This only posts the event, and no method in this fragment subscribes to it.
            EventBus.getDefault().post(Event.DiscardConfigurationChange)
        }

        // Collection is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        handleViewEffects()

        viewModel.setConnection(connection = connectionViewModel.connection)
    }

    override fun onStart() {
        super.onStart()
        // Because registration lasts only from onStart to onStop, navigation and button events
        // posted while the fragment is stopped never reach it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onDestroyView() {
        viewModel.clear()
        pleaseWaitDialog.dismiss()
        _binding = null
        super.onDestroyView()
    }

    private fun handleViewEffects() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewEffects.collectLatest {
                // Effects not matched here fall to the empty else branch and are ignored.
                when (it) {
                    is ViewEffect.ShowPleaseWaitDialog -> pleaseWaitDialog.show()
                    is ViewEffect.HidePleaseWaitDialog -> pleaseWaitDialog.hide()
                    is ViewEffect.ShowExceptionDialog -> showSomethingWentWrongDialog(requireContext(), it.e)
                    is ViewEffect.ShowTouchMemoryKeyCodeRequestError -> {
                        showErrorSnackbar(binding.root, R.string.message_error_touch_memory_key_code_request)
                    }
                    is ViewEffect.ShowConfigurationUpdatingError -> {
                        showErrorSnackbar(binding.root, R.string.message_error_configuration_updating)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun goToConfigurationSectionListFragment() {
        binding.apply {
            breadcrumbsDivider.isVisible = false
            // With the divider hidden and the label empty, only the root breadcrumb stays visible.
            configurationSectionBreadcrumb.text = ""
            configurationBreadcrumbs.isVisible = true
            discardConfigurationChange.isVisible = false
        }

        // replace removes any section fragment already in the container. commit is asynchronous,
        // so the swap happens after this method returns.
        childFragmentManager.beginTransaction().apply {
            replace(
                binding.fragmentContainer.id,
                ConfigurationSectionListFragment.newInstance()
            )
            commit()
        }
    }

    private fun goToConfigurationSectionFragment(
        configurationSection: ConfigurationSection,
        configurationSectionFragment: ConfigurationSectionFragment
    ) {
        binding.apply {
            breadcrumbsDivider.isVisible = true
            // The label comes from a string array indexed by the section's ordinal; see getString.
            configurationSectionBreadcrumb.text = configurationSection.getString(requireContext())
            configurationBreadcrumbs.isVisible = true
            discardConfigurationChange.isVisible = true
        }

        childFragmentManager.beginTransaction().apply {
            replace(binding.fragmentContainer.id, configurationSectionFragment)
            commit()
        }
    }

    @Subscribe
    fun onGoToConfigurationSectionFragment(event: Event.GoToConfigurationSectionFragment) {
        // A new fragment is built for every event, so choosing a section again does not reuse the
        // earlier fragment's state.
        goToConfigurationSectionFragment(event.configurationSection, event.configurationSection.buildNewFragmentInstance())
    }

    @Subscribe
    fun onShowDiscardConfigurationChangeButton(event: Event.ShowDiscardConfigurationChangeButton) {
        // Toggled separately from navigation. Opening a section also shows the button, and
        // returning to the list hides it.
        binding.discardConfigurationChange.isVisible = true
    }

    @Subscribe
    fun onHideDiscardConfigurationChangeButton(event: Event.HideDiscardConfigurationChangeButton) {
        binding.discardConfigurationChange.isVisible = false
    }

    /**
     * EventBus routes each event to the subscriber whose parameter type matches its class. Test
     * has no subscriber in this fragment.
     */
    interface Event {
        object Test

        data class GoToConfigurationSectionFragment(val configurationSection: ConfigurationSection)

        object ShowDiscardConfigurationChangeButton

        object HideDiscardConfigurationChangeButton

        object DiscardConfigurationChange
    }

    companion object {

        private const val ARG_DEVICE = "device"
        private const val ARG_CONFIGURATION = "configuration"
        private const val ARG_MODIFIABLE_CONFIGURATION = "modifiable_configuration"

        /**
         * Takes no arguments. The device and configuration reach the fragment through
         * connectionViewModel in onCreateView.
         */
        fun newInstance(): ConfigurationFragment {
            return ConfigurationFragment()
        }
    }
}
