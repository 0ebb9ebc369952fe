/*
 * Links an imported parcel id to its track number and shop order number.
 */
package net.lorrotra.core.auto.tracking.entities

data class ImportedOrderInfo(
    val parcelId: Long,
    val trackNumber: String,
    val shopOrderNumber: String
)
