/*
 * Dialog state holding one message text; its toString reads as Error(message=…).
 */
package net.lorrotra.lorrotra.gmail.import_

import com.evviren.compose.commons.values.TextValue

internal data class ErrorState(
    val message: TextValue
) : GmailImportModelBase(), GmailImportDialogState {

    override fun toString() = "Error(message=$message)"
}
