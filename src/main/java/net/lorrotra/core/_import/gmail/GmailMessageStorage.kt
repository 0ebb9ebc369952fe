/*
 * Reads Gmail messages: all search matches as one Result-wrapped collection, or one page by
 * parameters.
 */
package net.lorrotra.core._import.gmail

import com.evviren.gmail.message.GmailMessage

interface GmailMessageStorage {

    suspend fun findAll(searchQuery: String): Result<GmailMessageCollection>

    suspend fun getMessagesPage(params: GmailMessage.Page.Params): GmailMessage.Page
}
