/*
 * Holds a date and a time that are already formatted as separate display strings.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item

data class FormattedDateTime(
    val date: String,
    val time: String,
)
