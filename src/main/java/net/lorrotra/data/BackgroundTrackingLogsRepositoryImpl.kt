/*
 * Exposes background-tracking logs by delegating every LogsRepository member to a
 * LogsRepositoryImpl built with the injected delegates and the "BackgroundTracking" label.
 */
package net.lorrotra.data

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.BackgroundTrackingLogsRepository
import net.lorrotra.core.LogsRepository

import ua.com.selmelio.storage.value.StorageValueDelegates

/**
 * Singleton scope means one shared delegate instance serves all injection points.
 */
@Singleton
class BackgroundTrackingLogsRepositoryImpl @Inject constructor(delegates: StorageValueDelegates) :
    BackgroundTrackingLogsRepository, LogsRepository by LogsRepositoryImpl(
    delegates,
    "BackgroundTracking"
)
