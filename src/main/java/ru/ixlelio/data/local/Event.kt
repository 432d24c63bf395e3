package ru.ixlelio.data.local

/**
 * A device event, by the name the event files give its code.
 */
data class Event(val name: String)
