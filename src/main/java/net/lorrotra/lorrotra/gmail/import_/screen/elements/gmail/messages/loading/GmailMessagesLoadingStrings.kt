/*
 * Caption that GmailMessagesLoading passes to PreloadingIndicator as its text.
 */
package net.lorrotra.lorrotra.gmail.import_.screen.elements.gmail.messages.loading

interface GmailMessagesLoadingStrings {
    val searchForNewParcels: String
}
