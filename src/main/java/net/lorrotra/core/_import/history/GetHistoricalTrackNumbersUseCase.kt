/*
 * Returns stored track numbers for an import key, always after the migration step has been
 * awaited.
 */
package net.lorrotra.core._import.history

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core._import.ImportOptionKey

@Singleton
class GetHistoricalTrackNumbersUseCase @Inject constructor(
    private val storage: ImportHistoryStorage,
    private val ensureMigrated: EnsureHistoricalTrackNumbersMigratedUseCase
) {
    suspend fun execute(key: ImportOptionKey): List<String> {
        // Suspends until migration returns, so the read below sees migrated data.
        ensureMigrated.execute()
        return storage.trackNumbers(key)
    }
}
