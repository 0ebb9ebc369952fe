package net.lorrotra.lorrotra.gmail.import_

import com.evviren.gmail.message.GmailMessage

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

import ua.com.selmelio.mapper.Mapper

internal object GmailMessageMapper : Mapper<GmailMessage, MessageListItemProps>() {

    private val DATE_FORMATTER = DateTimeFormat.forPattern("dd.MM")

    /**
     * Dates use the default time zone without a year, so a message from 5 March shows as 05.03.
     */
    override fun GmailMessage.toTargetType(): MessageListItemProps = let { source ->
        MessageListItemProps(
            key = MessageKey(id),
            subject = subject,
            snippet = snippet,
            formattedDate = DATE_FORMATTER.print(DateTime(dateTimeMs)),
            payload = source
        )
    }
}
