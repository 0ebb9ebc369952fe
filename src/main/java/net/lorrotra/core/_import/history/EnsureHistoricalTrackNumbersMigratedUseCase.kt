/*
 * Runs the storage's data migration with a lambda that loads shops, so shop loading happens only
 * if the storage calls it.
 */
package net.lorrotra.core._import.history

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

import net.lorrotra.core._import.GetShopsUseCase

@Singleton
class EnsureHistoricalTrackNumbersMigratedUseCase @Inject constructor(
    private val getShops: Provider<GetShopsUseCase>,
    private val importHistoryStorage: ImportHistoryStorage
) {
    suspend fun execute() {
        importHistoryStorage.ensureDataMigration {
            // The use case comes from the Provider on each call of the lambda.
            getShops.get().execute()
        }
    }
}
