/*
 * Screen state. All fields are immutable except commandHistory, a LinkedList that is mutated in
 * place with the newest entry first.
 */
package ru.ixlelio.ui.commandExecuting

import java.util.LinkedList
import ru.ixlelio.ui.commandExecuting.commandHistory.CommandHistoryViewEntity

data class CommandExecutingViewState(
    val commandHistory: LinkedList<CommandHistoryViewEntity> = LinkedList(),
    val tab: Tab = Tab.COMMAND_LIST,
    val unreadCommandHistoryCount: Int = 0
)
