/*
 * Tests parcel search and counting at two layers. The first test drives the Rx ParcelSearch over a
 * fake LocalStorage that holds three tracked parcels and one archived parcel, and reads the first
 * SearchingCompleted output. The other tests use flow-based use cases over fake ParcelStorage
 * instances. FindParcelsUseCase queries storage again whenever the stored sort order changes.
 * GetParcelCountersUseCase counts the parcels for each filter and adds the archive count only for
 * the tracked list.
 */
package net.lorrotra.core.parcel.search

import io.reactivex.Observable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.runTest
import net.lorrotra.core.MemoryStorageValue
import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.entities.ParcelsListMode
import net.lorrotra.core.gateways.LocalStorage
import net.lorrotra.core.interactors.ParcelSearch
import net.lorrotra.core.interactors.SearchInteractor
import net.lorrotra.core.parcel
import net.lorrotra.core.parcel.ParcelStorage
import net.lorrotra.core.parcel.counters.entities.ParcelCounters
import net.lorrotra.core.parcel.counters.usecases.GetParcelCountersUseCase
import net.lorrotra.core.parcel.search.entities.ParcelSearchParams
import net.lorrotra.core.parcel.search.usecases.FindParcelsUseCase
import net.lorrotra.core.parcel.sort.by.SortParcelBy
import net.lorrotra.core.parcel.sort.by.SortParcelByStorage
import net.lorrotra.core.unused
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelSearchTest {

    /**
     * Start dates are out of id order, with parcel 2 newest, then 1, then 3, so sorting by start
     * date gives 2, 1, 3.
     */
    private val tracked = listOf(
        parcel(1, "RB111CN", Parcel.Status.InTransit, "2024-01-03T10:00:00.000Z"),
        parcel(2, "LP222", Parcel.Status.Delivered, "2024-01-05T10:00:00.000Z"),
        parcel(3, "UA333", Parcel.Status.InTransit, "2024-01-01T10:00:00.000Z"),
    )
    /**
     * The only archived parcel; "RB444" also contains "rb", which shows that the archive stays out
     * of the tracked list's search.
     */
    private val archived = listOf(parcel(4, "RB444", Parcel.Status.Delivered))

    /**
     * The fields are vars, so the first test can switch the sorting type part way through.
     */
    private val localStorage = object : LocalStorage by unused() {
        override var parcels = tracked
        override var archivedParcels = archived
        // Only parcel 3 has a description, which the "SHOES" search must find.
        override var parcelIdsDescriptions = mapOf(3L to "Alpha shoes")
        override var parcelsSortingType = Parcel.SortingType.BY_START_TRACKING_DATE
    }

    /**
     * The search text and context each go in as a single-item Observable; blockingFirst waits for
     * the first completed search, and its result is cast element by element to read the parcel
     * ids.
     */
    private fun find(search: String, mode: ParcelsListMode = ParcelsListMode.PARCELS, filter: Parcel.Filter = Parcel.Filter.All) =
        ParcelSearch().apply { localStorage = this@ParcelSearchTest.localStorage }
            .search(Observable.just(search), Observable.just(ParcelSearch.Context(mode, filter)))
            .ofType(SearchInteractor.Output.SearchingCompleted::class.java)
            .blockingFirst().result.let { parcels -> (parcels as List<*>).map { (it as Parcel).id } }

    @Test
    fun `parcels are found by track number or description, within the list and filter, in the stored order`() {
        // An empty search keeps every tracked parcel, newest start date first.
        assertEquals(listOf(2L, 1L, 3L), find(""))
        // The query is trimmed and matched without regard to case: " rb " finds RB111CN but not
        // the archived RB444.
        assertEquals(listOf(1L), find(" rb "))
        // Descriptions are searched too, also ignoring case.
        assertEquals(listOf(3L), find("SHOES"))
        // The status filter leaves only the delivered tracked parcel.
        assertEquals(listOf(2L), find("", filter = Parcel.Filter.ByStatus(Parcel.Status.Delivered)))
        // Archive mode searches only the archived list.
        assertEquals(listOf(4L), find("rb", ParcelsListMode.ARCHIVE))

        localStorage.parcelsSortingType = Parcel.SortingType.BY_DESCRIPTION
        // Sorting by description puts the described parcel 3 first, followed by 2 and then 1.
        assertEquals(listOf(3L, 2L, 1L), find(""))
    }

    @Test
    fun `the list is asked for again in each sort order the user picks`() = runTest {
        val asked = mutableListOf<ParcelSearchParams>()
        val parcelStorage = object : ParcelStorage by unused() {
            // Every find records its params and returns an empty list, because only the params are
            // checked.
            override fun find(searchParams: ParcelSearchParams) = flowOf(emptyList<Nothing>()).also { asked += searchParams }
        }
        val sortBy = MemoryStorageValue(SortParcelBy.StartedTrackingAtDate)
        val findParcels = FindParcelsUseCase(parcelStorage, object : SortParcelByStorage {
            override val value = sortBy
        })
        val filter = Parcel.Filter.ByStatus(Parcel.Status.Pending)
        // The collector takes two emissions, so it ends only after the sort order changes once;
        // every emission must keep the requested filter.
        val results = launch {
            findParcels.execute(FindParcelsUseCase.Params(archived = true, filter = filter, searchString = "rb"))
                .take(2).toList().forEach { assertEquals(filter, it.filter) }
        }
        // runCurrent lets the collector subscribe and run the first query before the sort changes,
        // so the first recorded params carry StartedTrackingAtDate.
        testScheduler.runCurrent()
        // The new value reaches observers of sortBy and triggers the second query.
        sortBy.set(SortParcelBy.Title)
        results.join()

        // Both queries carry the same archived flag, filter and search text; only the sort order
        // differs.
        assertEquals(
            listOf(SortParcelBy.StartedTrackingAtDate, SortParcelBy.Title).map { ParcelSearchParams(true, filter, "rb", it) },
            asked,
        )
    }

    @Test
    fun `the tracked list counts its filters and the archive, the archive counts only itself`() = runTest {
        // Pairs each parcel with whether it is in the archive.
        val all = tracked.map { it to false } + archived.map { it to true }
        val parcelStorage = object : ParcelStorage by unused() {
            // The fake uses each Filter as a predicate and counts only parcels on the requested
            // side of the archive.
            override fun counters(archived: Boolean, filters: Collection<Parcel.Filter>) = flowOf(
                filters.associateWith { filter -> all.count { (parcel, inArchive) -> inArchive == archived && filter(parcel) } }
            )
        }
        val counters = GetParcelCountersUseCase(parcelStorage)

        val parcels = counters.execute(ParcelsListMode.PARCELS).first()
        // toList makes the comparison check the order of mainFilters as well as its members.
        assertEquals(Parcel.Filter.mainFilters, parcels.filtersCounters.keys.toList())
        // 3 tracked parcels; parcels 1 and 3 are in transit; the archive holds 1.
        assertEquals(3, parcels.filtersCounters[Parcel.Filter.All])
        assertEquals(2, parcels.filtersCounters[Parcel.Filter.ByStatus(Parcel.Status.InTransit)])
        assertEquals(1, parcels.archivedParcelCount)

        // Archive mode counts only All, which covers the 1 archived parcel, and leaves
        // archivedParcelCount null.
        assertEquals(
            ParcelCounters(mapOf(Parcel.Filter.All to 1), archivedParcelCount = null),
            counters.execute(ParcelsListMode.ARCHIVE).first(),
        )
    }
}
