/*
 * Pairs the search text with the list mode and filter, and runs each pair as a query of the legacy
 * storage on the io scheduler; through SearchInteractor a newer pair drops the older query.
 */
package net.lorrotra.core.interactors

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import net.lorrotra.core.BaseEngine
import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.entities.ParcelsListMode
import net.lorrotra.core.gateways.query

/**
 * Finds parcels of a list by a search string, within a filter.
 */
class ParcelSearch @Inject constructor() : BaseEngine() {

    data class Context(val mode: ParcelsListMode, val filter: Parcel.Filter)

    /**
     * combineLatest waits until both inputs have emitted once; the text is trimmed, so " ab " and
     * "ab" give the same query.
     */
    fun search(
        searchStrings: Observable<String>,
        contexts: Observable<Context>,
    ): Observable<SearchInteractor.Output<List<Parcel>>> = SearchInteractor.search(
        Observable.combineLatest(searchStrings, contexts) { searchString, context -> searchString to context }
    ) { (searchString, context) ->
        Single.fromCallable { localStorage.query(searchString.trim(), context.mode, context.filter) }
            .subscribeOn(Schedulers.io())
    }
}
