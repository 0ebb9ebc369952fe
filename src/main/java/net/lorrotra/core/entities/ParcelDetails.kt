/*
 * Pairs a parcel with a list of checkpoints; id and delivered are read straight from the parcel.
 */
package net.lorrotra.core.entities

/**
 * A parcel with its checkpoints, as the legacy local storage keeps them.
 */
data class ParcelDetails(
    val parcel: Parcel,
    val checkpoints: List<Parcel.Checkpoint>,
) {
    val id: Long
        get() = parcel.id

    val delivered: Boolean
        get() = parcel.delivered
}
