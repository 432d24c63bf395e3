/*
 * Outcome of a firmware server call: a payload or the error.
 */
package ru.ixlelio.data.remote.drc

sealed interface DrcResponse<T> {
    data class Success<T>(val payload: T) : DrcResponse<T>
    data class Failure<T>(val e: Throwable?) : DrcResponse<T>
}
