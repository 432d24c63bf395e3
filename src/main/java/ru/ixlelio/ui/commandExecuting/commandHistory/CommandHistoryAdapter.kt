/*
 * Shows executed commands as a RecyclerView list, one row per CommandHistoryViewEntity.
 * onCreateViewHolder inflates the row layout through its view binding, and ViewHolder.bind fills
 * it in: it turns each Command into a localized title, prints the outgoing data, times and answer,
 * and colors the title by execution state. The adapter owns its backing list, and addAll is the
 * only way rows get in.
 */
package ru.ixlelio.ui.commandExecuting.commandHistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor.Command
import ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor.CommandExecutionState
import ru.ixlelio.ui.commandExecuting.R
import ru.ixlelio.ui.commandExecuting.databinding.ItemCommandHistoryBinding

internal class CommandHistoryAdapter : RecyclerView.Adapter<CommandHistoryAdapter.ViewHolder>() {

    /**
     * Only addAll writes to this list and nothing clears it, so entries only accumulate for the
     * adapter's lifetime.
     */
    private val commandHistory = mutableListOf<CommandHistoryViewEntity>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false leaves attaching the row to RecyclerView, which adds it to the parent
        // itself.
        val binding = ItemCommandHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(commandHistory[position])
    }

    override fun getItemCount(): Int = commandHistory.size

    class ViewHolder(private val binding: ItemCommandHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CommandHistoryViewEntity) {
            binding.commandName.setTitle(
                    binding.root.context.getString(
                            when (item.command) {
                                Command.OUTPUT_STATE_CHANGE -> R.string.command_executing_output_state_change
                                Command.DEVICE_OPERATION_MODE_CHANGE -> R.string.command_executing_device_operation_mode_change
                                Command.MARK_ALL_MESSAGES_AS_SENT -> R.string.command_executing_mark_all_messages_as_sent
                                Command.TELEMETRY_RESENDING_TO_SERVER -> R.string.command_executing_telemetry_resending_to_server
                                Command.ACCELEROMETER_CALIBRATION_STATE_REQUEST -> R.string.command_executing_accelerometer_calibration_state_request
                                Command.ACCELEROMETER_CALIBRATION -> R.string.command_executing_accelerometer_calibration
                                Command.MILEAGE_SETTING -> R.string.command_executing_mileage_setting
                                Command.SIM_CARD_CHANGE -> R.string.command_executing_sim_card_change
                                Command.DEVICE_RESTART -> R.string.command_executing_device_restart
                                Command.USER -> R.string.command_executing_user
                            }
                    )
            )
            binding.command.text = item.outNtcbData
            binding.sentAt.text = item.sentAt
            // A null receivedAt or answer is shown as "-" rather than as an empty field.
            binding.receivedAt.text = item.receivedAt ?: "-"
            binding.answer.text = item.answer ?: "-"
            binding.commandName.setTitleColor(
                    when (item.commandExecutionState) {
                        CommandExecutionState.EXECUTED -> R.color.green_normal
                        else -> R.color.red_normal
                    }
            )
        }
    }

    fun addAll(commandHistory: List<CommandHistoryViewEntity>) {
        this.commandHistory.addAll(commandHistory)
        // This refreshes the whole list rather than the appended range, so every visible row
        // rebinds, and passing the same entries twice shows them twice.
        notifyDataSetChanged()
    }
}
