package ru.ixlelio.ui.commandExecuting.commandList

import ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor.Command

/**
 * Clicks hand back only the command; description is shown as the row text.
 */
internal data class CommandViewEntity(
    val command: Command,
    val description: String
)
