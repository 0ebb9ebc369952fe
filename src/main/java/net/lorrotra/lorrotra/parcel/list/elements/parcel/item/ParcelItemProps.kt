/*
 * Holds one parcel row as immutable data and derives its display details from it. Status is a
 * sealed hierarchy, so the when expressions below are exhaustive without an else branch. Extension
 * properties map status, shipping zone and label to theme colors, a drawable and text; the color
 * and text ones must be called from a composition.
 */
package net.lorrotra.lorrotra.parcel.list.elements.parcel.item

import androidx.annotation.DrawableRes
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import net.lorrotra.lorrotra.composecommons.theme.golden
import net.lorrotra.lorrotra.composecommons.theme.grayOrSecondary
import net.lorrotra.lorrotra.composecommons.theme.lorrotraGreen
import net.lorrotra.lorrotra.composecommons.theme.negativeStatus
import net.lorrotra.lorrotra.composecommons.theme.positiveStatus
import net.lorrotra.lorrotra.parcel.list.ParcelListStrings
import net.lorrotra.lorrotra.parcel.list.R

data class ParcelItemProps(
    val parcelId: Long,
    val imageUrl: String?,
    val formattedItemCount: String?,
    val title: String,
    val label: Label?,
    val subtitle: String,
    val status: Status
) {
    sealed class Status {
        data class BeingTracked(
            val shippingZone: ShippingZone,
            val deliveryAt: String?,
            val updating: Boolean
        ) : Status()

        /**
         * lastStatusTextColor matches these subclasses one by one, so adding a subclass stops that
         * when from compiling until a branch is added.
         */
        sealed class TrackingCompleted : Status()
        data object Delivered : TrackingCompleted()
        data object DeliveryError : TrackingCompleted()

        data object Archived : Status()
    }

    enum class Label {
        New,
        Updated
    }

    enum class ShippingZone {
        International,
        Inland,
        Unknown
    }
}

/**
 * Only BeingTracked carries a zone; every other status falls back to Unknown. A Delivered parcel
 * therefore gets ic_direction_type_unknown from updateIndicatorIcon.
 */
val ParcelItemProps.shippingZoneOrUnknown: ParcelItemProps.ShippingZone
    get() = when (val status = this.status) {
        is ParcelItemProps.Status.BeingTracked -> status.shippingZone
        else -> null
    } ?: ParcelItemProps.ShippingZone.Unknown

/**
 * Returns null for statuses other than BeingTracked, and also for a tracked parcel whose
 * deliveryAt is null.
 */
val ParcelItemProps.deliveryAt: String?
    get() = when (val status = this.status) {
        is ParcelItemProps.Status.BeingTracked -> status.deliveryAt
        else -> null
    }

val ParcelItemProps.lastStatusTextColor: Color
    @Composable get() = when (status) {
        is ParcelItemProps.Status.BeingTracked,
        is ParcelItemProps.Status.Archived -> MaterialTheme.colors.grayOrSecondary
        is ParcelItemProps.Status.Delivered -> MaterialTheme.colors.positiveStatus
        is ParcelItemProps.Status.DeliveryError -> MaterialTheme.colors.negativeStatus
    }

@get:DrawableRes
val ParcelItemProps.updateIndicatorIcon: Int
    get() = when (shippingZoneOrUnknown) {
        ParcelItemProps.ShippingZone.International -> R.drawable.ic_direction_type_international
        ParcelItemProps.ShippingZone.Inland -> R.drawable.ic_direction_type_inland
        ParcelItemProps.ShippingZone.Unknown -> R.drawable.ic_direction_type_unknown
    }

/**
 * Declared on the nullable type so a row with no label can call it directly; null yields
 * Color.Unspecified.
 */
val ParcelItemProps.Label?.labelColor: Color
    @Composable get() = when (this) {
        null -> Color.Unspecified
        ParcelItemProps.Label.New -> MaterialTheme.colors.lorrotraGreen
        ParcelItemProps.Label.Updated -> MaterialTheme.colors.golden
    }

@Composable
fun ParcelItemProps.Label?.text(strings: ParcelListStrings) = when (this) {
    null -> ""
    ParcelItemProps.Label.New -> strings.new
    ParcelItemProps.Label.Updated -> strings.updated
}
