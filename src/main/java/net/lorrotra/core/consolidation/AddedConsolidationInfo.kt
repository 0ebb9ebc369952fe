/*
 * Records the id and track number of a newly added parcel with a Joda DateTime.
 */
package net.lorrotra.core.consolidation

import org.joda.time.DateTime

data class AddedConsolidationInfo(
    val newParcelId: Long,
    val newTrackNumber: String,
    val date: DateTime,
)
