/*
 * Supplies fixed English text for every entry of ParcelListStrings so that previews, such as the
 * one for FilterAndArchive, can render without real resources.
 */
package net.lorrotra.lorrotra.parcel.list

/**
 * Every value is a constant literal, so the output never changes with locale or configuration.
 */
object ParcelListStringsMock : ParcelListStrings {

    override val parcels: String = "Parcels"

    /**
     * The badge labels for new and updated entries are upper-case literals here, so previews show
     * them in capitals.
     */
    override val new: String = "NEW"

    override val updated: String = "UPDATED"

    override val deliveryAtLabel: String = "Arriving"

    override val delivered: String = "Delivered"

    override val deliveryError: String = "Delivery Error"

    override val inArchiveLabel: String = "In Archive"

    override val moveToArchive: String = "Move to archive"

    override val restoreFromArchive: String = "Restore"

    override val delete: String = "Delete"

    override val searchLabel: String = "Search in my packages…"

    override val archive: String = "Archive"

    override val infoReceived: String = "Info received"

    override val pending: String = "Pending"

    override val inTransit: String = "In transit"

    override val availableForPickup: String = "Available for pickup"

    override val outForDelivery: String = "Out for delivery"

    override val exception: String = "Exception"

    override val allStatus: String = "All statuses"

    /**
     * The limit of 15 is written into the text and is not computed from any value, so it must be
     * edited here by hand if the limit changes.
     */
    override val subscriptionBannerTitle: String = "You can track up to 15 packages at once."

    override val subscriptionBannerDescription: String =
        "To track more, please delete some packages or consider subscribing."

    override val noResultsFound: String = "No results found…"

    override val noParcelsInArchive: String = "No packages in the archive"

    override val addYourFirstParcel: String = "Add your first package"

}
