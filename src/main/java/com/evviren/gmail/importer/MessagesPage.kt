/*
 * One fetched page; a null nextPageToken marks the last page and ends getDatedPayloads' loop.
 */
package com.evviren.gmail.importer

import com.google.api.services.gmail.model.Message

internal data class MessagesPage(
	val messages: List<Message>,
	val nextPageToken: String?
) {
	override fun toString(): String {
		return "Result(messages=$messages, nextPageToken=$nextPageToken)"
	}
}
