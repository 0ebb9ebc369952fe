/*
 * Holds one parcel row together with its couriers, checkpoints, extra track numbers, consolidation
 * view and route points, and turns it into a ParcelDetails.ParcelSummary. Dates are kept as ISO
 * strings and parsed again on every read by computed properties, and the info map is kept as JSON
 * and decoded through ParcelEntity's InfoConverter. ParcelMapper builds the summary and hands the
 * nested lists to CourierMapper and to the checkpoint and coordinate entity mappers.
 */
package net.lorrotra.data.internal.db.daos.parcel

import net.lorrotra.core.commons.ShippingZone
import net.lorrotra.core.consolidation.AddedConsolidationInfo
import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.entities.TitledCoordinates
import net.lorrotra.core.parcel.details.ParcelDetails
import net.lorrotra.data.internal.db.daos.checkpoint.CheckpointEntity
import net.lorrotra.data.internal.db.daos.extratracknumber.ExtraTrackNumberEntity
import net.lorrotra.data.internal.db.daos.mappoint.TitledCoordinatesEntity
import net.lorrotra.data.internal.db.views.consolidation.AddedAcknowledgedConsolidationInfoView

import org.joda.time.DateTime
import org.joda.time.Days

import ua.com.selmelio.mapper.Mapper

internal data class ParcelSummaryQuery(
    val parcelId: Long,
    val trackNumber: String,
    val shareLink: String?,
    val barcodeType: String?,
    val archived: Boolean,
    val status: Parcel.Status,
    val shippingZone: Int,
    val origin: String,
    val destination: String,
    val startedTrackingAtIso: String,
    val estimatedDeliveryIncludesTime: Boolean,
    val estimatedDeliveryFromIso: String?,
    val estimatedDeliveryToIso: String?,
    val description: String?,
    val infoJson: String,
    val extraTrackNumbers: List<ExtraTrackNumberEntity>,
    val couriers: List<CourierQuery>,
    val checkpoints: List<CheckpointEntity>,
    val addedAcknowledgedConsolidationInfo: AddedAcknowledgedConsolidationInfoView?,
    val titledCoordinates: List<TitledCoordinatesEntity>,
) {

    /**
     * Parsed on every access, so a malformed stored string throws from DateTime.parse here rather
     * than when the row is loaded.
     */
    val startedTrackingAt: DateTime get() = DateTime.parse(startedTrackingAtIso)
    /**
     * A null ISO string gives a null bound, leaving that end of the estimated delivery range open.
     */
    val estimatedDeliveryFrom: DateTime? get() = estimatedDeliveryFromIso?.let { DateTime.parse(it) }
    val estimatedDeliveryTo: DateTime? get() = estimatedDeliveryToIso?.let { DateTime.parse(it) }

    /**
     * Decodes the JSON again on each read, and nothing is cached.
     */
    val details: Map<String, String> get() = ParcelEntity.Companion.InfoConverter.fromJson(infoJson)

    data class CourierQuery(
        val id: Long,
        val logo: String,
        val websiteLink: String
    )

    private object CourierMapper : Mapper<CourierQuery, ParcelDetails.Courier>() {
        override fun CourierQuery.toTargetType(): ParcelDetails.Courier = ParcelDetails.Courier(
            id = id,
            logoUrl = logo,
            url = websiteLink
        )
    }

    object ParcelMapper : Mapper<ParcelSummaryQuery, ParcelDetails.ParcelSummary>() {
        /**
         * shippingZone is used as an index into ShippingZone.entries, so 0 maps to the first entry
         * and a value outside the range throws. Null shareLink and description become empty
         * strings. Checkpoints are ordered by their dateIso strings in descending order, so the
         * newest comes first only when every timestamp uses the same format and offset.
         */
        override fun ParcelSummaryQuery.toTargetType(): ParcelDetails.ParcelSummary = ParcelDetails.ParcelSummary(
            parcelId = parcelId,
            trackNumber = trackNumber,
            shareLink = shareLink.orEmpty(),
            barcodeType = barcodeType,
            archived = archived,
            status = status,
            shippingZone = ShippingZone.entries[shippingZone],
            origin = origin,
            destination = destination,
            inTransitDays = inTransitDays,
            startedTrackingAt = startedTrackingAt,
            estimatedDelivery = ParcelDetails.EstimatedDelivery(
                from = estimatedDeliveryFrom,
                to = estimatedDeliveryTo,
                includesTime = estimatedDeliveryIncludesTime
            ),
            description = description.orEmpty(),
            info = ParcelEntity.Companion.InfoConverter.fromJson(infoJson),
            couriers = CourierMapper.transformList(couriers),
            checkpoints = CheckpointEntity.mapper.transformList(checkpoints).sortedByDescending { it.dateIso },
            addedConsolidationInfo = addedConsolidationInfo(),
            route = TitledCoordinatesEntity.mapper.transformList(titledCoordinates)
        )

        private fun ParcelSummaryQuery.addedConsolidationInfo(): AddedConsolidationInfo? =
            AddedAcknowledgedConsolidationInfoView.MapperImpl.transformNullable(addedAcknowledgedConsolidationInfo)
    }

    /**
     * Counts whole days from startedTrackingAt to now and never returns less than 1. A start 2.5
     * days ago gives 2, a start 3 hours ago gives 0, which becomes 1, and a start in the future
     * also becomes 1.
     */
    val inTransitDays: Int
        get() = Days.daysBetween(
            startedTrackingAt,
            DateTime.now()
        ).days.coerceAtLeast(1)
}
