/*
 * Country picker strategy for a single parcel. It reads the parcel's destination country from the
 * repository and saves a pick through the use case. Both calls are keyed by the track number given
 * when the strategy is created.
 */
package net.lorrotra.lorrotra.ui.screens.countries.list.strategies

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import net.lorrotra.core.contries.entities.Country
import net.lorrotra.core.contries.storages.CountryRepository
import net.lorrotra.core.parcel.SetCountryOfParcelUseCase

class ParcelDestinationCountryPickerStrategy @AssistedInject constructor(
    @Assisted private val trackNumber: String,
    private val storage: CountryRepository,
    private val setCountryOfParcel: SetCountryOfParcelUseCase,
) : CountryPickerStrategy {

    /**
     * Dagger generates this factory. Callers pass only the track number, and the repository and
     * use case are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(trackNumber: String): ParcelDestinationCountryPickerStrategy
    }

    override fun selectedCountryUpdates(): Flow<Country?> {
        return storage.parcelDestinationCountry(trackNumber)
    }

    override suspend fun saveSelection(country: Country) {
        setCountryOfParcel.execute(trackNumber, country.code)
    }
}
