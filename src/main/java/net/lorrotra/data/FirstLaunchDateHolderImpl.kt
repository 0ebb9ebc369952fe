/*
 * Keeps the first-launch date as an ISO string in a storage value. init stores today's date only
 * if nothing is stored yet. firstLaunchDate suspends until a non-empty value exists, so it waits
 * for init or another write.
 */
package net.lorrotra.data

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

import net.lorrotra.core.FirstLaunchDateHolder

import org.joda.time.LocalDate

import ua.com.selmelio.storage.value.StorageValue
import ua.com.selmelio.storage.value.StorageValueDelegates
import ua.com.selmelio.storage.value.get

@Singleton
class FirstLaunchDateHolderImpl @Inject constructor(
    delegates: StorageValueDelegates,
) : FirstLaunchDateHolder {
    val firstLaunchDateIso: StorageValue<String> by delegates.string2(
        "net.lorrotra.data.FirstLaunchDateHolderImpl\$firstLaunchDateIso",
        "",
    )

    /**
     * Skips empty values, takes the first non-empty one and parses it; LocalDate.parse throws if
     * the text isn't an ISO date.
     */
    override suspend fun firstLaunchDate(): LocalDate {
        return firstLaunchDateIso
            .observe()
            .filter { it.isNotEmpty() }
            .map { LocalDate.parse(it) }
            .first()
    }

    /**
     * A stored date is never overwritten, so repeated calls keep the earliest date.
     */
    suspend fun init() {
        if (firstLaunchDateIso.get().isNotEmpty()) return

        firstLaunchDateIso.set(LocalDate.now().toString())
    }
}
