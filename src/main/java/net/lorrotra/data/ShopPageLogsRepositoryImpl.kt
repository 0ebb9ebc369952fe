/*
 * Serves shop page logs as a singleton by delegating all LogsRepository members to a
 * LogsRepositoryImpl built from the injected delegates and the name "ShopPageLogs".
 */
package net.lorrotra.data

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.LogsRepository
import net.lorrotra.core.ShopPageLogsRepository

import ua.com.selmelio.storage.value.StorageValueDelegates

@Singleton
class ShopPageLogsRepositoryImpl @Inject constructor(
    delegates: StorageValueDelegates,
) : ShopPageLogsRepository, LogsRepository by LogsRepositoryImpl(delegates, "ShopPageLogs")
