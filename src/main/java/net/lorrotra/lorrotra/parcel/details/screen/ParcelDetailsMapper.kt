/*
 * Builds the whole parcel details screen state from one ParcelDetails snapshot. toTargetType works
 * out each section in turn: refresh mode, toolbar, couriers, origin and destination, related track
 * numbers, products, consolidated numbers, delivery info, the optional map and the checkpoint
 * flow. It hands per-item conversion to smaller mappers and then gives everything to
 * ParcelDetailsStateFactory.create. The archived flag and Delivered status drive several sections
 * together, changing both the refresh mode and the buttons panel.
 */
package net.lorrotra.lorrotra.parcel.details.screen

import net.lorrotra.core.entities.Coordinates
import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.parcel.details.ParcelDetails
import net.lorrotra.lorrotra.composecommons.elements.optional.pull.to.refresh.OptionalPullToRefreshProps
import net.lorrotra.lorrotra.parcel.details.screen.elements.barcode.couriers.and.set.courier.BarcodeCouriersAndSetCourierProps
import net.lorrotra.lorrotra.parcel.details.screen.elements.buttons.panel.ButtonsPanelProps
import net.lorrotra.lorrotra.parcel.details.screen.elements.compact.tracking.map.CompactTrackingMapProps
import net.lorrotra.lorrotra.parcel.details.screen.elements.compact.tracking.map.CoordinatesMapper
import net.lorrotra.lorrotra.parcel.details.screen.elements.compact.tracking.map.ParcelStatusMapper
import net.lorrotra.lorrotra.parcel.details.screen.elements.consolidated.track.number.ConsolidatedTrackNumberProps
import net.lorrotra.lorrotra.parcel.details.screen.elements.delivery.info.DeliveryInfoProps
import net.lorrotra.lorrotra.parcel.details.screen.elements.delivery.info.createProps
import net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item.Checkpoint
import net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item.CheckpointStatus
import net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item.Consolidation
import net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item.FlowItemProps
import net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item.FormattedDateTime
import net.lorrotra.lorrotra.parcel.details.screen.DateFormats.dayMonthFormat
import net.lorrotra.lorrotra.parcel.details.screen.DateFormats.shortTimeFormat
import net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item.Params
import net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item.SmartySaleAd
import net.lorrotra.lorrotra.parcel.details.screen.elements.origin.and.destination.OriginAndDestinationItem
import net.lorrotra.lorrotra.parcel.details.screen.elements.toolbar.ParcelDetailsToolbarProps
import ua.com.selmelio.mapper.Mapper

object ParcelDetailsMapper : Mapper<ParcelDetails, Content>() {

    /**
     * Marks each given checkpoint as Passed and draws a connecting line below every one except the
     * last. For example, three params give lines true, true, false, and an empty list gives an
     * empty result. It serves both the full list after a consolidation and the tail after the head
     * checkpoint.
     */
    fun toPassedFlowItems(checkpoints: List<Params>) = List(checkpoints.size) {
        Checkpoint(
            params = checkpoints[it],
            type = CheckpointStatus.Passed,
            hasBottomLine = it != checkpoints.lastIndex
        )
    }

