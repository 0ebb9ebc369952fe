/*
 * Deprecated holder of two optional strings, rateIso and showLaterIso, both null by default.
 */
package net.lorrotra.core.entities

@Deprecated("Replaced by DoYouLikeAppParams")
data class RateAppOptionsHistory(
    val rateIso: String? = null,
    val showLaterIso: String? = null
)
