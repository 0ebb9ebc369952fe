/*
 * Serves countries from a local database that a loader base class fills from the network API,
 * storing its last update time under a prefixed key and setting a 12-hour expiry. Loaded JSON
 * becomes a country list plus an optional detected code, which save writes through the DAO. Each
 * query maps DAO rows to Country objects and passes the flow through ensureFreshOnStart from the
 * base class.
 */
package net.lorrotra.data

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.lorrotra.core.contries.entities.CountriesAndDetectedCountryCode
import net.lorrotra.core.contries.entities.Country
import net.lorrotra.core.contries.storages.CountryRepository
import net.lorrotra.data.internal.ErrorHandlingUtil
import net.lorrotra.data.internal.api.Api
import net.lorrotra.data.internal.api.jsons.countries.CountriesJson
import net.lorrotra.data.internal.db.daos.country.CountryDao
import net.lorrotra.data.internal.db.daos.country.CountryEntity
import net.lorrotra.data.internal.db.daos.country.DetectedCountryCodeEntity
import net.lorrotra.data.internal.db.daos.country.SelectedCountryCodeEntity
import org.joda.time.Duration
import ua.com.selmelio.lazy.loader.LazyLoader2
import ua.com.selmelio.storage.value.StorageValue
import ua.com.selmelio.storage.value.StorageValueDelegates

@Singleton
internal class CountryRepositoryImpl @Inject constructor(
    private val api: Api,
    private val dao: CountryDao,
    private val errorHandling: ErrorHandlingUtil,
    storageValueDelegates: StorageValueDelegates
) : LazyLoader2<CountriesAndDetectedCountryCode>(), CountryRepository {

    companion object {
        const val KEY_PREFIX = "net.lorrotra.data.CountryRepositoryImpl."
    }


    override val updatedAtMs: StorageValue<Long> by storageValueDelegates.long("${KEY_PREFIX}updatedAtMs")
    override val expiresAfter: Duration = Duration.standardHours(12)
    /**
     * Both the API request and the JSON mapping run inside the retry block.
     */
    override suspend fun loadContent() =
        errorHandling.retryEndlessly { CountriesJson.mapper.transform(api.countries()) }

    /**
     * The selected country code is not deleted here, so the user's choice survives a cache clear.
     */
    override suspend fun clearCachedContent() {
        dao.deleteAllCountries()
        dao.deleteDetectedCountryCode()
    }

    override suspend fun save(newContent: CountriesAndDetectedCountryCode) {
        val countries = newContent.countries
        val detectedCountryCode = newContent.detectedCountryCode
        dao.insert(CountryEntity.inverseMapper.transformList(countries))
        // With no detected code the countries are still inserted, and any detected code already
        // stored is left untouched.
        if (detectedCountryCode == null) return
        dao.insertDetectedCountryCode(DetectedCountryCodeEntity(detectedCountryCode))
    }

    override fun selectedCountry(): Flow<Country?> = dao.selectedCountryUpdates().map(CountryEntity.mapper::transformNullable).ensureFreshOnStart()
    override fun detectedCountry(): Flow<Country?> = dao.detectedCountryUpdates().map(CountryEntity.mapper::transformNullable).ensureFreshOnStart()
    /**
     * The default is the row with code "us", and the flow emits null while no such row exists.
     */
    override fun defaultCountry(): Flow<Country?> = dao.byCode("us").map(CountryEntity.mapper::transformNullable).ensureFreshOnStart()
    override fun parcelDestinationCountry(trackNumber: String): Flow<Country?> = dao.parcelDestinationCountry(trackNumber).map(CountryEntity.mapper::transformNullable).ensureFreshOnStart()
    /**
     * Input is trimmed first, so "  ua " searches for "ua".
     */
    override fun find(searchString: String): Flow<List<Country>> = dao.search(searchString.trim()).map(CountryEntity.mapper::transformList).ensureFreshOnStart()

    override suspend fun putSelectedCountryCode(code: String?) {
        // Deleting first means null leaves no selected code, and a new code replaces the old one
        // rather than adding to it.
        dao.deleteSelectedCountryCode()
        code?.let { dao.insertSelectedCountryCode(SelectedCountryCodeEntity(it)) }
    }
}
