/*
 * Supplies the one fallback label that the origin and destination element needs.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.origin.and.destination


interface OriginAndDestinationStrings {
    /**
     * Text used where a value is unknown.
     */
    val unknown: String
}
