/*
 * Turns a parcel-update request into the set of parcel ids to update, choosing the storage query
 * by the request's kind. Shop-order requests give an empty set, and a single-id request is checked
 * for updatability before being passed to the consolidation use case.
 */
package net.lorrotra.core.parcel.udates.usecases

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.consolidation.usecases.GetIdsOfParcelConsolidationsUseCase
import net.lorrotra.core.gateways.ParcelStorage
import net.lorrotra.core.parcel.udates.entities.RequestToUpdateParcels

@Singleton
class GetParcelIdsOfRequestUseCase @Inject constructor(
    private val parcelStorage: ParcelStorage,
    private val getIdsOfParcelConsolidations: GetIdsOfParcelConsolidationsUseCase
) {

    suspend fun execute(request: RequestToUpdateParcels): Set<Long> {
        return when(request) {
            is RequestToUpdateParcels.All -> {
                parcelStorage.idsOfUpdatableParcels()
            }
            is RequestToUpdateParcels.WithStatus -> {
                parcelStorage.idsOfUpdatableParcels(request.status)
            }
            is RequestToUpdateParcels.ImportedAndNotUpdatedServerParcels -> {
                parcelStorage.idsOfImportedAndNotUpdatedParcels()
            }
            is RequestToUpdateParcels.NewShopOrders,
            is RequestToUpdateParcels.WithShopOrders -> {
                // Both cover only parcels of shop orders, which the caller takes from the shops.
                emptySet()
            }
            is RequestToUpdateParcels.WithId -> {
                // A non-updatable parcel yields an empty set without calling the consolidation use
                // case.
                if (!parcelStorage.isUpdatable(request.parcelId)) {
                    emptySet()
                } else {
                    // The result is whatever that use case returns for the one-element set, not
                    // the id itself.
                    getIdsOfParcelConsolidations.execute(setOf(request.parcelId))
                }
            }
        }
    }
}
