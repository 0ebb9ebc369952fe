package net.lorrotra.lorrotra.gmail.import_

import com.evviren.gmail.message.GmailMessage

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

import ua.com.selmelio.mapper.Mapper

internal object GmailMessageMapper : Mapper() {

    private val DATE_FORMATTER = DateTimeFormat.forPattern("dd.MM")

    /**
     * Throws ClassCastException unless source is a GmailMessage. Dates use the default time zone
     * without a year, so a message from 5 March shows as 05.03.
     */
    override fun toTargetType(source: Any?): MessageListItemProps = with(source as GmailMessage) {
        MessageListItemProps(
            key = MessageKey(id),
            subject = subject,
            snippet = snippet,
            formattedDate = DATE_FORMATTER.print(DateTime(dateTimeMs)),
            message = source
        )
    }
}
