/*
 * Wires courier loading: the updater fetches couriers through networkFacade.couriers and saves
 * them with couriersStorage.rewrite, with errors passed to errorHandlingUtil. The expiration
 * inspector is given a 30-minute duration and reads the last update time in milliseconds from
 * localStorage. The courier use cases call ensureContentActual on this loader around their storage
 * reads.
 */
package net.lorrotra.core.couriers.loaders

import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.minutes

import net.lorrotra.core.couriers.storages.CouriersStorage
import net.lorrotra.core.gateways.LocalStorage
import net.lorrotra.core.gateways.NetworkFacade
import net.lorrotra.core.internal.ErrorHandlingUtil
import net.lorrotra.core.internal.RepeatableContentUpdater

import ua.com.selmelio.lazy.loader.LazyLoader
import ua.com.selmelio.lazy.loader.SimpleExpirationInspector

/**
 * Singleton scope gives every injecting use case the same updater and expiration inspector.
 */
@Singleton
class CouriersLoader @Inject constructor(
    localStorage: LocalStorage,
    couriersStorage: CouriersStorage,
    networkFacade: NetworkFacade,
    errorHandlingUtil: ErrorHandlingUtil,
) : LazyLoader(
    updater = RepeatableContentUpdater(
        loadAction = networkFacade::couriers,
        saveAction = couriersStorage::rewrite,
        errorHandlingUtil = errorHandlingUtil
    ),
    expirationInspector = SimpleExpirationInspector(
        expirationDuration = 30.minutes,
        getLastUpdateDateTimeMs = localStorage::couriersListUpdatedAtDateTimeMs
    )
)
