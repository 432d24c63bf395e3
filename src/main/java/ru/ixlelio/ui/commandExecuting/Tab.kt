/*
 * Screen tabs; the view state starts on COMMAND_LIST.
 */
package ru.ixlelio.ui.commandExecuting

enum class Tab {

    COMMAND_LIST,
    COMMAND_HISTORY
}
