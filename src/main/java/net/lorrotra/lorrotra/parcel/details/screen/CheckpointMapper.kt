/*
 * Maps a tracking checkpoint to the flow item's display parameters. It copies id, title and
 * location, and formats the date ahead of time into separate day-month and short-time strings.
 */
package net.lorrotra.lorrotra.parcel.details.screen

import net.lorrotra.core.entities.Parcel
import net.lorrotra.lorrotra.parcel.details.screen.DateFormats.dayMonthFormat
import net.lorrotra.lorrotra.parcel.details.screen.DateFormats.shortTimeFormat
import net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item.FormattedDateTime
import net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item.Params
import ua.com.selmelio.mapper.Mapper

object CheckpointMapper : Mapper<Parcel.Checkpoint, Params>() {
    override fun Parcel.Checkpoint.toTargetType(): Params {
        val checkpoint = this
        return Params(
            id = checkpoint.id,
            title = checkpoint.title,
            location = checkpoint.location,
            dateTime = if (checkpoint.withoutDate) null else {
                // Checkpoints flagged withoutDate get a null dateTime; otherwise both strings come
                // from the same date, so the day and the time always describe one instant.
                val date = checkpoint.date
                val day = dayMonthFormat.print(date)
                val time = shortTimeFormat.print(date)
                FormattedDateTime(date = day, time = time)
            }
        )
    }
}
