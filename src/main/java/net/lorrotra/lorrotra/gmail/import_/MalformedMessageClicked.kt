/*
 * Feature event carrying the whole clicked Gmail message, whereas MessageClicked carries only the
 * message content.
 */
package net.lorrotra.lorrotra.gmail.import_

import com.evviren.gmail.message.GmailMessage

data class MalformedMessageClicked(val message: GmailMessage) : GmailImportFeatureBase()
