/*
 * Looks up an Event by its integer code; the result may be null.
 */
package ru.ixlelio.data.local

interface EventRepository {

    fun loadByCode(code: Int): Event?

}
