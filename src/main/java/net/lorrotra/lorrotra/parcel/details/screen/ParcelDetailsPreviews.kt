/*
 * Builds one fully populated details screen state for previews by feeding sample data from each
 * element's preview holder into ParcelDetailsStateFactory.create. The object creates the state
 * once, on first access, and reuses it afterwards.
 */
package net.lorrotra.lorrotra.parcel.details.screen

import net.lorrotra.lorrotra.composecommons.elements.optional.pull.to.refresh.OptionalPullToRefreshProps
import net.lorrotra.lorrotra.parcel.details.screen.elements.barcode.couriers.and.set.courier.BarcodeCouriersAndSetCourierProps
import net.lorrotra.lorrotra.parcel.details.screen.elements.buttons.panel.ButtonsPanelState
import net.lorrotra.lorrotra.parcel.details.screen.elements.consolidated.track.number.ConsolidatedTrackNumberProps
import net.lorrotra.lorrotra.parcel.details.screen.elements.delivery.info.DeliveryInfoPreviews
import net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item.FlowItemPreviewProvider
import net.lorrotra.lorrotra.parcel.details.screen.elements.origin.and.destination.OriginAndDestinationPreviews
import net.lorrotra.lorrotra.parcel.details.screen.elements.other.track.numbers.ExtraTrackNumbers
import net.lorrotra.lorrotra.parcel.details.screen.elements.product.ProductPreviews
import net.lorrotra.lorrotra.parcel.details.screen.elements.toolbar.ToolbarPreviews

/**
 * Products and consolidated track numbers carry a last flag. The first product keeps the sample's
 * own flag, while the second is forced to last = false. mapIndexed marks only the final track
 * number, so the two samples become false, then true.
 */
internal object ParcelDetailsPreviews {
    /**
     * Named arguments run up to deliveryInfo, followed by three positional ones. Kotlin accepts
     * this only while those values sit in their own parameter positions, so reordering the
     * factory's parameters can change which parameter each one fills.
     */
    val preview: Content = ParcelDetailsStateFactory.create(
        pullToRefresh = OptionalPullToRefreshProps.AbleToQuickRefresh,
        toolbar = ToolbarPreviews.sample,
        couriersAndSetCourier = BarcodeCouriersAndSetCourierProps.sampleCourierSet,
        originAndDestination = OriginAndDestinationPreviews.sample,
        otherTrackNumbers = ExtraTrackNumbers(listOf(
            "123QWEAS",
            "SA100100100EE",
        )),
        products = listOf(
            ProductPreviews.sample.copy(id = 1),
            ProductPreviews.sample.copy(id = 2, last = false),
        ),
        consolidatedTrackNumbers = listOf(
            "AENM0003890659NPI",
            "AENM0003890660NPI",
        ).let { trackNumbers ->
            trackNumbers.mapIndexed { i, it -> ConsolidatedTrackNumberProps(it, i == trackNumbers.lastIndex) }
        },
        deliveryInfo = DeliveryInfoPreviews.sample,
        null,
        "",
        null,
        deliveryTimeline = FlowItemPreviewProvider.sampleItems,
        details = listOf(
            DetailsItem(
                title = "Weight",
                value = "701 g."
            ),
            DetailsItem(
                title = "To whom",
                value = "John Doe"
            ),
            DetailsItem(
                title = "From whom",
                value = "Jane Doe"
            ),
            DetailsItem(
                title = "Shipper address",
                value = "12345, Abcdef 12, 89g"
            ),
        ),
        buttonsPanelState = ButtonsPanelState.ArchivedParcel,
    )
}
