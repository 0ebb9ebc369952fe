/*
 * Turns a picker mode into a strategy: a parcel mode gets a new strategy bound to its track
 * number, and the plain mode gets the shared singleton from the provider.
 */
package net.lorrotra.lorrotra.ui.screens.countries.list.strategies

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import net.lorrotra.lorrotra.ui.screens.countries.list.CountryPickerMode

@Singleton
class CountryPickerStrategyFactory @Inject constructor(
    private val selectedCountryStrategyProvider: Provider<SelectedCountryPickerStrategy>,
    private val parcelDestinationCountryPickerStrategyFactory: ParcelDestinationCountryPickerStrategy.Factory,
) {

    fun create(mode: CountryPickerMode): CountryPickerStrategy {
        // This when has no else branch, so it must cover every subtype of the mode; adding a new
        // mode means adding a branch here.
        return when (mode) {
            is CountryPickerMode.ParcelDestinationCountry -> parcelDestinationCountryPickerStrategyFactory.create(mode.trackNumber)
            is CountryPickerMode.SelectedCountry -> selectedCountryStrategyProvider.get()
        }
    }
}
