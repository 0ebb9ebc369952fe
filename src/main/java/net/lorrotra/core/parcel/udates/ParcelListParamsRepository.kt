/*
 * Suspending read and write of a nullable total sync date.
 */
package net.lorrotra.core.parcel.udates

import org.joda.time.DateTime

interface ParcelListParamsRepository {
    suspend fun getTotalSyncDate(): DateTime?

    suspend fun setTotalSyncDate(value: DateTime?)
}
