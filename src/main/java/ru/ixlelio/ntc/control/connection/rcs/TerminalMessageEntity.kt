/*
 * Holds one terminal line: a color resource id, time text and event text.
 */
package ru.ixlelio.ntc.control.connection.rcs

import androidx.annotation.ColorRes

data class TerminalMessageEntity(@ColorRes val colorResId: Int, val time: String, val event: String)
