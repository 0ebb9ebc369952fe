/*
 * Single-method contract that takes an Exception and returns nothing; implementations decide how
 * to record it.
 */
package net.lorrotra.lorrotra.gmail.import_

interface GmailImportErrorLogger {
    fun logGmailImportError(e: Exception)
}
