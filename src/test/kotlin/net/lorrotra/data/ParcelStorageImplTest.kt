/*
 * Exercises the parcel storage against a real Room database built by the app's DatabaseModule
 * under Robolectric. Each test puts parcels as imported orders made by detail, then reads them
 * back through find, counters, idsOfImportedAndNotUpdatedParcels, parcelDetailsWithLocalParams and
 * parcelSummary, all of which return flows that are read once with first. The first test moves one
 * parcel set through archiving and updating, and checks which ids each query sees after each step.
 * The second checks that consolidated parcels are listed only as the parcel that carries the
 * consolidation's track number.
 */
package net.lorrotra.data

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.lorrotra.core.commons.ShippingZone
import net.lorrotra.core.consolidation.entities.ConsolidationInfo
import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.entities.ParcelDetail
import net.lorrotra.core.parcel.entities.ParcelsToPut
import net.lorrotra.core.parcel.search.entities.ParcelSearchParams
import net.lorrotra.core.parcel.sort.by.SortParcelBy
import net.lorrotra.data.internal.di.DatabaseModule
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ParcelStorageImplTest {

    /**
     * JUnit makes a new instance for each test method, so each test builds its own storage on the
     * database that DatabaseModule opens for the Robolectric application.
     */
    private val storage = ParcelStorageImpl(DatabaseModule().appDatabase(RuntimeEnvironment.getApplication()))

    /**
     * Returns the ids of the parcels that find lists for the archived or active set under filter,
     * with an empty search text and sorted by start of tracking. Only the first emission of the
     * flow is taken, and it is turned into a set so that order does not matter.
     */
    private fun ids(archived: Boolean, filter: Parcel.Filter = Parcel.Filter.All) = runBlocking {
        storage.find(ParcelSearchParams(archived, filter, "", SortParcelBy.StartedTrackingAtDate)).first()
            .map { it.parcelId }.toSet()
    }

    @Test
    fun parcelsByModeAndFilterArchiveAndRecentlyImported() = runBlocking {
        // Both parcels are put as imported orders with courier 3: parcel 1 is in transit and
        // parcel 2 is delivered.
        storage.put(ParcelsToPut.ImportedOrders(setOf(detail(1, "ME4820193746", Parcel.Status.InTransit), detail(2, "ME7301928465", Parcel.Status.Delivered))))

        assertEquals(setOf(1L, 2L), ids(archived = false))
        // The status filter keeps only parcel 2, the delivered one.
        assertEquals(setOf(2L), ids(archived = false, Parcel.Filter.ByStatus(Parcel.Status.Delivered)))
        // Neither imported parcel has been updated yet, so both count as imported and not updated.
        assertEquals(setOf(1L, 2L), storage.idsOfImportedAndNotUpdatedParcels())

        storage.moveToArchive(listOf(2L))
        // Updating parcel 1 with a new status removes it from the imported-and-not-updated set
        // checked below; archiving parcel 2 does not remove it.
        storage.update(listOf(detail(1, "ME4820193746", Parcel.Status.OutForDelivery)))

        assertEquals(setOf(1L), ids(archived = false))
        assertEquals(setOf(2L), ids(archived = true))
        // The archived counters hold only the All key, counting the one archived parcel.
        assertEquals(mapOf<Parcel.Filter, Int>(Parcel.Filter.All to 1), storage.counters(archived = true).first())
        assertEquals(setOf(2L), storage.idsOfImportedAndNotUpdatedParcels())

        // An update that leaves a parcel no couriers drops its former links too.
        storage.update(listOf(detail(1, "ME4820193746", Parcel.Status.OutForDelivery).copy(courierIds = emptyList())))
        assertEquals(emptyList<Long>(), storage.parcelDetailsWithLocalParams(1).first().parcelDetail.courierIds)
    }

    /**
     * Two parcels consolidated into a third are listed under it, and each knows its consolidation.
     */
    @Test
    fun consolidatedParcelsAreListedUnderTheirConsolidation() = runBlocking {
        // The parcelId 0 here is replaced for each parcel by detail, through copy. The new track
        // number equals the track number of parcel 10.
        val consolidation = ConsolidationInfo(0, DateTime.parse("2025-03-02T10:15:00Z"), "CN0000000001")
        storage.put(
            ParcelsToPut.ImportedOrders(
                setOf(
                    detail(10, "CN0000000001", Parcel.Status.InTransit),
                    detail(11, "ME1111111111", Parcel.Status.InTransit, consolidation),
                    detail(12, "ME2222222222", Parcel.Status.InTransit, consolidation),
                )
            )
        )

        // Only the unarchived set is searched, sorted by title this time.
        val list = storage.find(ParcelSearchParams(false, Parcel.Filter.All, "", SortParcelBy.Title)).first()

        // Parcels 11 and 12 are not listed on their own: parcel 10 stands for them, with an item
        // count of 2.
        assertEquals(listOf(10L to 2), list.map { it.parcelId to it.itemCount })
        // The summary of a consolidated member exposes the consolidation it was added to. The !!
        // fails the test if no summary is emitted.
        assertEquals("CN0000000001", storage.parcelSummary(11).first()!!.addedConsolidationInfo?.newTrackNumber)
    }

    /**
     * Builds a detail in which only the id, track number, status and consolidation vary. The
     * checkpoints hash comes from the id (h1, h2, ...) so that each parcel differs, and the one
     * non-empty list holds 3, matching mainCourierId. The consolidation is copied with this
     * parcel's id.
     */
    private fun detail(id: Long, trackNumber: String, status: Parcel.Status, consolidation: ConsolidationInfo? = null) =
        ParcelDetail(
            Parcel(
                id = id, mainCourierId = 3, status = status, shippingZone = ShippingZone.International, name = null,
                trackNumber = trackNumber, origin = "China", destination = "Ukraine", destinationCountryCode = "ua",
                lastStatus = "On the way", lastStatusDateIso = "2025-03-01T10:15:00Z", newly = false, info = emptyMap(),
                barcodeType = null, createdAtIso = "2025-03-01T10:15:00Z", updatedAtIso = "2025-03-01T10:15:00Z",
                startedTrackingAtIso = "2025-03-01T10:15:00Z", estimatedDeliveryFromIso = null,
                estimatedDeliveryToIso = null, estimatedDeliveryIncludesTime = false, checkpointsHash = "h$id",
                shareLink = null, shopOrderNumber = null,
            ),
            emptyList(), emptyList(), emptyList(), listOf(3L), emptyList(), consolidation?.copy(parcelId = id),
        )
}
