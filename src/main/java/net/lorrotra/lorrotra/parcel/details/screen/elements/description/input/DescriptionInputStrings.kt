/*
 * Leaves both labels to the implementer, so the element carries no resources.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.description.input

/**
 * Interface which describes strings which should be displayed in Description Input Element
 */

interface DescriptionInputStrings {
    /**
     * Text for the add-description prompt and for the description itself.
     */
    val addDescription: String

    val description: String
}
