/*
 * Country data source exposing search, per-track-number destination lookup and selected, detected
 * and default countries as flows, plus a suspend write of the selected code.
 */
package net.lorrotra.core.contries.storages

import kotlinx.coroutines.flow.Flow

import net.lorrotra.core.contries.entities.Country

interface CountryRepository {
    fun find(searchString: String): Flow<List<Country>>
    fun parcelDestinationCountry(trackNumber: String): Flow<Country?>
    fun selectedCountry(): Flow<Country?>

    fun detectedCountry(): Flow<Country?>
    fun defaultCountry(): Flow<Country?>
    suspend fun putSelectedCountryCode(code: String?)
}
