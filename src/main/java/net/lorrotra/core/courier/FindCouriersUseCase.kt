/*
 * Searches couriers by text, running the storage query inside the loader's ensureContentIsUpToDate
 * block and returning its list.
 */
package net.lorrotra.core.courier

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FindCouriersUseCase @Inject constructor(
    private val storage: CouriersStorage,
    private val loader: CouriersLoader
) {

    suspend fun execute(searchString: String): List<Courier> {
        return loader.ensureContentIsUpToDate {
            storage.find(searchString)
        }
    }

}
