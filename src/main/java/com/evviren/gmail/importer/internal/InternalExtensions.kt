/*
 * Lets the contract's error callback take a plain message, wrapped in an Exception.
 */
package com.evviren.gmail.importer.internal

import com.evviren.gmail.importer.GmailImporterActivityDelegate

internal fun GmailImporterActivityDelegate.Contract.onError(log: String) {
    onError(Exception(log))
}
