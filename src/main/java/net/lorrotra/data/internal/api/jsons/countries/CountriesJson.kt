/*
 * Gson model of a countries response, mapped to the core list of countries plus an optional
 * detected country code.
 */
package net.lorrotra.data.internal.api.jsons.countries

import com.google.gson.annotations.SerializedName
import net.lorrotra.core.contries.entities.CountriesAndDetectedCountryCode
import net.lorrotra.data.internal.Mapper

class CountriesJson(
    @SerializedName("current") val current: String?,
    @SerializedName("countries") val countries: List<CountryJson>
) {
    companion object {
        val mapper: Mapper<CountriesJson, CountriesAndDetectedCountryCode> = Mapper.build {
            // A null, empty or whitespace-only current, such as "  ", becomes a null code.
            CountriesAndDetectedCountryCode(
                CountryJson.mapper.transformList(countries),
                current.takeIf { !it.isNullOrBlank() }
            )
        }
    }
}
