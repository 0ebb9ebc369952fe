/*
 * Holds the id, icon URL and title shown for one courier.
 */
package net.lorrotra.lorrotra.courier.picker.commons

data class CourierItemProps(
    val id: Long,
    val iconUrl: String,
    val title: String,
)
