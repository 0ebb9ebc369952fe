/*
 * Reports the imported parcels that still wait for their first update, taking the ids from
 * ParcelStorage and the time of the last report from LocalStorage.
 */
package net.lorrotra.core.health.check

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.SafeDateTimeParser
import net.lorrotra.core.gateways.LocalStorage
import net.lorrotra.core.gateways.ParcelStorage
import net.lorrotra.core.health.check.IssuesWhenOpeningAppTracker.IssueWhenAppOpen
import org.joda.time.DateTime

@Singleton
class TryToTrackIssuesWhenOpeningAppUseCase @Inject constructor(
    private val parcelStorage: ParcelStorage,
    private val localStorage: LocalStorage,
    private val safeDateTimeParser: SafeDateTimeParser,
    private val issueTracker: IssuesWhenOpeningAppTracker,
) {

    /**
     * Reports imported parcels that still wait for their first update, at most once a day.
     */
    suspend fun execute() {
        val parcelIds = parcelStorage.idsOfImportedAndNotUpdatedParcels()
        // With nothing to report the stored time is left as it is, so the next parcel found is
        // reported at once.
        if (parcelIds.isEmpty()) return
        val lastTrackedAt = safeDateTimeParser.tryToParseNullableDateTime(localStorage.issuesWhenOpeningAppTrackedAtIso)
        // E.g. last report at 10:00 yesterday: one day later is 10:00 today, so at 09:59 today it
        // returns and from 10:00 on it reports.
        if (lastTrackedAt != null && lastTrackedAt.plusDays(1).isAfterNow) return
        issueTracker.track(IssueWhenAppOpen.FoundImportedAndNotUpdatedParcels(parcelIds))
        // Written only after track returns, so when track throws the next open tries again.
        localStorage.issuesWhenOpeningAppTrackedAtIso = DateTime.now().toString()
    }
}
