/*
 * Handles opening a parcel screen by first clearing the parcel's updated flag in storage, then
 * reporting the opened notification to the network only when the trigger id is neither null nor
 * blank.
 */
package net.lorrotra.core.parcel.analytics

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.gateways.NetworkFacade
import net.lorrotra.core.parcel.ParcelStorage

@Singleton
class NotifyParcelScreenOpenedUseCase @Inject constructor(
    private val networkFacade: NetworkFacade,
    private val parcelStorage: ParcelStorage,
) {
    suspend fun execute(parcelId: Long, triggerId: String?) {
        parcelStorage.clearUpdatedFlag(parcelId)
        if (triggerId.isNullOrBlank()) return
        networkFacade.notifyNotificationOpened(triggerId)
    }
}
