/*
 * Function object that closes the screen through the holder's listener each time it is invoked.
 */
package net.lorrotra.lorrotra.gmail.import_

class CloseClickReference(
    private val receiver: GmailImportCallbacksHolder,
) : () -> Unit {

    override fun invoke() {
        receiver.listener.closeScreen()
    }
}
