/*
 * Holds the Gmail import source and whether the logout icon is visible.
 */
package net.lorrotra.lorrotra.gmail.import_

import net.lorrotra.core._import.GmailImportSource

internal data class GmailImportProps(
    val gmail: GmailImportSource,
    val logoutIconVisible: Boolean,
)
