/*
 * Declares the country store, with reads returned as Flows and writes made by suspending calls.
 */
package net.lorrotra.core.contries.storages

import kotlinx.coroutines.flow.Flow

import net.lorrotra.core.contries.entities.Country

interface CountriesStorage {
    fun defaultCountry(): Flow<Country?>
    fun find(searchString: String): Flow<List<Country>>
    fun selectedCountry(): Flow<Country?>
    fun detectedCountry(): Flow<Country?>
    fun parcelDestinationCountry(trackNumber: String): Flow<Country?>
    suspend fun putCountries(countries: List<Country>)
    suspend fun putDetectedCountryCode(code: String)
    /**
     * Unlike putDetectedCountryCode, this method accepts a null code.
     */
    suspend fun putSelectedCountryCode(code: String?)
}
