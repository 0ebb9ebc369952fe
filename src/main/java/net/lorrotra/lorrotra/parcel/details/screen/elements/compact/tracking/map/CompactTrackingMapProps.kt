/*
 * Immutable input for the compact map: the parcel id, its tracking status and its route points.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.compact.tracking.map

data class CompactTrackingMapProps(
    val parcelId: Long,
    val status: TrackingStatus,
    val route: List<Coordinates2>
)
