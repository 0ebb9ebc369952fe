/*
 * Pairs a parcel detail with a description; parcelId reads through to the detail.
 */
package net.lorrotra.core.entities

data class ParcelDetailWithDescription(
    val parcelDetail: ParcelDetail,
    val description: String,
) {
    val parcelId: Long
        get() = parcelDetail.parcelId
}
