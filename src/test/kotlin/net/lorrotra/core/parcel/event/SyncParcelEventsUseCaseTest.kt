/*
 * Checks that syncing with a Room-backed event storage drops the uploaded event but keeps one
 * stored while the upload runs.
 */
package net.lorrotra.core.parcel.event

import kotlinx.coroutines.runBlocking
import net.lorrotra.core.gateways.NetworkFacade
import net.lorrotra.core.unused
import net.lorrotra.data.ParcelEventStorageImpl
import net.lorrotra.data.internal.di.DatabaseModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SyncParcelEventsUseCaseTest {

    private val storage = ParcelEventStorageImpl(
        DatabaseModule().appDatabase(RuntimeEnvironment.getApplication()).parcelEventDao()
    )

    /** A parcel archived while the archive of another is uploading keeps its event for the next sync. */
    @Test
    fun anEventStoredDuringTheUploadStaysForTheNextSync() = runBlocking {
        storage.put(ParcelEvent(1, ParcelEvent.Status.Archived))
        val network = object : NetworkFacade by unused() {
            override suspend fun setArchived(parcelsIds: Collection<Long>, archived: Boolean): Boolean {
                // This runs inside the upload call, so event 2 lands after the sync has started;
                // returning true reports the upload as done.
                storage.put(ParcelEvent(2, ParcelEvent.Status.Archived))
                return true
            }
        }

        SyncParcelEventsUseCase(network, storage).execute()

        // Event 1 was uploaded and goes; event 2, for another parcel, must stay.
        assertEquals(listOf(ParcelEvent(2, ParcelEvent.Status.Archived)), storage.all())
    }
}
