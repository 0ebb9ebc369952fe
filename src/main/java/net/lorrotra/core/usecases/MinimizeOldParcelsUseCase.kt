/*
 * Trims the stored checkpoints of parcels archived long ago.
 */
package net.lorrotra.core.usecases

import javax.inject.Inject
import net.lorrotra.core.BaseEngine
import org.joda.time.DateTime

/**
 * Keeps the legacy storage small: archived parcels whose last status is older than 3 months lose
 * their stored checkpoints.
 */
class MinimizeOldParcelsUseCase @Inject constructor() : BaseEngine() {

    fun execute() {
        // E.g. run on the 15th of a month, the border is the 15th three months earlier; a parcel
        // whose last status came a day before that loses its checkpoints.
        val border = DateTime.now().minusMonths(3)
        val oldIds = localStorage.archivedParcels
            .filter { DateTime.parse(it.lastStatusDateIso).isBefore(border) }
            .map { it.id }
        // Ids missing from the map change nothing, and tracked parcels are never affected, since
        // only archivedParcels is read.
        localStorage.parcelIdsCheckpoints -= oldIds.toSet()
    }
}
