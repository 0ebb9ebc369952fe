/*
 * The single point TryToTrackIssuesWhenOpeningAppUseCase reports to.
 */
package net.lorrotra.core.health.check

/**
 * Reports problems found when the app opens, so they can be looked into.
 */
interface IssuesWhenOpeningAppTracker {

    fun track(issue: IssueWhenAppOpen)

    /**
     * Sealed, so a when over the issues must handle every kind; there is one kind here.
     */
    sealed class IssueWhenAppOpen {
        /**
         * Parcels imported from shops that still have had no update from the server.
         */
        data class FoundImportedAndNotUpdatedParcels(val parcelIds: Set<Long>) : IssueWhenAppOpen()
    }
}
