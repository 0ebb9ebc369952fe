/*
 * Extension functions on LocalStorage that read and change two parcel lists (active and archived),
 * per-id maps of descriptions and checkpoints, and an event log. Writers build a new list and
 * assign it back rather than editing the stored list, and most are marked @Synchronized. Writes go
 * through putParcel, which keeps a parcel in the archive if its id is already there and otherwise
 * puts it in the active list. When auto-archiving is on, a delivered parcel is then moved to the
 * archive. Lookups search the active list first, then the archive.
 */
package net.lorrotra.core.gateways

import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.entities.ParcelDetails
import net.lorrotra.core.entities.ParcelsEvents
import net.lorrotra.core.entities.ParcelsListMode

import org.joda.time.DateTime
import org.joda.time.Duration

inline val LocalStorage.allParcels: List<Parcel>
    get() = parcels + archivedParcels

fun LocalStorage.query(
    search: String,
    mode: ParcelsListMode,
    filter: Parcel.Filter,
) = parcelsByMode(mode)
    .filter { filter(it) }
    .filter { checkParcelMatchedBySearch(it, search) }

/**
 * PARCELS mode gives the active list sorted by the user's sorting type, while ARCHIVE gives the
 * archive in stored order.
 */
fun LocalStorage.parcelsByMode(mode: ParcelsListMode): List<Parcel> = when (mode) {
    ParcelsListMode.PARCELS -> sortedParcels
    ParcelsListMode.ARCHIVE -> archivedParcels
}

fun LocalStorage.checkParcelMatchedBySearch(parcel: Parcel, search: String) =
    description(parcel).contains(search, ignoreCase = true)
            || parcel.trackNumber.contains(search, ignoreCase = true)

/*
    Возвращает отсортированный список живых посылок для вывода на экран.
 */
val LocalStorage.sortedParcels: List<Parcel>
    get() = parcels.sortedWith(parcelsSortingType.makeComparator(this))

fun LocalStorage.containsTrackNumber(trackNumber: String) = parcelByTrackNumber(trackNumber) != null
fun LocalStorage.contains(parcel: Parcel) = containsTrackNumber(parcel.trackNumber)

/**
 * The track number is trimmed and compared ignoring case, and the active list wins, so " ab12 "
 * finds a stored "AB12" there before the archive is checked.
 */
fun LocalStorage.parcelByTrackNumber(trackNumber: String) =
    parcelByTrackNumber(parcels, trackNumber) ?: parcelByTrackNumber(archivedParcels, trackNumber)

private fun parcelByTrackNumber(parcels: List<Parcel>, trackNumber: String) =
    parcels.firstOrNull { it.trackNumber.equals(trackNumber.trim(), ignoreCase = true) }

fun LocalStorage.parcelById(parcelId: Long) =
    findById(parcels, parcelId) ?: findById(archivedParcels, parcelId)

private fun findById(parcels: List<Parcel>, parcelId: Long) = parcels.find { it.id == parcelId }

/**
 * An id already in the archive is skipped, so a refresh never overwrites an archived parcel or its
 * checkpoints.
 */
fun LocalStorage.putParcelDataIfNotArchived(details: ParcelDetails) {
    if (archivedParcels.none { it.id == details.id })
        putParcelData(details)
}

/**
 * Checkpoints for the id replace earlier ones. If the parcel stayed in the archive, moveToArchive
 * finds nothing in the active list and does nothing.
 */
fun LocalStorage.putParcelData(details: ParcelDetails) {
    putParcel(details.parcel)
    parcelIdsCheckpoints = parcelIdsCheckpoints + (details.parcel.id to LocalStorage.CheckpointsWrapper(details.checkpoints))
    if (details.parcel.delivered && autoArchivingEnabled) moveToArchive(details.parcel.id)
}

/*
    Заменяет посылку с тем же id либо добавляет её в конец списка.
 */
@Synchronized
fun LocalStorage.putToParcels(parcel: Parcel) {
    // A parcel whose id is present replaces the old entry in place, so its position in the list is
    // kept.
    val parcels = parcels.toMutableList()
    val index = parcels.indexOfFirst { parcel.id == it.id }
    if (index != -1) parcels[index] = parcel else parcels.add(parcel)
    this.parcels = parcels

}

@Synchronized
fun LocalStorage.putToArchive(parcel: Parcel) {
    val archivedParcels = archivedParcels.toMutableList()
    val index = archivedParcels.indexOfFirst { parcel.id == it.id }
    if (index != -1) archivedParcels[index] = parcel else archivedParcels.add(parcel)
    this.archivedParcels = archivedParcels
}

/**
* @return true if parcel was updated, otherwise false
 **/
