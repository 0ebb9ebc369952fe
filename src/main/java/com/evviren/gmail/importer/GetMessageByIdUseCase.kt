/*
 * Holds a GmailService under the property name getMessageById.
 */
package com.evviren.gmail.importer

internal class GetMessageByIdUseCase(
	val getMessageById: GmailService
)
