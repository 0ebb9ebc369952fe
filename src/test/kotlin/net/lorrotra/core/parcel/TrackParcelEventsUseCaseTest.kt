/*
 * Checks, against a Room-backed event storage, that an unarchive recorded for parcel 5 while its
 * archive is uploading outlives both that upload and its own failed upload.
 */
package net.lorrotra.core.parcel

import kotlinx.coroutines.runBlocking
import net.lorrotra.core.consolidation.storages.ConsolidationInfoStorage
import net.lorrotra.core.consolidation.usecases.GetIdsOfParcelConsolidationsUseCase
import net.lorrotra.core.gateways.NetworkFacade
import net.lorrotra.core.parcel.event.ParcelEvent
import net.lorrotra.core.unused
import net.lorrotra.data.ParcelEventStorageImpl
import net.lorrotra.data.internal.di.DatabaseModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TrackParcelEventsUseCaseTest {

    private val storage = ParcelEventStorageImpl(
        DatabaseModule().appDatabase(RuntimeEnvironment.getApplication()).parcelEventDao()
    )

    /** A parcel restored while its archiving uploads, whose restore then fails to upload, keeps the restore for the next sync. */
    @Test
    fun aRestoreStoredDuringTheArchiveUploadStays() = runBlocking {
        val consolidations = object : ConsolidationInfoStorage by unused() {
            override suspend fun idsOfParcelsConsolidatedInto(parcelIds: Set<Long>) = emptyList<Long>()
        }
        // lateinit breaks a cycle: the network fake calls track, and track needs the network.
        lateinit var track: TrackParcelEventsUseCase
        val network = object : NetworkFacade by unused() {
            override suspend fun setArchived(parcelsIds: Collection<Long>, archived: Boolean): Boolean {
                // The nested call happens only during the archive upload. Returning archived makes
                // that upload report true and the nested unarchive upload report false.
                if (archived) track.execute(setOf(5), ParcelEvent.Status.Unarchived)
                return archived
            }
        }
        track = TrackParcelEventsUseCase(storage, GetIdsOfParcelConsolidationsUseCase(consolidations), network)

        track.execute(setOf(5), ParcelEvent.Status.Archived)

        // The Unarchived row replaced the Archived one for parcel 5, so it is the only row that
        // may remain.
        assertEquals(listOf(ParcelEvent(5, ParcelEvent.Status.Unarchived)), storage.all())
    }
}
