/*
 * Runs a paywall screen for one paywall type: it streams the paywall from a use case into a
 * nullable state flow, replaces that state with updated copies as the user picks products, toggles
 * the trial or starts purchasing, and leaves the screen by a route chosen from the type. Dagger
 * calls the @Inject methods after building the view model, so loading, shown handling, tracking
 * and the wait for a purchase all start at construction with no call from the UI. The nested
 * Factory lets a ViewModelProvider build the view model with a paywall type known only at runtime.
 */
package net.lorrotra.lorrotra.ui.screens.paywall

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import net.lorrotra.core.paywall.GetPaywallUseCase
import net.lorrotra.core.paywall.HandlePaywallShownUseCase
import net.lorrotra.core.paywall.PaywallType
import net.lorrotra.core.paywall.TrackPaywallShownUseCase
import net.lorrotra.core.premium.status.usecases.WaitForPremiumPurchaseUseCase
import net.lorrotra.core.purchase.handling.RequestAttemptToApplyPremiumPurchaseUseCase
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.ui.Screens

import ua.com.selmelio.paywall.AbleToChangeSelectedProduct
import ua.com.selmelio.paywall.AbleToToggle
import ua.com.selmelio.paywall.FailedToLoadPaywall
import ua.com.selmelio.paywall.Paywall1Product
import ua.com.selmelio.paywall.Paywall2
import ua.com.selmelio.paywall.PaywallThatIsWaitingForProducts
import ua.com.selmelio.paywall.PaywallWithProducts
import ua.com.selmelio.paywall.WithPlatformPaywall

class PaywallViewModel @AssistedInject internal constructor(
    @Assisted private val paywallType: PaywallType,
    private val router: AppRouter,
    private val getPaywall: GetPaywallUseCase,
    private val trackPaywallShown: TrackPaywallShownUseCase,
    private val requestAttemptToApplyPremiumPurchase: RequestAttemptToApplyPremiumPurchaseUseCase
) : ViewModel() {

    /**
     * Stays null until the first usable paywall is emitted; each edit method below writes a new
     * copy here.
     */
    val state = MutableStateFlow<WithPlatformPaywall?>(null)

    @Inject
    fun handleShown(handlePaywallShown: HandlePaywallShownUseCase) {
        handlePaywallShown.execute(paywallType)
    }

    @Inject
    fun exitWhenPremiumIsPurchased(waitForPremiumPurchase: WaitForPremiumPurchaseUseCase) {
        // Suspends until a premium purchase is reported, then closes the screen; the coroutine is
        // cancelled with viewModelScope when the view model is cleared.
        viewModelScope.launch {
            waitForPremiumPurchase.execute()
            close()
        }
    }

    @Inject
    fun loadPaywall() {
        viewModelScope.launch {
            // Each emission replaces the previous state, while a failed load closes the screen and
            // leaves the state unchanged.
            getPaywall.execute(paywallType).collect {
                when (it) {
                    is FailedToLoadPaywall -> close()
                    is PaywallThatIsWaitingForProducts -> state.value = it
                    is PaywallWithProducts -> state.value = it
                }
            }
        }
    }

    @Inject
    fun trackPaywallShown() {
        viewModelScope.launch {
            // A second, separate collection of the paywall: first() takes the first
            // WithPlatformPaywall, skipping failures, and stops the flow, so tracking runs at most
            // once; it throws if the flow ends without one.
            val paywall = getPaywall.execute(paywallType)
                .flowOn(Dispatchers.IO)
                .filterIsInstance<WithPlatformPaywall>()
                .first()
            trackPaywallShown.execute(paywall)
        }
    }

    /**
     * Edits derive from the paywall the caller passes, not from the current state, so passing an
     * outdated paywall overwrites newer state.
     */
    fun showPurchasing(paywall: PaywallWithProducts) {
        state.value = paywall.withPurchasing(true)
    }

    fun hidePurchasing(paywall: PaywallWithProducts) {
        state.value = paywall.withPurchasing(false)
    }

    fun selectProduct(paywall: AbleToChangeSelectedProduct, selection: Paywall1Product) {
        state.value = paywall.withSelection(selection)
    }

    fun toggleTrial(paywall: AbleToToggle) {
        state.value = paywall.toggled()
    }

    fun goToTermsOfUse() {
        router.navigateTo(Screens.termsOfUsage)
    }

    fun goToPrivacyPolicy() {
        router.navigateTo(Screens.privacyPolicy)
    }

    /**
     * After onboarding, the main screen replaces the paywall, so going back does not return to it;
     * every other type simply exits.
     */
    fun close() = when (paywallType) {
        PaywallType.Onboarding -> router.replaceScreen(Screens.main)
        PaywallType.Other, PaywallType.AppOpen, PaywallType.Test -> router.exit()
    }

    fun requestAttemptToApplyPremiumPurchase() {
        requestAttemptToApplyPremiumPurchase.execute()
    }

    fun handleProductSelected(paywall: Paywall2.Timeline, productId: String) {
        state.value = paywall.withSelection(productId)
    }

    fun handleAllPlansExpandedChange(paywall: Paywall2.Timeline, newValue: Boolean) {
        state.value = paywall.withAppPlansExpanded(newValue)
    }

    class Factory @AssistedInject constructor(
        @Assisted private val paywallType: PaywallType,
        private val backingFactory: BackingFactory,
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Throws if modelClass cannot hold a PaywallViewModel.
            return modelClass.cast(backingFactory.create(paywallType))!!
        }

        @AssistedFactory
        interface BackingFactory {
            fun create(paywallType: PaywallType): PaywallViewModel
        }

        /**
         * Lets callers get a Factory for a given paywall type.
         */
        @AssistedFactory
        interface Producer {
            fun create(paywallType: PaywallType): Factory
        }
    }
}
