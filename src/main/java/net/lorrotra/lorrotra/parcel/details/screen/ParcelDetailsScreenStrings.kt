/*
 * Gathers every text the parcel details screen needs into one interface by extending each
 * element's strings contract. A single implementation, such as the English one used in previews,
 * therefore serves all sections.
 */
package net.lorrotra.lorrotra.parcel.details.screen

import net.lorrotra.lorrotra.parcel.details.screen.elements.barcode.couriers.and.set.courier.BarcodeScreenStrings
import net.lorrotra.lorrotra.parcel.details.screen.elements.buttons.panel.ButtonsPanelStrings
import net.lorrotra.lorrotra.parcel.details.screen.elements.delivery.info.DeliveryInfoStrings
import net.lorrotra.lorrotra.parcel.details.screen.elements.description.input.DescriptionInputStrings
import net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item.FlowItemStrings
import net.lorrotra.lorrotra.parcel.details.screen.elements.origin.and.destination.OriginAndDestinationStrings
import net.lorrotra.lorrotra.parcel.details.screen.elements.other.track.numbers.OtherTrackNumbersStrings

interface ParcelDetailsScreenStrings :
    BarcodeScreenStrings,
    OriginAndDestinationStrings,
    OtherTrackNumbersStrings,
    DeliveryInfoStrings,
    DescriptionInputStrings,
    FlowItemStrings,
    ButtonsPanelStrings {

    /**
     * Only these two texts belong to the screen itself rather than to one of its element sections.
     */
    val lookingForYourPackage: String
    val trackingNumberCopiedToClipboard: String
}
