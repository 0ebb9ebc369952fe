/*
 * Caches support requests (title and answer pairs) as one JSON string in local storage and serves
 * reads only from that cache. init fetches the list through RemoteDataSource, which orders it by
 * position, and overwrites the stored copy with it. all reads and parses the stored copy, so it
 * returns an empty list while nothing has been stored.
 */
package net.lorrotra.data

import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.support.request.SupportRequest
import net.lorrotra.core.support.request.SupportRequestRepository
import net.lorrotra.data.internal.ErrorHandlingUtil
import net.lorrotra.data.internal.api.Api
import ua.com.selmelio.storage.value.StorageValueDelegates
import ua.com.selmelio.storage.value.get

@Singleton
internal class SupportRequestRepositoryImpl @Inject constructor(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: RemoteDataSource
): SupportRequestRepository {

    override suspend fun all(): List<SupportRequest> {
        val values = localDataSource.get()

        // A null array from the local source becomes an empty list here, so callers never get
        // null.
        return values.orEmpty().toList()
    }

    suspend fun init() {
        val values = remoteDataSource.get()

        localDataSource.set(values)
    }

    @Singleton
    class LocalDataSource @Inject constructor(
        storageValueDelegates: StorageValueDelegates
    ) {
        private companion object {
            const val KEY_PREFIX =
                "net.lorrotra.data.SupportRequestRepositoryImpl.LocalDataSource"
        }

        private val values by storageValueDelegates.string2("$KEY_PREFIX.values")

        suspend fun get(): Array<SupportRequest>? {
            return Gson().fromJson(values.get(), Array<SupportRequest>::class.java)
        }

        suspend fun set(values: List<SupportRequest>) {
            this.values.set(Gson().toJson(values.toTypedArray()))
        }
    }

    @Singleton
    class RemoteDataSource @Inject constructor(
        private val api: Api,
        private val errorHandling: ErrorHandlingUtil
    ) {
        suspend fun get(): List<SupportRequest> {
            // Sort before mapping, because SupportRequest keeps only title and answer, so the list
            // order is the only place the position survives.
            return errorHandling.retryEndlessly {
                api.supportRequests()
                    .sortedBy { it.position }
                    .map { SupportRequest(it.title, it.answer) }
            }
        }
    }
}
