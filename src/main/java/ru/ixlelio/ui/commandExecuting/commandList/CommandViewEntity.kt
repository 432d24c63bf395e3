package ru.ixlelio.ui.commandExecuting.commandList

import ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor.Command

/**
 * Clicks hand back only the command; name is shown as the row text.
 */
internal data class CommandViewEntity(
    val command: Command,
    val name: String
)
