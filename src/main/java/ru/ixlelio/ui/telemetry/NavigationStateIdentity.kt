/*
 * Maps a string to itself unchanged, as a (String) -> String function.
 */
package ru.ixlelio.ui.telemetry

internal object NavigationStateIdentity : (String) -> String {
    override fun invoke(it: String): String = it
}
