package net.lorrotra.lorrotra.gmail.import_

/**
 * Function object that forwards each invocation to onLogOutClick.
 */
class LogOutClickReference(
    private val receiver: GmailImportNavigationCallbacks,
) : () -> Unit {

    override fun invoke() {
        receiver.onLogOutClick()
    }
}
