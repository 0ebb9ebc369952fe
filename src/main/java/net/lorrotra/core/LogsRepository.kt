/*
 * Suspending contract to append logs, clear them and read them back as one String.
 */
package net.lorrotra.core

interface LogsRepository {
    suspend fun append(logs: String)

    suspend fun clear()

    suspend fun get(): String
}
