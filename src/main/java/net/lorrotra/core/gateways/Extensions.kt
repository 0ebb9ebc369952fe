/*
 * Helpers on LocalStorage for the Smarty banner day and the import history of each shop, and on
 * NetworkFacade for sending a parcel's new status to the server.
 */
package net.lorrotra.core.gateways

import net.lorrotra.core.parcel.event.ParcelEvent
import org.joda.time.LocalDateTime

/**
 * The start of the current day of Smarty banners, if one has started.
 */
val LocalStorage.smartyBannerDay: LocalDateTime?
    get() = smartyBannerDayIso?.let { LocalDateTime.parse(it) }

/**
 * An empty list when the shop has no entry yet.
 */
fun LocalStorage.alreadyImportedTrackNumbers(shopId: Long): List<String> =
    importedTrackNumbersByShopIds[shopId].orEmpty()

@Synchronized
fun LocalStorage.addTrackNumberToHistory(shopId: Long, trackNumber: String) {
    val trackNumbers = alreadyImportedTrackNumbers(shopId)
    if (trackNumber !in trackNumbers) {
        // Stores the whole map again with a new list for this shop; e.g. [A] plus B gives [A, B],
        // while adding A again leaves the map untouched.
        importedTrackNumbersByShopIds += shopId to trackNumbers + trackNumber
    }
}

/**
 * Tells the server what happened to the parcels in the app.
 *
 * @return true when the server took it.
 */
suspend fun NetworkFacade.uploadParcelsStatus(
    parcelsIds: Collection<Long>,
    status: ParcelEvent.Status,
): Boolean = when (status) {
    ParcelEvent.Status.Deleted -> deleteParcels(parcelsIds)
    ParcelEvent.Status.Archived -> setArchived(parcelsIds, archived = true)
    ParcelEvent.Status.Unarchived -> setArchived(parcelsIds, archived = false)
}