@Synchronized
fun LocalStorage.updateIfPresent(parcel: Parcel) = when {
    // The let block discards the Unit result and yields true. The active list is checked before
    // the archive.
    containsSameParcelById(parcels, parcel) -> putToParcels(parcel).let { true }
    containsSameParcelById(archivedParcels, parcel) -> putToArchive(parcel).let { true }
    else -> false
}

@Synchronized
fun LocalStorage.putParcel(parcel: Parcel) {
    if (containsSameParcelById(archivedParcels, parcel)) {
        putToArchive(parcel)
    } else {
        putToParcels(parcel)
    }
}

private fun containsSameParcelById(parcels: List<Parcel>, parcel: Parcel) =
    parcels.any { it.id == parcel.id }

/**
* @return true if parcel was updated, otherwise false
 **/
@Synchronized
fun LocalStorage.updateIfPresent(details: ParcelDetails): Boolean {
    // Checkpoints are stored only when the parcel id was already known, so this never adds a new
    // parcel.
    val updated = updateIfPresent(details.parcel)
    if (updated) parcelIdsCheckpoints += details.parcel.id to LocalStorage.CheckpointsWrapper(details.checkpoints)
    return updated
}

@Synchronized
fun LocalStorage.updateConsideringAutoArchiving(parcelDetails: ParcelDetails) {
    // Archiving happens only after a successful update of a known parcel.
    if (updateIfPresent(parcelDetails) && parcelDetails.delivered && autoArchivingEnabled)
        moveToArchive(parcelDetails.id)
}

/*
    Переносит посылку из активного списка в архив и фиксирует событие.
 */
@Synchronized
fun LocalStorage.moveToArchive(parcelId: Long) {
    // An id missing from the active list does nothing. Otherwise the parcel is removed, a
    // MOVED_TO_ARCHIVE event is logged under its track number, and it is appended to the archive.
    parcels.firstOrNull { it.id == parcelId }?.let {
        parcels = parcels - it
        parcelsEvents = parcelsEvents.withEvent(it.trackNumber, ParcelsEvents.Event.MOVED_TO_ARCHIVE)
        putToArchive(it)
    }
}

@Synchronized
fun LocalStorage.restoreFromArchive(parcelId: Long) {
    archivedParcels.firstOrNull { it.id == parcelId }?.let {
        archivedParcels = archivedParcels - it
        parcelsEvents = parcelsEvents.withEvent(it.trackNumber, ParcelsEvents.Event.RESTORED_FROM_ARCHIVE)
        putToParcels(it)
    }
}

@Synchronized
fun LocalStorage.deleteParcel(parcelId: Long) {
    // Only an id found in the archive is deleted, together with its description and checkpoints.
    // An id present only in the active list leaves everything unchanged.
    archivedParcels.firstOrNull { it.id == parcelId }?.let { parcel ->
        parcels = parcels.filterNot { it.id == parcelId }
        archivedParcels = archivedParcels.filterNot { it.id == parcelId }
        parcelIdsDescriptions = parcelIdsDescriptions - parcelId
        parcelIdsCheckpoints = parcelIdsCheckpoints - parcelId
        parcelsEvents = parcelsEvents.withEvent(parcel.trackNumber, ParcelsEvents.Event.DELETED)
    }
}

fun LocalStorage.changeDescription(parcelId: Long, description: String) {
    parcelIdsDescriptions += parcelId to description.trim()
}

fun LocalStorage.description(parcel: Parcel): String = description(parcel.id)
fun LocalStorage.description(parcelId: Long): String = parcelIdsDescriptions[parcelId] ?: ""
fun LocalStorage.descriptionByTrackNumber(trackNumber: String): String = parcelByTrackNumber(trackNumber)?.let { description(it) } ?: ""
/**
 * Falls back to the track number when the description is missing or blank.
 */
fun LocalStorage.descriptionOrTrackNumber(parcel: Parcel): String = description(parcel).let {
    if (it.isNotBlank()) it else parcel.trackNumber
}

/**
 * The cache lasts 10 minutes with auto updates and one day without them.
 */
private val LocalStorage.parcelsCacheLifeTime: Duration
    get() = if (autoUpdatesEnabled) Duration.standardMinutes(10)
    else Duration.standardDays(1)

/**
 * Time since the last full sync, parsed from ISO text. With auto updates on, a sync 11 minutes ago
 * gives true and one 5 minutes ago gives false.
 */
val LocalStorage.isParcelsListOutdated: Boolean
    get() = Duration(DateTime.parse(parcelsTotalSyncTimeIso), DateTime.now())
        .isLongerThan(parcelsCacheLifeTime)

/**
 * The cleared copy is returned even when no stored parcel has its id.
 */
fun LocalStorage.clearHasNewCheckpointFlag(parcel: Parcel): Parcel {
    val clearedParcel = parcel.copy(hasNewCheckpoint = false)
    updateIfPresent(clearedParcel)
    return clearedParcel
}
