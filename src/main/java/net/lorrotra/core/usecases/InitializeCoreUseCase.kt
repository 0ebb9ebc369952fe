/*
 * Starts the app's core background work: one method launches nine independent initializer calls as
 * parallel coroutines on the IO dispatcher and suspends until all of them complete. The
 * initializers share no state here, and no order is imposed between them.
 */
package net.lorrotra.core.usecases

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import net.lorrotra.core.couriers.loaders.CouriersLoader
import net.lorrotra.core.parcel.recenlty.added.IdsOfRecentlyAddedParcelsStorage
import net.lorrotra.core.parcel.udates.usecases.InitializeUpdatingServerParcelsUseCase
import net.lorrotra.core.premium.status.usecases.InitializeDetectingPremiumStatusUseCase
import net.lorrotra.core.purchase.handling.InitializeHandlingNewPremiumPurchasesUseCase
import net.lorrotra.core.push.notifications.usecases.InitializeHandlingAttemptsToChangePushSettingsUseCase
import net.lorrotra.core.shop.importing.usecases.InitializeImportingShopParcelsUseCase
import net.lorrotra.core.unpaid.feautres.usecases.InitializeHandlingPaywallShownEventsUseCase

/**
 * Scoped as a single injected instance, but it holds no state of its own, so calling execute twice
 * would start every initializer again.
 */
@Singleton
class InitializeCoreUseCase @Inject constructor(
    private val updatingParcels: InitializeUpdatingParcelsUseCase,
    private val updatingServerParcels: InitializeUpdatingServerParcelsUseCase,
    private val importingShopParcels: InitializeImportingShopParcelsUseCase,
    private val detectingPremiumStatus: InitializeDetectingPremiumStatusUseCase,
    private val handlingNewPremiumPurchases: InitializeHandlingNewPremiumPurchasesUseCase,
    private val handlingPaywallShownEvents: InitializeHandlingPaywallShownEventsUseCase,
    private val handlingAttemptsToChangePushSettings: InitializeHandlingAttemptsToChangePushSettingsUseCase,
    private val couriersLoader: CouriersLoader,
    private val idsOfRecentlyAddedParcelsStorage: IdsOfRecentlyAddedParcelsStorage
) {
    suspend fun execute() {
        // coroutineScope makes execute return only after every child below finishes; if one child
        // throws, the remaining children are cancelled and the exception is rethrown to the
        // caller.
        coroutineScope {
            // Each call gets its own launch so a slow or long-running initializer does not hold up
            // the others; the launch order says nothing about which one finishes first.
            launch(Dispatchers.IO) {
                updatingParcels.execute()
            }
            launch(Dispatchers.IO) {
                updatingServerParcels.execute()
            }
            launch(Dispatchers.IO) {
                importingShopParcels.execute()
            }
            launch(Dispatchers.IO) {
                detectingPremiumStatus.execute()
            }
            launch(Dispatchers.IO) {
                handlingNewPremiumPurchases.execute()
            }
            launch(Dispatchers.IO) {
                handlingPaywallShownEvents.execute()
            }
            launch(Dispatchers.IO) {
                handlingAttemptsToChangePushSettings.execute()
            }
            launch(Dispatchers.IO) {
                couriersLoader.ensureContentActual()
            }
            launch(Dispatchers.IO) {
                // Runs alongside the parcel initializers above, so nothing here guarantees that
                // this storage is initialized before they start using it.
                idsOfRecentlyAddedParcelsStorage.init()
            }
        }
    }
}
