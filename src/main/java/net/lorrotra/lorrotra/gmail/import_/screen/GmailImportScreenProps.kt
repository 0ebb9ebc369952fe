/*
 * Enumerates four screen states; only MessagesLoading and NoNewMessagesFound set
 * logOutIconVisible, the others keep the false default.
 */
package net.lorrotra.lorrotra.gmail.import_.screen

enum class GmailImportScreenProps(val logOutIconVisible: Boolean = false) {
	Initial,
	Unauthorized,
	MessagesLoading(logOutIconVisible = true),
	NoNewMessagesFound(logOutIconVisible = true),
}
