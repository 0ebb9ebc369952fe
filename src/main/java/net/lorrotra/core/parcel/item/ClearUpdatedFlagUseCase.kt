/*
 * Clears the updated flag of one parcel by id, passing the call straight to ParcelStorage without
 * checks.
 */
package net.lorrotra.core.parcel.item

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.parcel.ParcelStorage

@Singleton
class ClearUpdatedFlagUseCase @Inject constructor(
    private val parcelStorage: ParcelStorage,
) {
    suspend fun execute(parcelId: Long) {
        parcelStorage.clearUpdatedFlag(parcelId)
    }
}
