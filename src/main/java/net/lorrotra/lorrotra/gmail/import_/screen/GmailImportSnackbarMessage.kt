/*
 * Models snackbar messages as singletons that each hold a reference to one
 * GmailImportScreenStrings property. Calling toString with a strings implementation returns that
 * message's text.
 */
package net.lorrotra.lorrotra.gmail.import_.screen

/**
 * This toString is a constructor property of function type, separate from Any.toString(), so
 * message.toString(strings) calls the stored property reference.
 */
sealed class GmailImportSnackbarMessage(val toString: (GmailImportScreenStrings) -> String) {
	data object Cancelled : GmailImportSnackbarMessage(GmailImportScreenStrings::cancelled)
	data object MissingScopes :
		GmailImportSnackbarMessage(GmailImportScreenStrings::requiredRightsAreMissing)

	data object UnknownError : GmailImportSnackbarMessage(GmailImportScreenStrings::unknownError)
}
