package net.lorrotra.data

import net.lorrotra.core.LogsRepository
import net.lorrotra.core.ParcelUpdateQueryLogsRepository
import ua.com.selmelio.storage.value.StorageValueDelegates
import javax.inject.Inject
import javax.inject.Singleton

/**
 * All LogsRepository calls go to one store, under the key
 * "net.lorrotra.core.LogsRepoImpl.ParcelUpdateQuery".
 */
@Singleton
class ParcelUpdateQueryLogsRepositoryImpl @Inject constructor(
    delegates: StorageValueDelegates
) : ParcelUpdateQueryLogsRepository,
    LogsRepository by LogsRepositoryImpl(delegates, "ParcelUpdateQuery")
