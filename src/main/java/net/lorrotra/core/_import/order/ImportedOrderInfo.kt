/*
 * Holds an imported order's parcel id, track number and shop order number.
 */
package net.lorrotra.core._import.order

data class ImportedOrderInfo(
    val parcelId: Long,
    val trackNumber: String,
    val shopOrderNumber: String,
)
