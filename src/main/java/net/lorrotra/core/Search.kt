/*
 * Turns edits to the search text into a stream of search states. New text is debounced and
 * deduplicated, then passed to the query function. Each new string cancels the flow for the
 * previous one. A query's flow reports Searching first, then wraps each result as Idle. A second
 * coroutine mirrors whether the state is Searching into the searching flag, and results() passes
 * on only finished results.
 */
package net.lorrotra.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlin.time.Duration.Companion.milliseconds

@Deprecated("use net.lorrotra.lorrotra.kotlincommons.searchState()")
class Search<R : Any>(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val query: (String) -> Flow<R>,
) {

    val searchString = MutableStateFlow("")

    /**
     * Starts as Searching, so results() emits nothing until the first query result arrives,
     * including the one for the initial empty string.
     */
    val state = MutableStateFlow<State<R>>(State.Searching)

    val searching = MutableStateFlow(false)

    fun results() = state
        .filterIsInstance<State.Idle<R>>()
        .map { it.lastResult }

    sealed class State<out T> {
        class Idle<R : Any>(val lastResult: R) : State<R>()
        object Searching : State<Nothing>()
    }

    init {
        CoroutineScope(dispatcher).launch {
            // An emptied query is applied at once, typed input is debounced.
            @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
            searchString
                .debounce { if (it.isEmpty()) 0.milliseconds else 400.milliseconds }
                .distinctUntilChanged()
                .transformLatest { emitAll(processSearchString(it)) }
                .collectLatest { state.value = it }
        }

        CoroutineScope(dispatcher).launch {
            // searching holds true exactly while state is Searching.
            state.map { it is State.Searching }.collect(searching)
        }
    }

    /**
     * For example, text "ab" yields Searching, then Idle with each value query("ab") emits.
     */
    private fun processSearchString(searchString: String): Flow<State<R>> = query
        .invoke(searchString)
        .map<R, State<R>> { State.Idle(it) }
        .onStart { emit(State.Searching) }

    fun clearSearchQuery() {
        searchString.value = ""
    }
}
