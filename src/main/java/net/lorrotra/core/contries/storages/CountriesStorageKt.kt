/*
 * Lets the loader save a combined network result in one suspending call.
 */
@file:JvmName("CountriesStorageKt")

package net.lorrotra.core.contries.storages

import net.lorrotra.core.contries.entities.CountriesAndDetectedCountryCode

suspend fun CountriesStorage.putCountriesAndDetectedCountryCode(countriesAndDetectedCountryCode: CountriesAndDetectedCountryCode) {
    putCountries(countriesAndDetectedCountryCode.countries)
    // Countries are written first. A null detected code skips the second write and leaves the
    // stored code as it is.
    countriesAndDetectedCountryCode.detectedCountryCode?.let { putDetectedCountryCode(it) }
}
