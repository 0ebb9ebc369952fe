/*
 * A generic switchMap search; ParcelSearch feeds it its input and its query.
 */
package net.lorrotra.core.interactors

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Searching that follows its input: each new input starts a new search and drops the one still
 * running.
 */
object SearchInteractor {

    sealed class Output<out R> {
        data object SearchingStarted : Output<Nothing>()
        data class SearchingCompleted<R>(val result: R) : Output<R>()
    }

    /**
     * Each input emits SearchingStarted and then SearchingCompleted; an error from find ends the
     * whole stream, since switchMap passes inner errors on.
     */
    fun <I : Any, R : Any> search(inputs: Observable<I>, find: (I) -> Single<R>): Observable<Output<R>> =
        inputs.switchMap { input ->
            find(input)
                .toObservable()
                .map<Output<R>> { Output.SearchingCompleted(it) }
                .startWith(Output.SearchingStarted)
        }
}
