/*
 * Display data for one row of the message list, keyed by MessageKey, with an untyped payload that
 * may be null.
 */
package net.lorrotra.lorrotra.gmail.import_

data class MessageListItemProps(
    val key: MessageKey,
    val subject: String,
    val snippet: String,
    val formattedDate: String,
    val payload: Any?,
)
