/*
 * Fixed English caption for GmailMessagesLoading, used by its dark/light preview.
 */
package net.lorrotra.lorrotra.gmail.import_.screen.elements.gmail.messages.loading

internal object GmailMessagesLoadingStringsMock : GmailMessagesLoadingStrings {
    override val searchForNewParcels: String = "Search for new parcels"
}
