/*
 * Waits until the import sources have loaded, takes that one snapshot and returns only the entries
 * that are Shop instances.
 */
package net.lorrotra.core._import

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

@Singleton
class GetShopsUseCase @Inject constructor(
    private val getImportSources: GetImportSourcesUseCase
) {

    suspend fun execute(): List<Shop> {
        return getImportSources
            .execute()
            .first()
            .filterIsInstance<Shop>()
    }

}
