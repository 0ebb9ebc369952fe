/*
 * Pairs a parcel detail with its Parcel.LocalParams in one value.
 */
package net.lorrotra.core.entities

data class ParcelDetailWithLocalParams(
    val parcelDetail: ParcelDetail,
    val localParams: Parcel.LocalParams,
)
