/*
 * Watches the destination country of a parcel, passing the storage lookup as a lambda to the
 * shared loader's ensureContentIsUpToDateOnStart.
 */
package net.lorrotra.core.contries.usecases

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

import net.lorrotra.core.contries.entities.Country
import net.lorrotra.core.contries.loaders.CountriesLazyLoader
import net.lorrotra.core.contries.storages.CountriesStorage

@Singleton
class ObserveParcelDestinationCountryUseCase @Inject constructor(
    private val loader: CountriesLazyLoader,
    private val storage: CountriesStorage,
) {
    fun execute(trackNumber: String): Flow<Country?> {
        return loader.ensureContentIsUpToDateOnStart {
            // Unlike the search text in FindCountriesUseCase, trackNumber is passed on without
            // trimming.
            storage.parcelDestinationCountry(trackNumber)
        }
    }
}
