/*
 * Reads Gmail messages through a page fetcher and maps them into the module's own types.
 * getDatedPayloads walks every page of a search and keeps each message's payload text and internal
 * date. getMessagesPage fetches one page with no query and builds display-ready messages with
 * subject, snippet and body text, returning the next token so the caller drives paging.
 */
package com.evviren.gmail.importer

import com.evviren.gmail.message.GmailDatedPayload
import com.evviren.gmail.message.GmailMessage
import com.google.api.services.gmail.model.Message
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GmailImporter @Inject internal constructor(
    private val getAllMessages: GetAllMessagesUseCase,
    private val getMessagesPageUseCase: MessagePageFetcher,
    private val datedPayloadMapper: Payload,
    private val messageMapper: MessageTextExtractor
) {

    companion object {
        val GMAIL_SCOPES: List<String> = listOf(
            "https://www.googleapis.com/auth/gmail.labels",
            "https://www.googleapis.com/auth/gmail.readonly"
        )
    }

	fun getDatedPayloads(searchString: String): List<GmailDatedPayload> {
		// Follows the page tokens until every matching message is collected
		val allMessages = ArrayList<Message>()
		var pageToken: String? = null
		// Example: pages returning tokens "a", then "b", then null cause three fetches; the first
		// fetch always sends a null token.
		do {
			val messageResult = getAllMessages.getMessagesPage.fetchPage(MessagePageParams(pageToken, searchString))
			pageToken = messageResult.nextPageToken
			allMessages.addAll(messageResult.messages)
		} while (pageToken != null)

		return allMessages.map {
			GmailDatedPayload(it.payload.toString(), it.internalDate.toLong())
		}
	}

	fun getMessagesPage(params: GmailMessage.Page.Params): GmailMessage.Page {
		val messageResult = getMessagesPageUseCase.fetchPage(
			MessagePageParams(
				pageToken = params.pageToken,
				maxResults = params.maxResults
			)
		)

		val messages = messageResult.messages.map { message ->
			// HTML content is preferred, plain text is the fallback
			val content = MessageTextExtractor.findContent(message.payload, "text/html")
				?: MessageTextExtractor.findContent(message.payload, "text/plain")
			// Removes anything shaped like a tag, so "<p>Hi</p>" becomes "Hi"; a message with no
			// content found gets an empty string.
			val plainText = content?.data?.replace(Regex("<[^>]*>"), "") ?: ""
			// Header names match case-sensitively and the first Subject header wins; none gives an
			// empty subject.
			val subject = message.payload.headers.firstOrNull { it.name == "Subject" }?.value ?: ""
			GmailMessage(
				message.id,
				MessageTextExtractor.htmlToText(subject),
				MessageTextExtractor.htmlToText(message.snippet),
				plainText,
				message.internalDate.toLong(),
				content
			)
		}
		return GmailMessage.Page(messages, messageResult.nextPageToken)
	}

}
