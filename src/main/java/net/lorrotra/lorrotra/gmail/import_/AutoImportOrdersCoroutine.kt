/*
 * Runs a Gmail order import for the given source and sends its result to the view model's events
 * channel.
 */
package net.lorrotra.lorrotra.gmail.import_

import net.lorrotra.core._import.GmailImportSource
import net.lorrotra.lorrotra.gmail.import_.screens.auto.import_.GmailAutoImportViewModel

suspend fun GmailAutoImportViewModel.autoImportOrders(source: GmailImportSource) {
    // trySend does not suspend, so if the channel cannot take the result right now, it is dropped.
    events.trySend(importOrdersFromGmail.execute(source))
}
