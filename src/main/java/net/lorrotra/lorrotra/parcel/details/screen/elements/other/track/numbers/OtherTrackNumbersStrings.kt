/*
 * The element reads its two headings from here, so their wording stays with the implementer.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.other.track.numbers

/**
 * Describes strings which should be displayed in Other Track Numbers Element
 */

interface OtherTrackNumbersStrings {
    /**
     * Labels for additional numbers and for membership in a consolidated parcel.
     */
    val additionalNumbers: String

    val partOfConsolidatedParcel: String
}
