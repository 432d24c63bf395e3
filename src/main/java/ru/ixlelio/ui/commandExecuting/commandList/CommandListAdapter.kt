/*
 * Shows a list of command entries in a RecyclerView. Each row is inflated from the item layout and
 * labelled with the entry's description. A tap passes that entry's command to the callback given
 * at construction.
 */
package ru.ixlelio.ui.commandExecuting.commandList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor.Command
import ru.ixlelio.ui.commandExecuting.databinding.ItemCommandBinding

/**
 * The adapter only reads the list it is given and keeps a reference to it, not a copy, so item
 * count and row content come from that list.
 */
internal class CommandListAdapter(
    private val commands: List<CommandViewEntity>,
    private val onItemClick: (Command) -> Unit
) : RecyclerView.Adapter<CommandListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            binding = ItemCommandBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(commands[position], onItemClick)
    }

    override fun getItemCount(): Int = commands.size

    internal class ViewHolder(private val binding: ItemCommandBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CommandViewEntity, onItemClick: (Command) -> Unit) {
            binding.commandName.text = item.description
            // The listener is set again on every bind, so a recycled row reports the command of
            // the item it now shows.
            binding.root.setOnClickListener { onItemClick(item.command) }
        }
    }
}
