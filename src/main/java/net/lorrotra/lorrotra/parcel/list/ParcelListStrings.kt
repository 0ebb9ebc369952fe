package net.lorrotra.lorrotra.parcel.list

/**
 * Every member is abstract, so each implementation must supply all of these strings. Adding a
 * property here requires a value in every implementation. The members from searchLabel onward have
 * no doc comment, so their use is known only from where they are read.
 */
interface ParcelListStrings {
    /**
     * The parcels title
     */
    val parcels: String
    /**
     * The archive title
     */
    val archive: String
    /**
     * The no results found label
     */
    val noResultsFound: String
    /**
     * No parcels in the archive label
     */
    val noParcelsInArchive: String
    /**
     * Add your first parcel label
     */
    val addYourFirstParcel: String
    /**
     * The archive label
     */
    val inArchiveLabel: String

    /**
     * 'All' status filter item
     */
    val allStatus: String

    /**
     * 'New' filter item
     */
    val new: String

    /**
     * 'Pending' filter item
     */
    val pending: String

    /**
     * 'Updated' filter item
     */
    val updated: String

    /**
     * 'Delivered' filter item
     */
    val delivered: String

    /**
     * Move to archive button
     */
    val moveToArchive: String

    /**
     * Restore from archive button
     */
    val restoreFromArchive: String

    /**
     * 'Delete' button
     */
    val delete: String

    val searchLabel: String

    val availableForPickup: String

    val deliveryError: String

    val infoReceived: String

    val inTransit: String

    val outForDelivery: String

    val exception: String

    val deliveryAtLabel: String

    val subscriptionBannerTitle: String
    val subscriptionBannerDescription: String
}
