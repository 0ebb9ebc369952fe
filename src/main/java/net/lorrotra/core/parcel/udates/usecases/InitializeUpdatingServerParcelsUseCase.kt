/*
 * Runs an endless loop that takes batches of parcel ids from the buffer, merges them into a
 * PendingParcels value and advances one group per pass. Each pass either loads last states for
 * waiting ids, or loads hashes, checks the hashed ids for updates and keeps any new hashes.
 * Finished ids are subtracted from the pending set and from the shared registry. A request for all
 * parcels first syncs the parcel list; once the pending set later empties, consolidation parcels
 * are added and the total sync date is stored.
 */
package net.lorrotra.core.parcel.udates.usecases

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

import net.lorrotra.core.AppMeta
import net.lorrotra.core.consolidation.usecases.TryToAddConsolidationParcelsUseCase
import net.lorrotra.core.parcel.SyncParcelsIfUserAuthorizedUseCase
import net.lorrotra.core.parcel.udates.IdsOfUpdatingParcelsRegistry
import net.lorrotra.core.parcel.udates.ParcelListParamsRepository
import net.lorrotra.core.parcel.udates.ParcelsToUpdateBuffer
import net.lorrotra.core.parcel.udates.entities.PendingParcels
import net.lorrotra.core.parcel.udates.entities.RequestToUpdateParcels

import org.joda.time.DateTime

/**
 * Runs indefinitely, receiving server parcels to update from the buffer
 * and processing the pending parcels group by group.
 */
@Singleton
class InitializeUpdatingServerParcelsUseCase @Inject constructor(
    private val appMeta: AppMeta,
    private val parcelListParamsRepository: ParcelListParamsRepository,
    private val loadHashes: LoadParcelHashesUseCase,
    private val parcelsToUpdateBuffer: ParcelsToUpdateBuffer,
    private val idsOfUpdatingParcelsRegistry: IdsOfUpdatingParcelsRegistry,
    private val getMaxUpdatableParcelGroupSize: GetMaxUpdatableParcelGroupSizeUseCase,
    private val syncParcelList: SyncParcelsIfUserAuthorizedUseCase,
    private val checkForUpdates: CheckParcelsForUpdatesUseCase,
    private val loadLastStates: LoadLastStatesOfParcelsUseCase,
    private val tryToAddConsolidationParcels: TryToAddConsolidationParcelsUseCase,
) {

    /**
     * Never returns, so stopping it means cancelling the calling coroutine.
     */
    suspend fun execute() {
        var parcels = PendingParcels(appMeta)
        // Set when a full sync runs, so the consolidation step and sync-date update wait until the
        // resulting work drains, and run only once per sync.
        var hasSyncParcels = false
        while (true) {
            // Wait for new work only when nothing is pending.
            val newParcels = if (parcels.isEmpty) {
                parcelsToUpdateBuffer.serverParcelsToUpdate().receive()
            } else {
                // Does not suspend and yields null when the buffer is empty, so pending work keeps
                // moving.
                parcelsToUpdateBuffer.serverParcelsToUpdate().tryReceive().getOrNull()
            }
            if (newParcels != null) {
                if (newParcels.request is RequestToUpdateParcels.All) {
                    syncParcelList.execute()
                    hasSyncParcels = true
                }
                val waitingForHash = PendingParcels.WaitingForHash(newParcels.parcelIdsToCheckForUpdates)
                val waitingForState = PendingParcels.WaitingForLastState(newParcels.parcelIdsToLoadLastState)
                parcels = parcels + waitingForHash + waitingForState
            }
            // The group size is read on every pass, so a changed limit applies from the next pass
            // on.
            parcels = parcels.withMaxUpdatableGroupSize(getMaxUpdatableParcelGroupSize.execute())

            // Last states take priority: while any id waits for one, hash loading and update
            // checks are skipped for that pass.
            val ids = if (parcels.hasWaitingForLastState()) {
                val waitingForLastState = parcels.idsToCheckLastState()
                loadLastStates.execute(waitingForLastState)
                waitingForLastState
            } else {
                val hashes = loadHashes.execute(parcels.idsOfWaitingForHashes())
                if (hashes.parcelIdsHashes.isNotEmpty()) {
                    parcels = parcels + PendingParcels.IdsHashes(hashes.parcelIdsHashes)
                    delay(5.seconds)
                }
                // Ids that came back without hashes count as finished and leave both the pending
                // set and the registry.
                parcels = parcels - PendingParcels.IdsOfCompletelyUpdatedParcels(hashes.parcelIdsWithoutHashes)
                idsOfUpdatingParcelsRegistry -= hashes.parcelIdsWithoutHashes
                val updateResult = checkForUpdates.execute(parcels.idsHashesToCheckForUpdates())
                // New hashes from the check are merged back, so those ids stay pending for a later
                // check.
                parcels = parcels + PendingParcels.IdsHashes(updateResult.parcelIdsNewHashes)
                updateResult.idsOfCompletelyUpdatedParcels
            }
            parcels = parcels - PendingParcels.IdsOfCompletelyUpdatedParcels(ids)
            idsOfUpdatingParcelsRegistry -= ids

            // With work left, passes are spaced three seconds apart. Otherwise the next pass
            // suspends on receive.
            if (parcels.isNotEmpty) {
                delay(3.seconds)
            } else if (hasSyncParcels) {
                tryToAddConsolidationParcels.execute()
                parcelListParamsRepository.setTotalSyncDate(DateTime.now())
                hasSyncParcels = false
            }
        }
    }

}
