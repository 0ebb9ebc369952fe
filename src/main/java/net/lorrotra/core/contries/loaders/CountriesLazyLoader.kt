/*
 * Sets up the shared lazy loader for the country list. Its content updater loads through
 * networkFacade.countries and saves with putCountriesAndDetectedCountryCode. Its expiration
 * inspector keeps the last update time in localStorage.countriesListUpdatedAtDateTimeMs.
 */
package net.lorrotra.core.contries.loaders

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import net.lorrotra.core.AppMeta
import net.lorrotra.core.contries.storages.CountriesStorage
import net.lorrotra.core.contries.storages.putCountriesAndDetectedCountryCode
import net.lorrotra.core.gateways.LocalStorage
import net.lorrotra.core.gateways.NetworkFacade

import ua.com.selmelio.lazy.loader.LazyLoader
import ua.com.selmelio.lazy.loader.SimpleContentUpdater
import ua.com.selmelio.lazy.loader.SimpleExpirationInspector

@Singleton
class CountriesLazyLoader @Inject constructor(
    private val localStorage: LocalStorage,
    private val networkFacade: NetworkFacade,
    private val countriesStorage: CountriesStorage,
    appMeta: AppMeta,
) : LazyLoader(
    contentUpdater = SimpleContentUpdater(
        load = networkFacade::countries,
        save = countriesStorage::putCountriesAndDetectedCountryCode
    ),
    expirationInspector = SimpleExpirationInspector(
        expiresAfter = 12.toDuration(DurationUnit.HOURS),
        updateTimeMsBackingProperty = localStorage::countriesListUpdatedAtDateTimeMs
    ),
    log = appMeta::e
)
