/*
 * The older, key-value side of storage, grouped by parcels, settings, dates and counters, and
 * logs. Parcels, their checkpoints and their descriptions are kept as separate values keyed by
 * parcel id, so a change to one does not rewrite the others. The gateway extensions, the
 * interactors and the use cases read and write it directly through BaseEngine's localStorage.
 */
package net.lorrotra.core.gateways

import java.io.Serializable
import net.lorrotra.core.FirstLaunchFlow
import net.lorrotra.core.configs.support.request.SupportRequest
import net.lorrotra.core.do_.you.like.app.DoYouLikeAppParams
import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.entities.ParcelsEvents
import net.lorrotra.core.entities.Profile
import net.lorrotra.core.entities.ThemingMode

/**
 * The legacy key-value store of the app. Its values move to the newer storages on start
 * (see MigrationFromHawk); the older classes still read and write them here.
 */
interface LocalStorage {

    // region parcels
    var parcels: List<Parcel>
    /**
     * Kept apart from the tracked parcels; MinimizeOldParcelsUseCase strips the checkpoints of the
     * old ones.
     */
    var archivedParcels: List<Parcel>
    /**
     * Checkpoints by parcel id, apart from the parcels; removing an id drops only its checkpoints.
     */
    var parcelIdsCheckpoints: Map<Long, CheckpointsWrapper>
    var parcelIdsDescriptions: Map<Long, String>
    var parcelsEvents: ParcelsEvents
    /**
     * Read-only here, unlike the parcel lists around it.
     */
    val parcelsSortingType: Parcel.SortingType

    /**
     * Track numbers already imported from each shop, by shop id.
     */
    var importedTrackNumbersByShopIds: Map<Long, List<String>>
    // endregion

    // region settings
    val autoArchivingEnabled: Boolean
    /**
     * Set to true by PaidFeaturesInteractor only after the subscription check completes.
     */
    var autoUpdatesEnabled: Boolean
    var themingMode: ThemingMode?
    val shouldMigratePurchases: Boolean
    // endregion

    // region dates and counters
    var parcelsTotalSyncTimeIso: String?
    var firstLaunchDateTimeIso: String?
    var firstLaunchFlow: FirstLaunchFlow?
    var doYouLikeAppParams: DoYouLikeAppParams?
    var smartyShowingsCount: Int
    /**
     * ISO text that smartyBannerDay parses with LocalDateTime.parse; a value it cannot parse makes
     * that getter throw.
     */
    var smartyBannerDayIso: String?
    var couriersListUpdatedAtDateTimeMs: Long
    var countriesListUpdatedAtDateTimeMs: Long
    /**
     * ISO time of the last report of TryToTrackIssuesWhenOpeningAppUseCase; while it is null that
     * use case reports at once.
     */
    var issuesWhenOpeningAppTrackedAtIso: String?
    // endregion

    // region logs
    var networkingLogs: String
    /**
     * Each log is kept as one string per area.
     */
    var backgroundTrackingLogs: String
    var lastPurchaseLogs: String
    var parcelUpdateQueryLogs: String
    var shopPageLogs: String
    var subscriptionHelperLogs: String
    // endregion

    /**
     * The signed-in user, or null.
     */
    var profile: Profile?

    fun getSupportRequests(): List<SupportRequest>

    /**
     * Serializable so the whole map can be stored as one value.
     */
    class CheckpointsWrapper(val checkpoints: List<Parcel.Checkpoint>) : Serializable
}
