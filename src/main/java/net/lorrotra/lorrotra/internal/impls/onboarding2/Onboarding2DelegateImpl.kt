/*
 * Sends onboarding on to the paywall by replacing the current screen through the app router, with
 * the onboarding paywall type.
 */
package net.lorrotra.lorrotra.internal.impls.onboarding2

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.paywall.PaywallType
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.onboarding2.Onboarding2Delegate
import net.lorrotra.lorrotra.ui.Screens

/**
 * Singleton scope means every injection point shares this one delegate.
 */
@Singleton
class Onboarding2DelegateImpl @Inject constructor(
    private val router: AppRouter,
) : Onboarding2Delegate {

    override fun goToPaywall() {
        router.replaceScreen(
            Screens.paywall(paywallType = PaywallType.Onboarding),
        )
    }
}
