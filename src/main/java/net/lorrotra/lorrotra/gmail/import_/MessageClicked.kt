/*
 * Feature event carrying the content of the clicked Gmail message, and its equality compares that
 * content.
 */
package net.lorrotra.lorrotra.gmail.import_

import com.evviren.gmail.message.GmailMessage

data class MessageClicked(val content: GmailMessage.Content) : GmailImportFeatureBase()
