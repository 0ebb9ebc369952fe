/*
 * Groups a parcel with its checkpoints, products, route, couriers, extra track numbers and
 * optional consolidation info; parcelId and delivered read through to the parcel.
 */
package net.lorrotra.core.entities

import net.lorrotra.core.consolidation.entities.ConsolidationInfo

/**
 * A parcel with everything the server sends about it.
 */
data class ParcelDetail(
    val parcel: Parcel,
    val checkpoints: List<Parcel.Checkpoint>,
    val products: List<Parcel.Product>,
    val route: List<TitledCoordinates>,
    val courierIds: List<Long>,
    val extraTrackNumbers: List<String>,
    val consolidationInfo: ConsolidationInfo?,
) {
    val parcelId: Long
        get() = parcel.id

    val delivered: Boolean
        get() = parcel.delivered
}
