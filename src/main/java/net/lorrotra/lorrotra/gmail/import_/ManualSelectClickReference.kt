/*
 * Function object that navigates to the "GmailMessageList" route through the holder's navigation
 * controller each time it is invoked.
 */
package net.lorrotra.lorrotra.gmail.import_

class ManualSelectClickReference(
    private val receiver: GmailImportCallbacksHolder,
) : () -> Unit {

    override fun invoke() {
        receiver.model.navController.navigate("GmailMessageList")
    }
}
