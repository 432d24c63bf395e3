/*
 * Immutable display record for one history row, with its payload and times already formatted as
 * strings.
 */
package ru.ixlelio.ui.commandExecuting.commandHistory

import ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor.Command
import ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor.CommandExecutionState

/**
 * receivedAt and answer may be null, and the adapter then shows a dash.
 */
data class CommandHistoryViewEntity(
        val commandExecutionState: CommandExecutionState,
        val command: Command,
        val outNtcbData: String,
        val sentAt: String,
        val receivedAt: String?,
        val answer: String?
)
