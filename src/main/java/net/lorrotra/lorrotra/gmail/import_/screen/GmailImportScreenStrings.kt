/*
 * Combines the sign-in and message-loading string interfaces with extra status, error and log-out
 * texts, so that one implementing object can supply every string these screen elements read.
 */
package net.lorrotra.lorrotra.gmail.import_.screen

import net.lorrotra.lorrotra.gmail.import_.screen.elements.gmail.messages.loading.GmailMessagesLoadingStrings
import net.lorrotra.lorrotra.gmail.import_.screen.elements.sign.in_.to.import_.gmail.SignInToImportGmailStrings

interface GmailImportScreenStrings : SignInToImportGmailStrings, GmailMessagesLoadingStrings {
	val addingPackage: String
	val cancelled: String
	val requiredRightsAreMissing: String
	val noNewParcelsWereFound: String
	val unknownError: String

	val logOutOfAccount: String
	val logOut: String
}
