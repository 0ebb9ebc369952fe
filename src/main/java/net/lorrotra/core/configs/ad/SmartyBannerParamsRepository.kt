/*
 * Suspending storage contract for a banner's impression count and last impression DateTime; the
 * last date may be null.
 */
package net.lorrotra.core.configs.ad

import org.joda.time.DateTime

interface SmartyBannerParamsRepository {
    suspend fun setNumberOfImpressions(newValue: Int)
    suspend fun numberOfImpressions(): Int
    suspend fun incrementNumberOfImpressions()
    suspend fun setLastImpressionDate(dateTime: DateTime)
    suspend fun lastImpressionDate(): DateTime?
}
