/*
 * Builds the display props for one parcel row from a ParcelListItem. Two sets of parcel ids are
 * passed in through the assisted Factory: pending ids mark a tracked row as updating, and recently
 * added ids give the row the New label. toTargetType collects the label, subtitle and status from
 * private helpers. The status helper also turns the estimated delivery window into short date
 * text.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.list.mappers

import android.content.Context
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import net.lorrotra.core.commons.ShippingZone
import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.parcel.list.ParcelListItem
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.parcel.list.elements.parcel.item.ParcelItemProps
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import ua.com.selmelio.mapper.Mapper

/**
 * Each instance keeps the two id sets it was created with for its whole life, so new id sets need
 * a new instance from Factory.
 */
class ParcelItemPropsMapper @AssistedInject constructor(
    @ApplicationContext private val context: Context,
    @Assisted(PendingIds) private val pendingIds: Set<Long>,
    @Assisted(IdsOfRecentlyAddedParcels) private val idsOfRecentlyAddedParcels: Set<Long>,
) : Mapper<ParcelListItem, ParcelItemProps>() {

    override fun ParcelListItem.toTargetType(): ParcelItemProps {
        val parcelId = this.parcelId
        val productImageUrl = this.productImageUrl
        // Count text is shown only for parcels with more than one item, so an itemCount of 3 gives
        // "3", while 1 or 0 gives null.
        val itemsCount = this.itemCount.takeIf { it > 1 }?.toString()
        val title = this.title
        val label = label(this)
        val subtitle = subtitle(this)
        // Archived is checked before any delivery status, so an archived parcel that was delivered
        // still shows as Archived.
        val status = if (this.archived) ParcelItemProps.Status.Archived else nonArchivedStatus(this)
        return ParcelItemProps(
            parcelId = parcelId,
            imageUrl = productImageUrl,
            formattedItemCount = itemsCount,
            title = title,
            label = label,
            subtitle = subtitle,
            status = status
        )
    }

    /*
        1. If parcel was recently added then display New label
        2. else if parcel has the updated flag set then display Updated label
    */
    private fun label(sourceType: ParcelListItem): ParcelItemProps.Label? = when {
        sourceType.parcelId in idsOfRecentlyAddedParcels -> ParcelItemProps.Label.New
        sourceType.updated -> ParcelItemProps.Label.Updated
        else -> null
    }

    /*
        1. if status is still being updated then the provided subtitle is used if it has text,
           else R.string.start_tracking_label
        2. else if status is Delivered then subtitle = R.string.delivered_label
        3. else subtitle = R.string.exception_label
     */
    private fun subtitle(sourceType: ParcelListItem): String {
        val status = sourceType.status
        return if (status is Parcel.Status.UpdatableStatus) {

            // A subtitle made only of spaces counts as missing and falls back to the
            // start-tracking text.
            sourceType.subtitle.takeIf(String::isNotBlank)
                ?: context.getString(R.string.start_tracking_label)

        } else if (status is Parcel.Status.Delivered) {

            context.getString(R.string.delivered_label)

        } else {

            // Any status that is neither updatable nor Delivered ends up here, not just Exception.
            context.getString(R.string.exception_label)
        }
    }

    private fun nonArchivedStatus(sourceType: ParcelListItem): ParcelItemProps.Status {
        val status = sourceType.status

        return when {

            status == Parcel.Status.Delivered -> ParcelItemProps.Status.Delivered

            status == Parcel.Status.Exception -> ParcelItemProps.Status.DeliveryError

            else -> {

                // Maps each core zone to the UI zone of the same name.
                val shippingZone = when (sourceType.shippingZone) {
                    ShippingZone.Unknown -> ParcelItemProps.ShippingZone.Unknown
                    ShippingZone.Inland -> ParcelItemProps.ShippingZone.Inland
                    ShippingZone.International -> ParcelItemProps.ShippingZone.International
                }

                val deliveryAt = formatDeliveryAt(sourceType.estimatedDelivery)

                // updating is true only while this parcel's id is in the pendingIds set given to
                // the factory.
                val trackingInProgress = sourceType.parcelId in pendingIds

                ParcelItemProps.Status.BeingTracked(
                    shippingZone = shippingZone,
                    deliveryAt = deliveryAt,
                    updating = trackingInProgress,
                )
            }
        }
    }

    private fun formatDeliveryAt(
        estimatedDelivery: ParcelListItem.EstimatedDelivery,
    ): String? {

        // Null ends are dropped, so the text holds zero, one or two dates. DateTime.parse throws
        // on a string it cannot read as ISO 8601, which fails the mapping of the whole row.
        val estimatedDeliveryDateTimes = listOfNotNull(
            estimatedDelivery.fromIso?.let { DateTime.parse(it) },
            estimatedDelivery.toIso?.let { DateTime.parse(it) },
        )

        val formatter = DeliveryAtFormat.formatter(includesTime = estimatedDelivery.includesTime)

        // Two ends are joined by a hyphen, each printed as dd.MM, or as dd.MM HH:mm when
        // includesTime is set. A single end prints as one date with no hyphen.
        val formatted = estimatedDeliveryDateTimes
            .joinToString(separator = "-", transform = formatter::print)

        // If neither end is present, the joined text is empty and null is returned, so the row
        // shows no delivery text.
        return formatted.takeIf(String::isNotEmpty)
    }

    /**
     * The two formatters are built once and shared by every row instead of being rebuilt on each
     * call.
     */
    private object DeliveryAtFormat {

        private val withTime = DateTimeFormat.forPattern("dd.MM HH:mm")
        private val noTime = DateTimeFormat.forPattern("dd.MM")

        fun formatter(includesTime: Boolean): DateTimeFormatter = if (includesTime) withTime else noTime
    }

    /**
     * Both assisted parameters are Set<Long>, and these distinct identifiers let Dagger tell them
     * apart so they cannot be swapped.
     */
    companion object {
        private const val PendingIds = "PendingIds"
        private const val IdsOfRecentlyAddedParcels = "IdsOfRecentlyAddedParcels"
    }

    /**
     * Inject this in place of the mapper, and pass the pending ids first and then the recently
     * added ids.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted(PendingIds) pendingIds: Set<Long>,
            @Assisted(IdsOfRecentlyAddedParcels) idsOfRecentlyAddedParcels: Set<Long>,
        ): ParcelItemPropsMapper
    }
}
