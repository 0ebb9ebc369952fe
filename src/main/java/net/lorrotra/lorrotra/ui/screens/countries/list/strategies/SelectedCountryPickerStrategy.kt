/*
 * Strategy for the general selected country. It streams that country from the repository and
 * stores a pick by its code, with one instance shared app-wide.
 */
package net.lorrotra.lorrotra.ui.screens.countries.list.strategies

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import net.lorrotra.core.contries.entities.Country
import net.lorrotra.core.contries.storages.CountryRepository

@Singleton
class SelectedCountryPickerStrategy @Inject constructor(
    private val countryRepository: CountryRepository
) : CountryPickerStrategy {

    override fun selectedCountryUpdates(): Flow<Country?> {
        return countryRepository.selectedCountry()
    }

    override suspend fun saveSelection(country: Country) {
        countryRepository.putSelectedCountryCode(country.code)
    }

}
