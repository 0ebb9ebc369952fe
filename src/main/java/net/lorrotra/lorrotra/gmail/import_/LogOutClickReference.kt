package net.lorrotra.lorrotra.gmail.import_

/**
 * Function object that forwards each invocation to onRetry, which asks to confirm the log-out.
 */
class LogOutClickReference(
    private val receiver: GmailImportNavigationCallbacks,
) : () -> Unit {

    override fun invoke() {
        receiver.onRetry()
    }
}
