/*
 * Reports problems found while the app opens to Firebase Crashlytics as non-fatal exceptions.
 * track dispatches on the issue type, and the branch for imported but not updated parcels builds a
 * message that includes the stored networking logs.
 */
package net.lorrotra.lorrotra.internal.impls

import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.gateways.LocalStorage
import net.lorrotra.core.health.check.IssuesWhenOpeningAppTracker
import net.lorrotra.core.health.check.IssuesWhenOpeningAppTracker.IssueWhenAppOpen

@Singleton
class IssuesWhenOpeningAppTrackerImpl @Inject constructor(
    private val localStorage: LocalStorage
) : IssuesWhenOpeningAppTracker {

    override fun track(issue: IssueWhenAppOpen) {
        when (issue) {
            is IssueWhenAppOpen.FoundImportedAndNotUpdatedParcels -> trackFoundImportedAndNotUpdatedParcels(
                issue.parcelIds
            )
        }
    }

    private fun trackFoundImportedAndNotUpdatedParcels(parcelIds: Set<Long>) {
        // A Set prints its IDs in brackets, for example "parcels ([1, 2])". The whole networking
        // log text follows after a newline.
        val msg = "Found imported and not updated parcels ($parcelIds) when opening app.\n" +
                "Network logs:\n${localStorage.networkingLogs}"
        val exception = Exception(msg)
        // recordException sends a non-fatal report without crashing, so all the context has to
        // travel in the message.
        FirebaseCrashlytics.getInstance().recordException(exception)
    }

}
