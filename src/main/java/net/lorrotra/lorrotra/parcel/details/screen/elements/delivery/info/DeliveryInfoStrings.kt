/*
 * Supplies the delivery info element's labels: one per delivery status, plus the archived, added,
 * estimated-delivery and duration labels. formatDays leaves the wording of a day count to the
 * implementer, so the element holds no language rules of its own.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.delivery.info

/**
 * Strings displayed in the delivery info element
 */

interface DeliveryInfoStrings {
    /**
     * Each getter returns the text for one label; implementations supply the language.
     */
    val status: String

    val pending: String

    val infoReceived: String

    val inTransit: String

    val outForDelivery: String

    val availableForPickup: String

    val delivered: String

    val exception: String

    val archived: String

    val added: String

    val estimatedDelivery: String

    /**
     * Label for the in-transit duration, kept apart from the in-transit status.
     */
    val inTransitDuration: String

    /**
     * Formats a number of days
     * @param days number of days
     * @return formatted string
     */
    fun formatDays(days: Int): String
}
