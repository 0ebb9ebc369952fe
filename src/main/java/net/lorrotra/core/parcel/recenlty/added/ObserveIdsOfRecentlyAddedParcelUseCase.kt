/*
 * Passes the storage's state flow of IDs through unchanged, so each collector first receives the
 * current set.
 */
package net.lorrotra.core.parcel.recenlty.added

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class ObserveIdsOfRecentlyAddedParcelUseCase @Inject constructor(private val storage: IdsOfRecentlyAddedParcelsStorage) {

    fun execute(): Flow<Set<Long>> = storage.observe()

}
