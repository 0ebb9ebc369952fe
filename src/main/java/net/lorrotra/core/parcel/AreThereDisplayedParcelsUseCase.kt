/*
 * Exposes the parcel storage's yes/no stream about displayed parcels, passing it to callers
 * unchanged.
 */
package net.lorrotra.core.parcel

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class AreThereDisplayedParcelsUseCase @Inject constructor(
    private val parcelStorage: ParcelStorage
) {
    fun execute(): Flow<Boolean> {
        return parcelStorage.areThereDisplayedParcels()
    }
}
