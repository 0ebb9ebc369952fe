/*
 * Fetches one page of the signed-in user's Gmail messages. It lists the matching message ids, then
 * loads each full message with its own request.
 */
package com.evviren.gmail.importer

internal class MessagePageFetcher(
    private val getRawMessages: RawMessageFetcher,
    private val recoverMessages: ServiceWrapper
) {
    fun fetchPage(params: MessagePageParams): MessagesPage {
        // Query, page token and result limit are passed through; the limit is converted to Long.
        val response = getRawMessages.gmail
            .users()
            .messages()
            .list("me")
            .setQ(params.query)
            .setPageToken(params.pageToken)
            .setMaxResults(params.maxResults?.toLong())
            .execute()

        // Each listed id is fetched in turn through the second service. A page with no messages
        // gives an empty list.
        val messages = response.messages?.map { it.id }?.map {
            recoverMessages.messageGetter
                .gmail
                .users()
                .messages()
                .get("me", it)
                .execute()
        } ?: emptyList()
        return MessagesPage(
            messages,
            response.nextPageToken
        )
    }
}
