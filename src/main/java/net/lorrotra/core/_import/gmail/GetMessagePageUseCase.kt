/*
 * Fetches one page of Gmail messages by handing the page parameters straight to the message
 * storage.
 */
package net.lorrotra.core._import.gmail

import com.evviren.gmail.message.GmailMessage

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetMessagePageUseCase @Inject constructor(
    private val storage: GmailMessageStorage
) {

    suspend fun execute(params: GmailMessage.Page.Params): GmailMessage.Page =
        storage.getMessagesPage(params)
}
