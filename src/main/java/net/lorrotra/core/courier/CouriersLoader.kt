/*
 * Sets up a singleton lazy loader for the courier list: its content updater pairs the network
 * couriers call with the storage rewrite, and its expiration inspector pairs a 30-minute window
 * with the stored courier-list update time in milliseconds.
 */
package net.lorrotra.core.courier

import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import net.lorrotra.core.gateways.LocalStorage
import net.lorrotra.core.gateways.NetworkFacade
import ua.com.selmelio.lazy.loader.LazyLoader
import ua.com.selmelio.lazy.loader.SimpleContentUpdater
import ua.com.selmelio.lazy.loader.SimpleExpirationInspector

@Singleton
class CouriersLoader @Inject constructor(
    localStorage: LocalStorage,
    couriersStorage: CouriersStorage,
    networkFacade: NetworkFacade
) : LazyLoader(
    contentUpdater = SimpleContentUpdater(
        networkFacade::couriers,
        couriersStorage::rewrite
    ),
    expirationInspector = SimpleExpirationInspector(
        30.toDuration(DurationUnit.MINUTES),
        localStorage::couriersListUpdatedAtDateTimeMs
    )
)
