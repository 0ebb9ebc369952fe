/*
 * Builds DeliveryInfoProps from raw Joda dates, turning the tracking start and the estimated
 * delivery range into display strings.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.delivery.info

import org.joda.time.DateTime

fun createProps(
    status: DeliveryStatus,
    archived: Boolean,
    inTransitDays: Int,
    startedTrackingAt: DateTime,
    withTime: Boolean,
    estimatedDeliveryFrom: DateTime?,
    estimatedDeliveryTo: DateTime?
) = DeliveryInfoProps(
    status = status,
    archived = archived,
    formattedStartedTrackingAt = DeliveryInfoProps.fullDateFormatter.print(startedTrackingAt),
    formattedDeliveryInterval = listOfNotNull(
        estimatedDeliveryFrom,
        estimatedDeliveryTo
    ).joinToString(" - ") {
        // Null estimates are dropped first: both present gives "from - to", one gives just that
        // date, and none gives an empty string.
        it.formatDateTime(withTime)
    },
    inTransitDays = inTransitDays
)

internal fun DateTime.formatDateTime(withTime: Boolean): CharSequence {
    val formatter = if (withTime) {
        DeliveryInfoProps.dateTimeFormatter
    } else {
        DeliveryInfoProps.shortDateFormatter
    }
    // Removes every '.' from the printed text.
    return formatter.print(this).filterNot { it == '.' }
}
