/*
 * Persists the time of the last full sync as an ISO string in one storage value, with the empty
 * string standing for no date.
 */
package net.lorrotra.data

import net.lorrotra.core.parcel.udates.ParcelListParamsRepository
import org.joda.time.DateTime
import ua.com.selmelio.storage.value.StorageValueDelegates
import ua.com.selmelio.storage.value.get
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ParcelListParamsRepositoryImpl @Inject constructor(
    storageValueDelegates: StorageValueDelegates
) : ParcelListParamsRepository {

    /**
     * DateTime.now() is evaluated once, when the instance is built, so this value is one day
     * before construction.
     */
    private val totalSyncDateTimeIso by storageValueDelegates.string2(
        KEY_PREFIX,
        DateTime.now().minusDays(1).toString()
    )

    override suspend fun setTotalSyncDate(value: DateTime?) {
        totalSyncDateTimeIso.set(value?.toString().orEmpty())
    }

    /**
     * Stored via DateTime.toString, so parse reads back the same ISO form; a null date is stored
     * empty.
     */
    override suspend fun getTotalSyncDate(): DateTime? =
        totalSyncDateTimeIso.get().takeIf { it.isNotEmpty() }?.let(DateTime::parse)

    companion object {

        private const val KEY_PREFIX = "net.lorrotra.data.ParcelListParamsRepositoryImpl$"

    }

}
