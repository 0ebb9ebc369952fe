/*
 * Holds the preformatted values that DeliveryInfo renders, plus the shared Joda date formatters
 * that createProps uses.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.delivery.info

import org.joda.time.format.DateTimeFormat

data class DeliveryInfoProps(
    val status: DeliveryStatus,
    val archived: Boolean,
    val formattedStartedTrackingAt: String,
    val inTransitDays: Int,
    val formattedDeliveryInterval: String?
) {
    /**
     * Set when the object is constructed, so copyWithStatus, which goes through copy, recomputes
     * it from the new status.
     */
    val delivered = status == DeliveryStatus.Delivered

    fun copyWithStatus(status: DeliveryStatus, archived: Boolean) = this.copy(
        status = status,
        archived = archived
    )

    companion object {
        val fullDateFormatter = DateTimeFormat.forPattern("dd MMMM yyyy")!!
        val shortDateFormatter = DateTimeFormat.forPattern("dd MMM")!!
        val dateTimeFormatter = DateTimeFormat.forPattern("dd MMM HH:mm")!!
    }
}
