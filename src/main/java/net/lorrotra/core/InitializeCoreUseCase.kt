/*
 * Starts the core background work by launching one coroutine per injected collaborator on
 * Dispatchers.IO inside a scope the caller supplies. execute does not suspend or wait: it
 * schedules twelve jobs and returns, so they run concurrently with no ordering between them. Their
 * lifetime follows the given scope, so cancelling it stops all of them. Whether one failing job
 * cancels the others depends on the scope's Job.
 */
package net.lorrotra.core

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.lorrotra.core._import.parser.ShopParsingLogger
import net.lorrotra.core.configs.LoadConfigsUseCase
import net.lorrotra.core.courier.InitializeCourierChangesUseCase
import net.lorrotra.core.parcel.recenlty.added.IdsOfRecentlyAddedParcelsStorage
import net.lorrotra.core.parcel.udates.InitializeUpdatingParcelsUseCase
import net.lorrotra.core.parcel.udates.usecases.InitializeUpdatingServerParcelsUseCase
import net.lorrotra.core.parcel.udates.usecases.InitializeUpdatingWebViewParcelsUseCase
import net.lorrotra.core.paywall.HandlePaywallShownEventsUseCase
import net.lorrotra.core.paywall.LoadPaywallsUseCase
import net.lorrotra.core.premium.status.usecases.InitializeDetectingPremiumStatusUseCase
import net.lorrotra.core.purchase.handling.InitializeHandlingNewPremiumPurchasesUseCase
import net.lorrotra.core.push.notifications.usecases.InitializeHandlingAttemptsToChangePushSettingsUseCase

/**
 * A singleton gives one shared instance, but nothing stops execute from running twice, and each
 * call launches a fresh set of all twelve jobs.
 */
@Singleton
class InitializeCoreUseCase @Inject constructor(
    private val updatingParcels: InitializeUpdatingParcelsUseCase,
    private val updatingServerParcels: InitializeUpdatingServerParcelsUseCase,
    private val updatingWebViewParcels: InitializeUpdatingWebViewParcelsUseCase,
    private val detectingPremiumStatus: InitializeDetectingPremiumStatusUseCase,
    private val handlingNewPremiumPurchases: InitializeHandlingNewPremiumPurchasesUseCase,
    private val handlePaywallShownEvents: HandlePaywallShownEventsUseCase,
    private val handlingAttemptsToChangePushSettings: InitializeHandlingAttemptsToChangePushSettingsUseCase,
    private val idsOfRecentlyAddedParcelsStorage: IdsOfRecentlyAddedParcelsStorage,
    private val loadConfigs: LoadConfigsUseCase,
    private val courierChanges: InitializeCourierChangesUseCase,
    private val loadPaywalls: LoadPaywallsUseCase,
    private val shopParsingLogger: ShopParsingLogger,
) {
    fun execute(scope: CoroutineScope) {
        // The order of these launch lines sets only the order of scheduling, so a later job such
        // as loading configs may finish before or after an earlier one.
        scope.launch(Dispatchers.IO) { updatingParcels.execute() }
        scope.launch(Dispatchers.IO) { updatingServerParcels.execute() }
        scope.launch(Dispatchers.IO) { updatingWebViewParcels.execute() }
        scope.launch(Dispatchers.IO) { detectingPremiumStatus.execute() }
        scope.launch(Dispatchers.IO) { handlingNewPremiumPurchases.execute() }
        scope.launch(Dispatchers.IO) { handlePaywallShownEvents.execute() }
        scope.launch(Dispatchers.IO) { handlingAttemptsToChangePushSettings.execute() }
        // Storage init is launched alongside the parcel-updating jobs above rather than before
        // them, so those jobs get no guarantee that it has finished.
        scope.launch(Dispatchers.IO) { idsOfRecentlyAddedParcelsStorage.init() }
        scope.launch(Dispatchers.IO) { loadConfigs.execute() }
        scope.launch(Dispatchers.IO) { courierChanges.execute() }
        scope.launch(Dispatchers.IO) { loadPaywalls.execute() }
        scope.launch(Dispatchers.IO) { shopParsingLogger.init() }
    }
}
