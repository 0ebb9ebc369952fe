/*
 * Looks up one parcel by id through ParcelStorage and returns the result unchanged, keeping no
 * state of its own.
 */
package net.lorrotra.core.parcel.item

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.parcel.ParcelStorage

@Singleton
class GetParcelUseCase @Inject constructor(
    private val parcelStorage: ParcelStorage
) {
    /**
     * Null when no parcel has this id.
     */
    suspend fun execute(parcelId: Long): Parcel? = parcelStorage.parcelById(parcelId)
}
