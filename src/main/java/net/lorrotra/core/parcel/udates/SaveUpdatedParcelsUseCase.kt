/*
 * Persists a batch of updated parcel details and then runs auto-archiving on their underlying
 * parcels. The Params subclasses wrap either one parcel or a collection into the same list.
 */
package net.lorrotra.core.parcel.udates

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.entities.ParcelDetail
import net.lorrotra.core.parcel.ParcelStorage
import net.lorrotra.core.parcel.TryToApplyAutoArchivingUseCase

@Singleton
class SaveUpdatedParcelsUseCase @Inject constructor(
    private val parcelStorage: ParcelStorage,
    private val tryToApplyAutoArchiving: TryToApplyAutoArchivingUseCase,
) {
    sealed class Params private constructor(val parcels: List<ParcelDetail>) {

        class SingleParcel(val parcel: ParcelDetail) : Params(listOf(parcel))
        class BulkUpdate(parcels: Collection<ParcelDetail>) : Params(parcels.toList())
    }

    suspend fun execute(params: Params) {
        // An empty list skips both the storage update and auto-archiving.
        if (params.parcels.isEmpty()) return

        parcelStorage.update(params.parcels)

        tryToApplyAutoArchiving.execute(params.parcels.map { it.parcel })
    }
}
