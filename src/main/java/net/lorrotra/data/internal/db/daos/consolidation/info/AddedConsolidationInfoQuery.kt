/*
 * This is a query row with the consolidation date as an ISO string, its track number and its
 * parcel id. The companion mapper turns the row into an AddedConsolidationInfo. It parses the date
 * and passes the other two fields through unchanged.
 */
package net.lorrotra.data.internal.db.daos.consolidation.info

import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

import net.lorrotra.core.consolidation.entities.AddedConsolidationInfo
import net.lorrotra.data.internal.Mapper

internal data class AddedConsolidationInfoQuery(
    val dateIso: String,
    val consolidationTrackNumber: String,
    val consolidationParcelId: Long
) {
    internal object Columns {
        const val CONSOLIDATION_DATE_ISO = "consolidation_date_iso"
        const val CONSOLIDATION_TRACK_NUMBER = "consolidation_track_number"
        const val CONSOLIDATION_PARCEL_ID = "consolidation_parcel_id"
    }

    internal companion object {
        /**
         * Joda's basic format has no separators, as in 20240131T101500.000Z. A dateIso in any
         * other form makes DateTime.parse throw.
         */
        private val formatter = ISODateTimeFormat.basicDateTime()
        /**
         * The lambda reads the query's fields through its receiver.
         */
        val mapper: Mapper<AddedConsolidationInfoQuery, AddedConsolidationInfo> = Mapper.build {
            AddedConsolidationInfo(
                DateTime.parse(dateIso, formatter),
                consolidationTrackNumber,
                consolidationParcelId
            )
        }
    }
}
