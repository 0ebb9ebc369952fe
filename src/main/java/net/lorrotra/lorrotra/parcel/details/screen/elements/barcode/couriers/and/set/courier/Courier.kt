/*
 * Pairs a courier id with its logo URL and link URL.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.barcode.couriers.and.set.courier

data class Courier(
    val id: Long,
    val logoUrl: String,
    val url: String
)
