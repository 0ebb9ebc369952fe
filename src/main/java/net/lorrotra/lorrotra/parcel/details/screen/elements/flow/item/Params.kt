/*
 * Input for one checkpoint entry: an id, a title, an optional location and an optional formatted
 * date and time.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item

data class Params(
    val id: Long,
    val title: String,
    val location: String?,
    val dateTime: FormattedDateTime?,
)
