package ru.ixlelio.ui.commandExecuting.commandHistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest
import ru.ixlelio.ui.commandExecuting.CommandExecutingViewModel
import ru.ixlelio.ui.commandExecuting.databinding.FragmentCommandHistoryBinding

internal class CommandHistoryFragment : Fragment() {

    private var _binding: FragmentCommandHistoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any other access throws.
     */
    private val binding: FragmentCommandHistoryBinding get() = _binding!!

    /**
     * Shared with the host activity, so its state outlives this fragment's view.
     */
    private val viewModel: CommandExecutingViewModel by activityViewModels()
    /**
     * Created with the fragment, so the same instance is reattached when the view is recreated.
     */
    private val commandHistoryAdapter = CommandHistoryAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCommandHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.commandHistory.adapter = commandHistoryAdapter
        // Opening this screen clears the unread count; the check skips the reset when it is
        // already zero.
        if (viewModel.viewState.value.unreadCommandHistoryCount > 0) viewModel.resetUnreadCommandHistoryCount()
        handleViewState()
    }

    override fun onDestroyView() {
        // Drops the binding so the fragment stops holding the destroyed view.
        _binding = null
        super.onDestroyView()
    }

    private fun handleViewState() {
        // Collection runs only while the fragment is at least STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.viewState.collectLatest { state ->
                if (state.commandHistory.isEmpty()) {
                    binding.commandHistory.visibility = View.GONE
                    binding.noData.visibility = View.VISIBLE
                } else {
                    binding.commandHistory.visibility = View.VISIBLE
                    binding.noData.visibility = View.GONE
                    commandHistoryAdapter.addAll(state.commandHistory)
                }
            }
        }
    }

    companion object {

        fun newInstance(): CommandHistoryFragment = CommandHistoryFragment()
    }
}
