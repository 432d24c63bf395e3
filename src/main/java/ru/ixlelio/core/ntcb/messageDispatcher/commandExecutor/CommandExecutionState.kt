/*
 * Outcome carried by each execution result: reply accepted, no reply, or reply rejected.
 */
package ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor

enum class CommandExecutionState {
    EXECUTED,
    NOT_EXECUTED,
    INCORRECT
}
