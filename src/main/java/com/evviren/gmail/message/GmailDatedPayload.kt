package com.evviren.gmail.message

/**
 * Holds a Gmail payload with an internal date.
 */
data class GmailDatedPayload(
    val payload: String,
    val internalDate: Long
)
