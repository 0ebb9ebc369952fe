/*
 * Builds a flag image URL by inserting the country code into a fixed path.
 */
package net.lorrotra.data.internal

internal object FlagUrlUtil {
    fun flagUrl(countryCode: String): String
        = "https://tracker.example/img/country/$countryCode.png"
}
