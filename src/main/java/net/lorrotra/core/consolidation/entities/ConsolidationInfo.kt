/*
 * Holds one consolidation record: a parcel id, a date and a track number.
 */
package net.lorrotra.core.consolidation.entities

import org.joda.time.DateTime

data class ConsolidationInfo(
    val parcelId: Long,
    val date: DateTime,
    val trackNumber: String
)
