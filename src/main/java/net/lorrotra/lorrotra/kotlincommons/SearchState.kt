/*
 * Idle holds a numbered search result; InProgress marks a slow search.
 */
package net.lorrotra.lorrotra.kotlincommons

sealed class SearchState<out R> {
    data class Idle<R>(val id: Int, val result: R) : SearchState<R>()
    data object InProgress : SearchState<Nothing>()
}
