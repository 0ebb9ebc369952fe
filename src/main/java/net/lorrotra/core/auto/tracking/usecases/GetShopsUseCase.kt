/*
 * Waits for the loaded import sources and returns only those that are Shop instances, keeping
 * their order.
 */
package net.lorrotra.core.auto.tracking.usecases

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import net.lorrotra.core.auto.tracking.entities.Shop

@Singleton
class GetShopsUseCase @Inject constructor(private val getImportSources: GetImportSourcesUseCase) {

    suspend fun execute(): List<Shop> =
        getImportSources.execute().first().filterIsInstance<Shop>()
}
