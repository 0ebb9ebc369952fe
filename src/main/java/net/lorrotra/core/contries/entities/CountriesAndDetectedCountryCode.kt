/*
 * Pairs a country list with an optional detected country code.
 */
package net.lorrotra.core.contries.entities

data class CountriesAndDetectedCountryCode(
    val countries: List<Country>,
    val detectedCountryCode: String?,
)
