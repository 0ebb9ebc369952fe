/*
 * Syncs parcels only when a profile is present, reading the current profile once. It syncs parcel
 * events first, waits one second, then sends every stored parcel id to the network facade and
 * stores the returned parcels as synced parcels.
 */
package net.lorrotra.core.parcel

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

import net.lorrotra.core.auth.ObserveProfileUseCase
import net.lorrotra.core.gateways.NetworkFacade
import net.lorrotra.core.parcel.entities.ParcelsToPut
import net.lorrotra.core.parcel.event.SyncParcelEventsUseCase

@Singleton
class SyncParcelsIfUserAuthorizedUseCase @Inject constructor(
    private val networkFacade: NetworkFacade,
    private val parcelStorage: ParcelStorage,
    private val putParcels: PutParcelsUseCase,
    private val syncParcelEvents: SyncParcelEventsUseCase,
    private val observeProfile: ObserveProfileUseCase,
) {
    suspend fun execute() {
        // A null profile means no signed-in user, so nothing is synced.
        if (observeProfile.execute().first() == null) return

        syncParcelEvents.execute()

        delay(1.seconds)
        val parcels = networkFacade.sync(parcelStorage.allParcelsIds())
        putParcels.execute(ParcelsToPut.SyncedParcels(parcels))
    }
}
