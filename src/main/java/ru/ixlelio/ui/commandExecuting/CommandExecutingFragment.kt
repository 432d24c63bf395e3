package ru.ixlelio.ui.commandExecuting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest
import ru.ixlelio.ui.commandExecuting.commandHistory.CommandHistoryFragment
import ru.ixlelio.ui.commandExecuting.commandList.CommandListFragment
import ru.ixlelio.ui.commandExecuting.databinding.FragmentCommandExecutingBinding

class CommandExecutingFragment : Fragment() {

    companion object {
        fun newInstance() = CommandExecutingFragment()
    }

    private val viewModel: CommandExecutingViewModel by activityViewModels()

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that span
     * throws.
     */
    private var _binding: FragmentCommandExecutingBinding? = null
    private val binding: FragmentCommandExecutingBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommandExecutingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tab lives in the activity-scoped view model, so the selection survives view
        // recreation.
        if (viewModel.viewState.value.tab == Tab.COMMAND_LIST)
            goToCommandListFragment()
        else
            goToCommandHistoryFragment()

        binding.commandListTab.setOnClickListener {
            goToCommandListFragment()
        }

        binding.commandHistoryTab.setOnClickListener {
            goToCommandHistoryFragment()
        }

        handleViewState()
    }

    override fun onDestroyView() {
        // Cleared so the fragment holds no destroyed views.
        _binding = null
        super.onDestroyView()
    }

    private fun handleViewState() {
        // Collection pauses below STARTED; collectLatest cancels rendering of a stale state when a
        // newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.viewState.collectLatest { viewState ->
                binding.unreadCommandHistoryCount.apply {
                    text = viewState.unreadCommandHistoryCount.toString()
                    // The badge is hidden for zero or negative counts.
                    visibility = if (viewState.unreadCommandHistoryCount > 0)
                        View.VISIBLE
                    else
                        View.GONE
                }
            }
        }
    }

    private fun goToCommandListFragment() {
        // A new fragment replaces the container on every call, even if this tab is already shown.
        childFragmentManager.beginTransaction()
            .replace(
                binding.fragmentContainer.id,
                CommandListFragment.newInstance()
            )
            .commit()

        binding.commandListTabCursor.visibility = View.VISIBLE
        binding.commandHistoryTabCursor.visibility = View.INVISIBLE

        // Stored so onViewCreated can restore this tab.
        viewModel.setTab(Tab.COMMAND_LIST)
    }

    private fun goToCommandHistoryFragment() {
        childFragmentManager.beginTransaction()
            .replace(
                binding.fragmentContainer.id,
                CommandHistoryFragment.newInstance()
            )
            .commit()

        binding.commandListTabCursor.visibility = View.INVISIBLE
        binding.commandHistoryTabCursor.visibility = View.VISIBLE

        viewModel.setTab(Tab.COMMAND_HISTORY)
    }

}
