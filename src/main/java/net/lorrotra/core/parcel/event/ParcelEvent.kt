/*
 * Records one parcel id with its deleted, archived or unarchived status.
 */
package net.lorrotra.core.parcel.event

data class ParcelEvent(
    val parcelId: Long,
    val status: Status,
) {
    enum class Status { Deleted, Archived, Unarchived }
}
