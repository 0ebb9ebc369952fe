/*
 * Turns the registry's flow of updating-parcel ids into a flow that says whether the given parcel
 * is among them, recomputed on every registry emission.
 */
package net.lorrotra.core.parcel.udates.usecases

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import net.lorrotra.core.parcel.udates.IdsOfUpdatingParcelsRegistry

@Singleton
class ObserveParcelUpdatingStatusUseCase @Inject constructor(
    private val idsOfUpdatingParcelsRegistry: IdsOfUpdatingParcelsRegistry,
) {
    fun execute(parcelId: Long): Flow<Boolean> = idsOfUpdatingParcelsRegistry.idsOfUpdatingParcels()
        .map { ids -> parcelId in ids }
}
