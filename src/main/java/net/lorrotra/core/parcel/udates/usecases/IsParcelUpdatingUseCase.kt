/*
 * Exposes, for one parcel, a Boolean flow that follows the registry of parcel ids currently
 * updating.
 */
package net.lorrotra.core.parcel.udates.usecases

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import net.lorrotra.core.parcel.udates.IdsOfUpdatingParcelsRegistry

@Singleton
class IsParcelUpdatingUseCase @Inject constructor(
    private val idsOfUpdatingParcelsRegistry: IdsOfUpdatingParcelsRegistry
) {

    fun execute(parcelId: Long): Flow<Boolean> {
        return idsOfUpdatingParcelsRegistry.idsOfUpdatingParcels()
            .map {
                // This is checked again on every registry emission, so it turns false once the id
                // is removed.
                parcelId in it
            }
    }
}
