/*
 * Searches the country list by text, passing the storage query as a lambda to the shared loader's
 * ensureContentIsUpToDateOnStart.
 */
package net.lorrotra.core.contries.usecases

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

import net.lorrotra.core.contries.entities.Country
import net.lorrotra.core.contries.loaders.CountriesLazyLoader
import net.lorrotra.core.contries.storages.CountriesStorage

@Singleton
class FindCountriesUseCase @Inject constructor(
    private val loader: CountriesLazyLoader,
    private val storage: CountriesStorage
) {
    fun execute(searchString: String): Flow<List<Country>> {
        return loader.ensureContentIsUpToDateOnStart {
            // Trimming makes "  fr " and "fr" the same query, while spaces inside the text stay.
            storage.find(searchString.trim())
        }
    }
}
