/*
 * Deprecated support topic holding a position, a title and an optional answer text.
 */
package net.lorrotra.core.entities

@Deprecated("Use SupportRequest", ReplaceWith("SupportRequest", "net.lorrotra.core.configs.support.request.SupportRequest"))
class FeedbackSubject(
    val position: Int,
    val title: String,
    val answer: String?
)
