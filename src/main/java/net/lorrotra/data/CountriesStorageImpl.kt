/*
 * Adapts the country DAO to the CountriesStorage interface, converting between database entities
 * and Country objects. Read methods return flows that pass each DAO emission through
 * CountryEntity.mapper. Write methods are suspend functions that delete the old rows before
 * inserting, so each call replaces what was stored.
 */
package net.lorrotra.data

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import net.lorrotra.core.contries.entities.Country
import net.lorrotra.core.contries.storages.CountriesStorage
import net.lorrotra.data.internal.db.daos.country.CountryDao
import net.lorrotra.data.internal.db.daos.country.CountryEntity
import net.lorrotra.data.internal.db.daos.country.DetectedCountryCodeEntity
import net.lorrotra.data.internal.db.daos.country.SelectedCountryCodeEntity

@Singleton
internal class CountriesStorageImpl @Inject constructor(
    private val dao: CountryDao,
) : CountriesStorage {

    override fun selectedCountry(): Flow<Country?> =
        dao.selectedCountryUpdates().map { CountryEntity.mapper.transformNullable(it) }

    override fun detectedCountry(): Flow<Country?> =
        dao.detectedCountryUpdates().map { CountryEntity.mapper.transformNullable(it) }

    /**
     * The default is looked up by the fixed code "us", not by a stored setting.
     */
    override fun defaultCountry(): Flow<Country?> =
        dao.byCode("us").map { CountryEntity.mapper.transformNullable(it) }

    override fun parcelDestinationCountry(trackNumber: String): Flow<Country?> =
        dao.parcelDestinationCountry(trackNumber).map { CountryEntity.mapper.transformNullable(it) }

    /**
     * Trimming means " fr " and "fr" send the same query to the DAO.
     */
    override fun find(searchString: String): Flow<List<Country>> =
        dao.search(searchString.trim()).map { CountryEntity.mapper.transformList(it) }

    override suspend fun putCountries(countries: List<Country>) {
        // Deleting first makes the given list replace every stored country instead of merging with
        // it.
        dao.deleteAllCountries()
        dao.insert(CountryEntity.inverseMapper.transformList(countries))
    }

    override suspend fun putDetectedCountryCode(code: String) {
        // Clearing first leaves only the newest detected code stored.
        dao.deleteDetectedCountryCode()
        dao.insertDetectedCountryCode(DetectedCountryCodeEntity(code))
    }

    /**
     * Clearing first leaves just this one selected code stored, or none for a null code.
     */
    override suspend fun putSelectedCountryCode(code: String?) {
        dao.deleteSelectedCountryCode()
        code?.let { dao.insertSelectedCountryCode(SelectedCountryCodeEntity(it)) }
    }
}
