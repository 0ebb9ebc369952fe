/*
 * Implements the combined screen strings with fixed English literals. The sign-in and
 * message-loading members are forwarded to their own mock objects through Kotlin interface
 * delegation, so only the seven members declared directly in GmailImportScreenStrings are written
 * here.
 */
package net.lorrotra.lorrotra.gmail.import_.screen

import net.lorrotra.lorrotra.gmail.import_.screen.elements.gmail.messages.loading.GmailMessagesLoadingStrings
import net.lorrotra.lorrotra.gmail.import_.screen.elements.gmail.messages.loading.GmailMessagesLoadingStringsMock
import net.lorrotra.lorrotra.gmail.import_.screen.elements.sign.in_.to.import_.gmail.SignInToImportGmailStrings
import net.lorrotra.lorrotra.gmail.import_.screen.elements.sign.in_.to.import_.gmail.SignInToImportGmailStringsMock

/**
 * As an object this is one shared instance. Any member later added to GmailImportScreenStrings
 * itself, rather than to a delegated interface, must be overridden here or the object will not
 * compile.
 */
object GmailImportScreenStringsMock :
	GmailImportScreenStrings,
	SignInToImportGmailStrings by SignInToImportGmailStringsMock,
	GmailMessagesLoadingStrings by GmailMessagesLoadingStringsMock {
	/**
	 * Each value is a getter without a backing field, so the literal is returned on every read.
	 */
	override val addingPackage: String get() = "Adding a Package"
	override val cancelled: String get() = "Cancelled"
	override val requiredRightsAreMissing: String get() = "Required access rights are missing. To import tracking numbers, please grant full access to your Gmail account."
	override val noNewParcelsWereFound: String get() = "No new parcels were found"
	override val unknownError: String get() = "Unknown error"
	override val logOutOfAccount: String get() = "Log out of account?"
	override val logOut: String get() = "Log out"
}
