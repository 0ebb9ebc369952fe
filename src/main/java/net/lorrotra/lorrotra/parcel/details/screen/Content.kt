/*
 * Holds the filled-in state of the parcel details screen as one immutable record, with one field
 * per screen section. ParcelDetailsMapper works out each section from a ParcelDetails snapshot and
 * passes the results to ParcelDetailsStateFactory.create, which yields this class. The screen then
 * reads it as its ParcelDetailsScreenState.
 */
package net.lorrotra.lorrotra.parcel.details.screen

import net.lorrotra.lorrotra.composecommons.ListIdAndItem
import net.lorrotra.lorrotra.composecommons.elements.optional.pull.to.refresh.OptionalPullToRefreshProps
import net.lorrotra.lorrotra.parcel.details.screen.elements.barcode.couriers.and.set.courier.BarcodeCouriersAndSetCourierProps
import net.lorrotra.lorrotra.parcel.details.screen.elements.buttons.panel.ButtonsPanelProps
import net.lorrotra.lorrotra.parcel.details.screen.elements.compact.tracking.map.CompactTrackingMapProps
import net.lorrotra.lorrotra.parcel.details.screen.elements.consolidated.track.number.ConsolidatedTrackNumberProps
import net.lorrotra.lorrotra.parcel.details.screen.elements.delivery.info.DeliveryInfoProps
import net.lorrotra.lorrotra.parcel.details.screen.elements.origin.and.destination.OriginAndDestinationItem
import net.lorrotra.lorrotra.parcel.details.screen.elements.other.track.numbers.OtherTrackNumbersProvider
import net.lorrotra.lorrotra.parcel.details.screen.elements.toolbar.ParcelDetailsToolbarProps

/**
 * The nullable fields are sections that can be missing. The mapper leaves compactTrackingMap null
 * when no checkpoint has coordinates. It passes a null ad banner when the ad goes into the flow
 * instead. The repeating sections (products, consolidated numbers, flow, details) are ArrayLists
 * with one ListIdAndItem per entry.
 */
data class Content(
    val pullToRefresh: OptionalPullToRefreshProps,
    val toolbar: ParcelDetailsToolbarProps,
    val barcodeCourierAndSetCourier: ListIdAndItem<BarcodeCouriersAndSetCourierProps>,
    val originAndDestination: ListIdAndItem<OriginAndDestinationItem>,
    val otherTrackNumbers: ListIdAndItem<OtherTrackNumbersProvider>?,
    val products: ArrayList<ListIdAndItem<*>>,
    val productsBottomOffsetId: Long,
    val consolidatedTrackNumbers: ArrayList<ListIdAndItem<ConsolidatedTrackNumberProps>>,
    val consolidatedTrackNumbersBottomOffsetId: Long,
    val compactTrackingMap: ListIdAndItem<CompactTrackingMapProps>?,
    val deliveryInfo: ListIdAndItem<DeliveryInfoProps>,
    val nativeAdBanner: ListIdAndItem<*>?,
    val description: ListIdAndItem<*>,
    val flow: ArrayList<ListIdAndItem<*>>,
    val details: ArrayList<ListIdAndItem<DetailsItem>>,
    val buttonsPanel: ListIdAndItem<ButtonsPanelProps>,
) : ParcelDetailsScreenState
