/*
 * Sealed set of one-off UI effects: show or hide a wait dialog, or show a dialog carrying an
 * NtcbException.
 */
package ru.ixlelio.ui.commandExecuting

import ru.ixlelio.core.ntcb.NtcbException

sealed interface CommandExecutingViewEffect {
    object ShowPleaseWaitDialog : CommandExecutingViewEffect
    object HidePleaseWaitDialog : CommandExecutingViewEffect
    data class ShowExceptionDialog(val e: NtcbException) : CommandExecutingViewEffect
}
