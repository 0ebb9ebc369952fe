/*
 * Abstracts where a country picker reads its current choice from and where it saves a new one.
 */
package net.lorrotra.lorrotra.ui.screens.countries.list.strategies

import kotlinx.coroutines.flow.Flow
import net.lorrotra.core.contries.entities.Country

interface CountryPickerStrategy {
    fun selectedCountryUpdates(): Flow<Country?>

    suspend fun saveSelection(country: Country)
}
