/*
 * Drives CheckParcelsForUpdatesUseCase through the real SaveUpdatedParcelsUseCase,
 * TryToApplyAutoArchivingUseCase and TrackParcelEventsUseCase. Fakes for parcel storage, network,
 * event storage, consolidations and settings record what they receive. Each test sets serverResult
 * and runs execute with a map of parcel ids to hashes. It then checks the saved details, the
 * locally archived ids, the archive uploads and the events left pending.
 */
package net.lorrotra.core.parcel.udates

import kotlinx.coroutines.test.runTest
import net.lorrotra.core.AppMeta
import net.lorrotra.core.MemoryStorageValue
import net.lorrotra.core.consolidation.storages.ConsolidationInfoStorage
import net.lorrotra.core.consolidation.usecases.GetIdsOfParcelConsolidationsUseCase
import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.entities.ParcelDetail
import net.lorrotra.core.entities.ParcelsUpdateResult
import net.lorrotra.core.gateways.NetworkFacade
import net.lorrotra.core.parcel
import net.lorrotra.core.parcel.ParcelStorage
import net.lorrotra.core.parcel.TrackParcelEventsUseCase
import net.lorrotra.core.parcel.TryToApplyAutoArchivingUseCase
import net.lorrotra.core.parcel.event.ParcelEvent
import net.lorrotra.core.parcel.event.ParcelEventStorage
import net.lorrotra.core.parcel.udates.usecases.CheckParcelsForUpdatesUseCase
import net.lorrotra.core.settings.SettingsRepository
import net.lorrotra.core.unused
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckParcelsForUpdatesUseCaseTest {

    /**
     * JUnit makes a new test instance for each test method, so these recording lists and the
     * settings value start fresh in every test.
     */
    private val updated = mutableListOf<ParcelDetail>()
    private val archived = mutableListOf<Long>()
    private val uploaded = mutableListOf<Pair<Collection<Long>, Boolean>>()
    private val events = mutableListOf<ParcelEvent>()
    /**
     * The fake network returns this from checkForUpdates; it starts as EMPTY.
     */
    private var serverResult = ParcelsUpdateResult.EMPTY
    private val autoArchiving = MemoryStorageValue(true)

    private val parcelStorage = object : ParcelStorage by unused() {
        override suspend fun update(items: Collection<ParcelDetail>) {
            updated += items
        }
        override suspend fun moveToArchive(parcelIds: Collection<Long>) {
            archived += parcelIds
        }
    }
    private val network = object : NetworkFacade by unused() {
        override suspend fun checkForUpdates(parcelIdsHashes: Map<Long, String>) = serverResult
        // MutableList.add returns true here, so every archive upload reports success.
        override suspend fun setArchived(parcelsIds: Collection<Long>, archived: Boolean) =
            uploaded.add(parcelsIds to archived)
    }
    private val eventStorage = object : ParcelEventStorage by unused() {
        override suspend fun put(events: List<ParcelEvent>) {
            // The parameter named events shadows the class list, hence the qualified this.
            this@CheckParcelsForUpdatesUseCaseTest.events += events
        }
        override suspend fun delete(status: ParcelEvent.Status, parcelIds: Collection<Long>) {
            events.removeAll { it.status == status && it.parcelId in parcelIds }
        }
    }
    private val consolidations = object : ConsolidationInfoStorage by unused() {
        override suspend fun idsOfParcelsConsolidatedInto(parcelIds: Set<Long>) = emptyList<Long>()
    }
    private val settings = object : SettingsRepository by unused() {
        override val autoArchivingEnabled = autoArchiving
    }

    private val checkForUpdates = CheckParcelsForUpdatesUseCase(
        AppMeta(),
        network,
        SaveUpdatedParcelsUseCase(
            parcelStorage,
            TryToApplyAutoArchivingUseCase(
                parcelStorage,
                settings,
                TrackParcelEventsUseCase(eventStorage, GetIdsOfParcelConsolidationsUseCase(consolidations), network),
            ),
        ),
    )

    /**
     * Fills every ParcelDetail field except the parcel with fixed values, so details differ only
     * by their parcel.
     */
    private fun detail(parcel: Parcel) = ParcelDetail(parcel, emptyList(), emptyList(), emptyList(), listOf(1), emptyList(), null)

    @Test
    fun `updated parcels are saved and the delivered ones archived, on the server too`() = runTest {
        val inTransit = detail(parcel(1, status = Parcel.Status.InTransit))
        val delivered = detail(parcel(2, status = Parcel.Status.Delivered))
        serverResult = ParcelsUpdateResult(listOf(inTransit, delivered), setOf(2L), mapOf(1L to "h2"))

        assertEquals(serverResult, checkForUpdates.execute(mapOf(1L to "h1", 2L to "h1")))
        assertEquals(listOf(inTransit, delivered), updated)
        assertEquals(listOf(2L), archived)
        // The expected pair holds setOf(2L), and a List never equals a Set, so this passes only if
        // the ids reach setArchived as a Set.
        assertEquals(listOf(setOf(2L) to true), uploaded)
        // With the upload reporting success, no event is left pending.
        assertEquals(emptyList<ParcelEvent>(), events)
    }

    @Test
    fun `without auto-archiving nothing moves, and no hashes means no call at all`() = runTest {
        // With auto-archiving off, the delivered detail must still be saved but nothing archived.
        autoArchiving.set(false)
        serverResult = ParcelsUpdateResult(listOf(detail(parcel(2, status = Parcel.Status.Delivered))), setOf(2L), emptyMap())
        checkForUpdates.execute(mapOf(2L to "h1"))
        assertEquals(1, updated.size)
        assertEquals(emptyList<Long>(), archived)

        serverResult = ParcelsUpdateResult(listOf(detail(parcel(3))), emptySet(), emptyMap())
        // An empty hash map returns EMPTY although the fake would answer with parcel 3. updated
        // stays at one item, so nothing from the network is saved.
        assertEquals(ParcelsUpdateResult.EMPTY, checkForUpdates.execute(emptyMap()))
        assertEquals(1, updated.size)
    }
}
