/*
 * Holds one message's content string together with its MIME type.
 */
package net.lorrotra.lorrotra.gmail.import_

data class GmailMessageDetailScreenProps(
    val data: String,
    val mimeType: String,
)
