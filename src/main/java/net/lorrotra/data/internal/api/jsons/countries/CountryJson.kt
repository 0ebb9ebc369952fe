/*
 * Maps a server country, a code and a name, to a core Country.
 */
package net.lorrotra.data.internal.api.jsons.countries

import com.google.gson.annotations.SerializedName
import net.lorrotra.core.contries.entities.Country
import net.lorrotra.data.internal.FlagUrlUtil
import net.lorrotra.data.internal.Mapper

/**
 * The mapper uses code twice: once as the country code and once as the input for the flag URL.
 */
class CountryJson(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String,
) {
    companion object {
        /**
         * The flag is not sent; its URL is derived from the code, as for stored countries.
         */
        val mapper: Mapper<CountryJson, Country> = Mapper.build {
            Country(code, name, FlagUrlUtil.flagUrl(code))
        }
    }
}