    override fun ParcelDetails.toTargetType(): Content {
        val original = this
        val adItem = AdConfigMapper.transform(original.adConfig)
        // Archived or delivered parcels get Disabled; otherwise an update already running shows as
        // InProgress, and any other state allows a long refresh. The archived/delivered test comes
        // first, so a delivered parcel that is still updating is Disabled.
        val pullToRefresh =
            if (original.parcel.archived || original.parcel.status == Parcel.Status.Delivered) OptionalPullToRefreshProps.Disabled else {
                if (original.updating) OptionalPullToRefreshProps.InProgress else OptionalPullToRefreshProps.AbleToInitiateLongRefreshing
            }
        val toolbar = ParcelDetailsToolbarProps(
            trackNumber = original.parcel.trackNumber,
            shareLink = original.parcel.shareLink
        )
        val courierAndSetCourier = BarcodeCouriersAndSetCourierProps(
            parcelId = original.parcel.parcelId,
            barcodeType = original.parcel.barcodeType,
            trackNumber = original.parcel.trackNumber,
            couriers = CourierMapper.transformList(original.parcel.couriers),
            courierChangeAvailable = original.parcel.courierChangeAvailable
        )
        val originAndDestination = OriginAndDestinationItem(
            trackNumber = original.parcel.trackNumber,
            origin = original.parcel.origin,
            destination = original.parcel.destination,
            shippingZone = ShippingZoneMapper.transform(original.parcel.shippingZone)
        )
        val otherTrackNumbers = OtherTrackNumbersMapper.transformNullable(original.otherTrackNumbers)
        val products = ImportedProductMapper.transform(original.productsOfConsolidation)
        // Only the final consolidated number is flagged last. For example, two numbers give false,
        // true, and no numbers give an empty list.
        val consolidatedTrackNumbers = original.consolidatedTrackNumbersWithoutProducts.mapIndexed { index, uiModel ->
            val isLast = index == original.consolidatedTrackNumbersWithoutProducts.lastIndex
            ConsolidatedTrackNumberProps(trackNumber = uiModel, last = isLast)
        }
        val deliveryInfo = createProps(
            status = StatusMapper.transform(original.parcel.status),
            archived = original.parcel.archived,
            inTransitDays = original.parcel.inTransitDays,
            startedTrackingAt = original.parcel.startedTrackingAt,
            withTime = original.parcel.estimatedDelivery.includesTime,
            estimatedDeliveryFrom = original.parcel.estimatedDelivery.from,
            estimatedDeliveryTo = original.parcel.estimatedDelivery.to
        )
        // The route uses only checkpoints that carry coordinates, kept in checkpoint order. If
        // none have any, the section is null. For example, four checkpoints with two located give
        // a two-point route.
        val compactTrackingMap = original.parcel.checkpoints.mapNotNull { it.coordinates }
            .takeIf(List<Coordinates>::isNotEmpty)
            ?.let { route ->
                CompactTrackingMapProps(
                    parcelId = original.parcel.parcelId,
                    status = ParcelStatusMapper.transform(original.parcel.status),
                    route = CoordinatesMapper.transformList(route)
                )
            }
        val description = original.parcel.description
        // When the ad config maps to an AdItem, the ad is placed at the top of the flow and the
        // separate banner gets null.
        val necessaryToShowAd = adItem is AdItem
        val items = CheckpointMapper.transformList(original.parcel.checkpoints)
        val lastConsolidation = original.parcel.addedConsolidationInfo
        val status = original.parcel.status
        val flowList = buildList<FlowItemProps> {
            if (necessaryToShowAd) {
                // The line under the ad depends only on whether checkpoints exist, not on a
                // consolidation entry.
                add(SmartySaleAd(hasBottomLine = items.isNotEmpty()))
            }
            // When consolidation info is present, the consolidation entry comes first and every
            // checkpoint follows as Passed. In this branch no checkpoint is marked Current,
            // Exception or Delivered.
            if (lastConsolidation != null) {
                // The single consolidation date is printed twice, once as day and month and once
                // as short time.
                val formattedDateTime = lastConsolidation.date.run {
                    FormattedDateTime(
                        date = dayMonthFormat.print(this),
                        time = shortTimeFormat.print(this)
                    )
                }
                add(
                    Consolidation(
                        newParcelId = lastConsolidation.newParcelId,
                        newTrackNumber = lastConsolidation.newTrackNumber,
                        dateTime = formattedDateTime,
                        hasBottomLine = items.isNotEmpty()
                    )
                )
                addAll(toPassedFlowItems(items))
            } else {
                // Without checkpoints nothing is added in this branch, so the flow holds at most
                // the ad entry.
                if (items.isNotEmpty()) {
                    // The newest checkpoint reflects the parcel's status, the older ones are passed
                    val head = items.first()
                    val tail = items.drop(1)
                    val nextFlowItems = toPassedFlowItems(tail)
                    val itemsBelow = nextFlowItems.isNotEmpty()
                    // The head's type follows the parcel status, and the when has no else, so it
                    // must cover every Parcel.Status subtype. For example, a Delivered parcel with
                    // one checkpoint gets a single Delivered entry with no bottom line, because
                    // the tail is empty.
                    val headFlowItem = Checkpoint(
                        params = head,
                        type = when (status) {
                            is Parcel.Status.UpdatableStatus -> CheckpointStatus.Current
                            is Parcel.Status.Exception -> CheckpointStatus.Exception
                            is Parcel.Status.Delivered -> CheckpointStatus.Delivered
                        },
                        hasBottomLine = itemsBelow
                    )
                    add(headFlowItem)
                    addAll(nextFlowItems)
                }
            }
        }
        // adBanner keeps the ad only when it is not an AdItem, so an AdItem never lands in both
        // the flow and the banner. Detail rows follow the info map's iteration order.
        return ParcelDetailsStateFactory.create(
            pullToRefresh = pullToRefresh,
            toolbar = toolbar,
            barcodeCourierAndSetCourier = courierAndSetCourier,
            originAndDestination = originAndDestination,
            otherTrackNumbers = otherTrackNumbers,
            products = products,
            consolidatedTrackNumbers = consolidatedTrackNumbers,
            deliveryInfo = deliveryInfo,
            compactTrackingMap = compactTrackingMap,
            description = description,
            adBanner = adItem.takeUnless { it is AdItem },
            flow = flowList,
            details = original.parcel.info.map { DetailsItem(it.key, it.value) },
            buttonsPanel = when {
                // Archived is checked before delivered, so an archived delivered parcel gets the
                // archived panel.
                original.parcel.archived -> ButtonsPanelProps.ArchivedParcel
                original.parcel.status == Parcel.Status.Delivered -> ButtonsPanelProps.DeliveredParcel
                else -> ButtonsPanelProps.TrackedParcel
            }
        )
    }
}
