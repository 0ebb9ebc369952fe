/*
 * Source of all support requests, loaded through one suspending call.
 */
package net.lorrotra.core.support.request

interface SupportRequestRepository {
    suspend fun all(): List<SupportRequest>
}
