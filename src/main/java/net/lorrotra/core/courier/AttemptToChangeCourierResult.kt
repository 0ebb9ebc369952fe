/*
 * Outcome of a courier change attempt: extra values needed, a request made, or failure.
 */
package net.lorrotra.core.courier

sealed class AttemptToChangeCourierResult {
    data class ExtraValuesRequired(val courierId: CourierId, val trackNumber: TrackNumber) : AttemptToChangeCourierResult()
    data object Requested: AttemptToChangeCourierResult()
    data object Fail: AttemptToChangeCourierResult()
}
