/*
 * Carries the found Gmail messages as a single byte array payload.
 */
package net.lorrotra.core._import.gmail

class GmailMessageCollection(
    val gzippedContent: ByteArray
)
