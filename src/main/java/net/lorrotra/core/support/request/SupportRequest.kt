/*
 * Holds a support request's title and an optional answer, which may be null.
 */
package net.lorrotra.core.support.request

data class SupportRequest(
    val title: String,
    val answer: String?
)
