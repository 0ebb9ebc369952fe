/*
 * Implements LastPurchaseLogsRepository by delegating every LogsRepository member to a
 * LogsRepositoryImpl built from the injected delegates and the name "LastPurchase".
 */
package net.lorrotra.data

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.LastPurchaseLogsRepository
import net.lorrotra.core.LogsRepository

import ua.com.selmelio.storage.value.StorageValueDelegates

@Singleton
internal class LastPurchaseLogsRepositoryImpl @Inject constructor(
    delegates: StorageValueDelegates,
) : LastPurchaseLogsRepository, LogsRepository by LogsRepositoryImpl(delegates, "LastPurchase")
