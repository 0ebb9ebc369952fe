/*
 * Searches stored couriers by text, running storage.find inside the shared loader's
 * ensureContentActual block and returning that block's result.
 */
package net.lorrotra.core.couriers.usecases

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.couriers.entities.Courier
import net.lorrotra.core.couriers.loaders.CouriersLoader
import net.lorrotra.core.couriers.storages.CouriersStorage

@Singleton
class FindCouriersUseCase @Inject constructor(
    private val storage: CouriersStorage,
    private val loader: CouriersLoader,
) {
    suspend fun execute(searchString: String): List<Courier> {
        return loader.ensureContentActual {
            storage.find(searchString)
        }
    }
}
