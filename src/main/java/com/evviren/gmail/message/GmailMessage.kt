/*
 * Models a mail message with a case-insensitive text check, an optional serializable body with its
 * MIME type, and a page of messages with the token and size used to request the next page.
 */
package com.evviren.gmail.message

import kotlinx.serialization.Serializable

data class GmailMessage(
    val id: String,
    val subject: String,
    val snippet: String,
    val stringToSearchWithin: String,
    val dateTimeMs: Long, // timestamp in ms
    val content: Content?,
) {
    /**
     * True when searchQuery occurs anywhere in stringToSearchWithin, ignoring letter case.
     */
    fun matches(searchQuery: String): Boolean {
        return stringToSearchWithin.contains(searchQuery, ignoreCase = true)
    }

    @Serializable
    data class Content(
        val data: String,
        val mimeType: String,
    )

    data class Page(
        val items: List<GmailMessage>,
        val nextPageToken: String?,
    ) {
        data class Params(
            val pageToken: String?,
            val maxResults: Int?,
        )
    }
}
