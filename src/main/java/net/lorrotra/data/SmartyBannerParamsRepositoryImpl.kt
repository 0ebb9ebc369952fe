/*
 * Keeps banner impression tracking in key-value storage: the last impression time, saved as a
 * string, and an impression count. Reads turn the string back into a DateTime, and the count can
 * be read, incremented or overwritten.
 */
package net.lorrotra.data

import jakarta.inject.Singleton

import javax.inject.Inject

import net.lorrotra.core.configs.ad.SmartyBannerParamsRepository

import org.joda.time.DateTime

import ua.com.selmelio.storage.value.StorageValueDelegates
import ua.com.selmelio.storage.value.edit
import ua.com.selmelio.storage.value.get

@Singleton
internal class SmartyBannerParamsRepositoryImpl @Inject constructor(
    delegates: StorageValueDelegates
) :
    SmartyBannerParamsRepository {

    companion object {
        /**
         * Prefixed to every storage key below, so these entries stay apart from other stored
         * values.
         */
        const val PREFIX = "net.lorrotra.data.SmartyBannerParamsRepositoryImpl"
    }

    private val lastImpressionDateIso by delegates.string2("$PREFIX.lastImpressionDateIso")
    private val numberOfImpressions by delegates.int2("$PREFIX.numberOfImpressions")

    override suspend fun lastImpressionDate(): DateTime? {
        val dateIso = lastImpressionDateIso.get()
        // An empty stored string means no impression has been recorded, so the method returns null
        // instead of trying to parse it.
        if (dateIso.isEmpty()) return null
        return DateTime.parse(dateIso)
    }

    override suspend fun setLastImpressionDate(dateTime: DateTime) {
        // Joda's DateTime.toString gives an ISO 8601 string that DateTime.parse above reads back.
        lastImpressionDateIso.set(dateTime.toString())
    }

    override suspend fun numberOfImpressions(): Int = numberOfImpressions.get()

    override suspend fun incrementNumberOfImpressions() {
        // edit builds the new value from the current one, so a stored 3 becomes 4.
        numberOfImpressions.edit { plus(1) }
    }

    override suspend fun setNumberOfImpressions(newValue: Int) {
        numberOfImpressions.set(newValue)
    }
}
