/*
 * Wraps a MessagePageFetcher; getDatedPayloads reads it to walk every page.
 */
package com.evviren.gmail.importer

internal class GetAllMessagesUseCase(
	val getMessagesPage: MessagePageFetcher
)
