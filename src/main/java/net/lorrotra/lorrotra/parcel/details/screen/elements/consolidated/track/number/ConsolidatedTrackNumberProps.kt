/*
 * Holds the track number text and whether it is the last row, which hides its divider.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.consolidated.track.number

data class ConsolidatedTrackNumberProps(
    val trackNumber: String,
    val last: Boolean
)
