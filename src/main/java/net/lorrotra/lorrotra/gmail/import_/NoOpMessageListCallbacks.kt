/*
 * Callbacks object whose account and message selection handlers do nothing, used by the message
 * list preview.
 */
package net.lorrotra.lorrotra.gmail.import_

object NoOpMessageListCallbacks : GmailImportAccountCallbacks, GmailMessageListener {

    override fun onAccountSelected(newValue: String) {}
    override fun onMessageSelected(props: MessageListItemProps) {}
}
