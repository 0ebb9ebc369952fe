/*
 * Gives a flow of the ids of parcels currently being updated, for the given list mode. Only the
 * parcels list reads the registry.
 */
package net.lorrotra.core.parcel.udates.usecases

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import net.lorrotra.core.entities.ParcelsListMode
import net.lorrotra.core.parcel.udates.IdsOfUpdatingParcelsRegistry

@Singleton
class GetPendingParcelIdsUseCase @Inject constructor(
    private val idsOfUpdatingParcelsRegistry: IdsOfUpdatingParcelsRegistry
) {

    fun execute(mode: ParcelsListMode): Flow<Set<Long>> = when (mode) {
        ParcelsListMode.PARCELS -> idsOfUpdatingParcelsRegistry.idsOfUpdatingParcels()
        // Archive mode emits a single empty set, so no archived parcel is reported as pending.
        ParcelsListMode.ARCHIVE -> flowOf(emptySet())
    }
}
