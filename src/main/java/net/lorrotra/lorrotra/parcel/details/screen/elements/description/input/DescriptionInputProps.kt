/*
 * Carries the current description text that DescriptionInput hands to its input.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.description.input

data class DescriptionInputProps(
    val description: String
)
