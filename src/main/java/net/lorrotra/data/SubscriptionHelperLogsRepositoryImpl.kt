/*
 * Provides the subscription-helper log store by delegating every LogsRepository member to a
 * LogsRepositoryImpl built with the same delegates and the "SubscriptionHelper" name.
 */
package net.lorrotra.data

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.LogsRepository
import net.lorrotra.core.SubscriptionHelperLogsRepository
import ua.com.selmelio.storage.value.StorageValueDelegates

@Singleton
class SubscriptionHelperLogsRepositoryImpl @Inject constructor(
    delegates: StorageValueDelegates,
) : SubscriptionHelperLogsRepository, LogsRepository by LogsRepositoryImpl(
    delegates,
    "SubscriptionHelper",
)
