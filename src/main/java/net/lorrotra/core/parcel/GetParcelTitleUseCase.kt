/*
 * Looks up a parcel's stored title by id, passing storage's nullable result straight through.
 */
package net.lorrotra.core.parcel

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetParcelTitleUseCase @Inject constructor(
    private val storage: ParcelStorage
) {
    suspend fun execute(parcelId: Long): String? {
        return storage.title(parcelId = parcelId)
    }
}
