/*
 * Merges the repository's selected, detected and default country flows into one flow of the
 * preferred country.
 */
package net.lorrotra.core.contries.usecases

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

import net.lorrotra.core.contries.entities.Country
import net.lorrotra.core.contries.storages.CountryRepository

@Singleton
class GetDefaultDestinationCountryUseCase @Inject constructor(
    private val storage: CountryRepository,
) {

    /**
     * combine waits for one value from each source, then re-emits on any change; selected beats
     * detected beats default, giving null only when all three are null.
     */
    fun execute(): Flow<Country?> = combine(
        storage.selectedCountry(),
        storage.detectedCountry(),
        storage.defaultCountry(),
    ) { selectedCountry, detectedCountry, defaultCountry ->
        selectedCountry ?: detectedCountry ?: defaultCountry
    }
}
