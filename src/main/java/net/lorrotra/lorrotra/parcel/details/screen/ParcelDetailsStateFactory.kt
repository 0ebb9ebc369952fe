/*
 * Builds the parcel details screen state by wrapping each section's props in a ListIdAndItem whose
 * id comes from a ListGroups entry. Single sections use fixed singleton ids. Repeated sections
 * (products, consolidated track numbers, flow checkpoints and details) build ids from their group
 * plus each item, so each row carries an id tied to its group. Optional inputs stay null and get
 * no id. Two bare ids, for the product and consolidated-track-number bottom offsets, are emitted
 * with no item.
 */
package net.lorrotra.lorrotra.parcel.details.screen

import net.lorrotra.lorrotra.composecommons.ListIdAndItem
import net.lorrotra.lorrotra.composecommons.elements.optional.pull.to.refresh.OptionalPullToRefreshProps
import net.lorrotra.lorrotra.parcel.details.screen.elements.barcode.couriers.and.set.courier.BarcodeCouriersAndSetCourierProps
import net.lorrotra.lorrotra.parcel.details.screen.elements.buttons.panel.ButtonsPanelState
import net.lorrotra.lorrotra.parcel.details.screen.elements.compact.tracking.map.CompactTrackingMapProps
import net.lorrotra.lorrotra.parcel.details.screen.elements.consolidated.track.number.ConsolidatedTrackNumberProps
import net.lorrotra.lorrotra.parcel.details.screen.elements.delivery.info.DeliveryInfoProps
import net.lorrotra.lorrotra.parcel.details.screen.elements.description.input.DescriptionInputProps
import net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item.Checkpoint
import net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item.Consolidation
import net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item.FlowItemProps
import net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item.SmartySaleAd
import net.lorrotra.lorrotra.parcel.details.screen.elements.origin.and.destination.OriginAndDestinationItem
import net.lorrotra.lorrotra.parcel.details.screen.elements.other.track.numbers.OtherTrackNumbersProvider
import net.lorrotra.lorrotra.parcel.details.screen.elements.product.ProductProps
import net.lorrotra.lorrotra.parcel.details.screen.elements.toolbar.ParcelDetailsToolbarProps

object ParcelDetailsStateFactory {

    /**
     * Only otherTrackNumbers, compactTrackingMap and adBanner may be null. Nothing is validated or
     * reordered, so the caller decides the row order within each list.
     */
    fun create(
        pullToRefresh: OptionalPullToRefreshProps,
        toolbar: ParcelDetailsToolbarProps,
        barcodeCourierAndSetCourier: BarcodeCouriersAndSetCourierProps,
        originAndDestination: OriginAndDestinationItem,
        otherTrackNumbers: OtherTrackNumbersProvider?,
        products: List<ProductProps>,
        consolidatedTrackNumbers: List<ConsolidatedTrackNumberProps>,
        deliveryInfo: DeliveryInfoProps,
        compactTrackingMap: CompactTrackingMapProps?,
        description: String,
        adBanner: ScreenItemBase?,
        flow: List<FlowItemProps>,
        details: List<DetailsItem>,
        buttonsPanel: ButtonsPanelState
    ): Content {
        // Each list is copied into a new ArrayList, so Content holds its own lists. For products,
        // only the item at lastIndex gets last=true. With three products, indices 0 to 2 yield
        // false, false, true. A single product is marked last, and an empty list yields no rows.
        // Singleton group numbers do not follow field order: the map uses the seventh group and
        // delivery info the sixth. A new section therefore needs a group that no other field uses,
        // not simply the next number.
        return Content(
            pullToRefresh = pullToRefresh,
            toolbar = toolbar,
            barcodeCourierAndSetCourier = ListIdAndItem(ListGroups.firstSingletonGroup.singletonListId, barcodeCourierAndSetCourier),
            originAndDestination = ListIdAndItem(ListGroups.secondSingletonGroup.singletonListId, originAndDestination),
            otherTrackNumbers = otherTrackNumbers?.let { ListIdAndItem(ListGroups.thirdSingletonGroup.singletonListId, it) },
            products = ArrayList(products.mapIndexed { i, item ->
                // the list id keeps the product's own id; only the "last" flag is updated
                ListIdAndItem(ListGroups.firstGroup.toListId(item.id), item.copy(last = i == products.lastIndex))
            }),
            consolidatedTrackNumbersBottomOffsetId = ListGroups.fourthSingletonGroup.singletonListId,
            consolidatedTrackNumbers = ArrayList(consolidatedTrackNumbers.map { ListIdAndItem(ListGroups.secondGroup.toListId(it), it) }),
            productsBottomOffsetId = ListGroups.fifthSingletonGroup.singletonListId,
            compactTrackingMap = compactTrackingMap?.let { ListIdAndItem(ListGroups.seventhSingletonGroup.singletonListId, it) },
            deliveryInfo = ListIdAndItem(ListGroups.sixthSingletonGroup.singletonListId, deliveryInfo),
            description = ListIdAndItem(ListGroups.ninthSingletonGroup.singletonListId, DescriptionInputProps(description = description)),
            nativeAdBanner = adBanner?.let { ListIdAndItem(ListGroups.eighthSingletonGroup.singletonListId, it) },
            flow = ArrayList(flow.map {
                // The when has no else branch, so a new FlowItemProps subtype will not compile
                // until it is given an id here. Checkpoints get a key per id, while every
                // SmartySaleAd shares one singleton id and every Consolidation shares another.
                ListIdAndItem(
                    when (it) {
                        is Checkpoint -> ListGroups.thirdGroup.toListId(it.id)
                        is SmartySaleAd -> ListGroups.tenthSingletonGroup.singletonListId
                        is Consolidation -> ListGroups.eleventhSingletonGroup.singletonListId
                    },
                    it
                )
            }),
            details = ArrayList(details.map { ListIdAndItem(ListGroups.fourthGroup.toListId(it), it) }),
            buttonsPanel = ListIdAndItem(ListGroups.twelfthSingletonGroup.singletonListId, buttonsPanel)
        )
    }
}
