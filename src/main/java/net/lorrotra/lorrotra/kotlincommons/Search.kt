/*
 * Turns a stream of search parameters into search states: input is debounced (immediately for
 * empty params, 400 ms otherwise), repeats are dropped, and each new value runs findResults,
 * cancelling any earlier search. InProgress is emitted only if the result takes over 100 ms, and
 * each search's flow ends after its Idle result.
 */
package net.lorrotra.lorrotra.kotlincommons

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.transformWhile

fun <P : Any, R> Flow<P>.searchState(
    findResults: suspend (P) -> R,
    isEmpty: (P) -> Boolean
): Flow<SearchState<R>> {
    // This counter sits outside the flow builder, so every collection of the returned flow shares
    // it. Bumping it per search keeps two Idle states unequal even when their results are equal.
    var currentResultId = 0
    return this
        .debounce { params -> if (isEmpty(params)) 0.milliseconds else 400.milliseconds }
        .distinctUntilChanged()
        .transformLatest { filteredParams ->
            emitAll(
                merge(
                    flow {
                        currentResultId++
                        val result = findResults(filteredParams)
                        emit(SearchState.Idle(id = currentResultId, result = result))
                    },
                    flow {
                        delay(100)
                        emit(SearchState.InProgress)
                    }
                ).transformWhile { state ->
                    // Stop once the result arrives; InProgress only shows if the search is slow.
                    emit(state)
                    state is SearchState.InProgress
                }
            )
        }
}
