/*
 * Identifies a parcel either by its numeric id or by its track number.
 */
package net.lorrotra.core.parcel

sealed class ParcelIdentifier {
    class Id(val value: Long) : ParcelIdentifier()
    class TrackNumber(val value: String) : ParcelIdentifier()
}
