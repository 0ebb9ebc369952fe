/*
 * Removes one ID by queuing a single-element remove action; an absent ID leaves the set unchanged.
 */
package net.lorrotra.core.parcel.recenlty.added

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemoveParcelIdFromRecentlyAddedUseCase @Inject constructor(private val storage: IdsOfRecentlyAddedParcelsStorage) {

    fun execute(id: Long) {
        storage.remove(setOf(id))
    }

}
