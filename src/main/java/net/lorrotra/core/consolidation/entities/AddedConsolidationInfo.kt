/*
 * Records a consolidation's date and the new track number and parcel id.
 */
package net.lorrotra.core.consolidation.entities

import org.joda.time.DateTime

data class AddedConsolidationInfo(
    val date: DateTime,
    val newTrackNumber: String,
    val newParcelId: Long
)
