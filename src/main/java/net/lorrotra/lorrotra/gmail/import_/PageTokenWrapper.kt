/*
 * Gives a page token string its own type, stored as the plain string wherever it is unboxed.
 */
package net.lorrotra.lorrotra.gmail.import_

@JvmInline
value class PageTokenWrapper(
    @Suppress("MemberVisibilityCanBePrivate")
    val pageToken: String
)
