/*
 * Holds the track number shown as the title and the link used for sharing.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.toolbar

data class ParcelDetailsToolbarProps(
    val trackNumber: String,
    val shareLink: String,
)
