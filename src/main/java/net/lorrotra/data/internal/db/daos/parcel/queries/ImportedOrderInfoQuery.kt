/*
 * Holds the row shape of a query joining a parcel id with its track and shop order numbers. The
 * mapper passes these by position, so their order must match ImportedOrderInfo's constructor.
 */
package net.lorrotra.data.internal.db.daos.parcel.queries

import net.lorrotra.core._import.order.ImportedOrderInfo
import net.lorrotra.data.internal.Mapper
import net.lorrotra.data.internal.Mapper.Companion.build

internal data class ImportedOrderInfoQuery(
    val parcelId: Long,
    val trackNumber: String,
    val shopOrderNumber: String
) {
    companion object {
        val mapper: Mapper<ImportedOrderInfoQuery, ImportedOrderInfo> = build {
            ImportedOrderInfo(
                this.parcelId,
                trackNumber,
                shopOrderNumber,
            )
        }
    }
}
