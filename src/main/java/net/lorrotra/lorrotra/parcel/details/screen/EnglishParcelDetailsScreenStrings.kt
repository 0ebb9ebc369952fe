/*
 * Supplies the English text for the parcel details screen and its sub-elements from one object, so
 * the same instance can be passed wherever any of the string interfaces it implements is expected.
 * Most members are fixed literals returned by getters. Two members build text from an argument,
 * and the day count wording is delegated to DefaultDeliveryInfoStrings.
 */
package net.lorrotra.lorrotra.parcel.details.screen

import net.lorrotra.lorrotra.parcel.details.screen.elements.barcode.couriers.and.set.courier.BarcodeScreenStrings
import net.lorrotra.lorrotra.parcel.details.screen.elements.buttons.panel.ButtonsPanelStrings
import net.lorrotra.lorrotra.parcel.details.screen.elements.delivery.info.DefaultDeliveryInfoStrings
import net.lorrotra.lorrotra.parcel.details.screen.elements.delivery.info.DeliveryInfoStrings
import net.lorrotra.lorrotra.parcel.details.screen.elements.description.input.DescriptionInputStrings
import net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item.FlowItemStrings
import net.lorrotra.lorrotra.parcel.details.screen.elements.origin.and.destination.OriginAndDestinationStrings
import net.lorrotra.lorrotra.parcel.details.screen.elements.other.track.numbers.OtherTrackNumbersStrings

/**
 * Implementing each element's string interface here lets the screen hand one object to every
 * element, and each element sees only the members of its own interface.
 */
object EnglishParcelDetailsScreenStrings :
    ParcelDetailsScreenStrings,
    BarcodeScreenStrings,
    OriginAndDestinationStrings,
    OtherTrackNumbersStrings,
    DeliveryInfoStrings,
    DescriptionInputStrings,
    FlowItemStrings,
    ButtonsPanelStrings {

    /**
     * The escaped backslash makes this literal contain a backslash followed by n, not a line
     * break.
     */
    override val lookingForYourPackage: String
        get() = "Looking for your package\\nand determining the carrier"

    /**
     * Interpolates the argument as given, so consolidatedInto("AB123") yields the sentence ending
     * in "is AB123", and an empty string leaves it ending in "is ".
     */
    override fun consolidatedInto(newTrackNumber: String): String =
        "The package has been consolidated. The new tracking number is $newTrackNumber"

    override val trackingNumberCopiedToClipboard: String
        get() = "Tracking number copied to clipboard"

    /**
     * Delegating keeps the day wording identical to DefaultDeliveryInfoStrings instead of
     * duplicating it here.
     */
    override fun formatDays(inputDays: Int): String =
        DefaultDeliveryInfoStrings.formatDays(inputDays)

    override val status: String
        get() = "Status"
    override val description: String
        get() = "Description"
    override val changeCarrier: String
        get() = "Change carrier"
    override val partOfConsolidatedParcel: String
        get() = "Part of a consolidated package"
    /**
     * Same sentence as consolidatedInto, but the number is left as a %@ placeholder for the caller
     * to fill instead of being passed as an argument.
     */
    override val consolidationInfoPattern: String
        get() = "The package has been consolidated. The new tracking number is %@"

    override val inTransitDuration: String
        get() = "In transit"
    override val estimatedDelivery: String
        get() = "Estimated delivery"
    override val delivered: String
        get() = "Delivered"
    override val added: String
        get() = "Added"
    override val smartySaleDescription: String
        get() = "Get cashback of up to 30% on every purchase"
    override val addDescription: String
        get() = "Add a description…"

    override val additionalNumbers: String
        get() = "Additional numbers"

    override val unknown: String
        get() = "Unknown"

    override val archived: String
        get() = "Archived"

    override val pending: String
        get() = "Pending"

    /**
     * Differs from inTransitDuration only by the capital T, and each is a separate member that
     * callers pick by name.
     */
    override val inTransit: String
        get() = "In Transit"

    override val infoReceived: String
        get() = "Info Received"

    override val outForDelivery: String
        get() = "Out For Delivery"

    override val availableForPickup: String
        get() = "Available For Pickup"

    override val exception: String
        get() = "Exception"

    override val restore: String
        get() = "Restore"

    override val markTheParcelAsDelivered: String
        get() = "Mark the parcel as delivered"

    override val moveToArchive: String
        get() = "Move to archive"

    override val deleteParcel: String
        get() = "Delete parcel"

    override val scanningBarcode: String
        get() = "Scanning barcode"
}
