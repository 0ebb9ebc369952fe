/*
 * Loads details for a copied track number and sends them as an event, or shows the failure as an
 * alert.
 */
package net.lorrotra.lorrotra.gmail.import_

import net.lorrotra.lorrotra.composecommons.readableMessageAsTextValue
import net.lorrotra.lorrotra.gmail.import_.screens.message.detail.GmailMessageDetailViewModel

suspend fun GmailMessageDetailViewModel.loadTrackNumberInfo(trackNumber: String) {
    // State stays null while loading and is set back to body afterwards, both on success and after
    // a caught exception.
    state.value = null
    try {
        val trackNumberInfo = getTrackNumberInfo.execute(trackNumber)
        events.trySend(InfoOfCopiedTrackNumberLoaded(trackNumberInfo))
    } catch (ex: Exception) {
        alert.value = ex.readableMessageAsTextValue()
    }
    state.value = body
}
