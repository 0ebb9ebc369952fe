package net.lorrotra.lorrotra.internal.impls

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.lorrotra.presentation.commons.RestrictionsAlertsUtil
import net.lorrotra.lorrotra.ui.Screens

@Singleton
class RestrictionsAlertsUtilNavigationImpl @Inject constructor(
    private val router: AppRouter,
) : RestrictionsAlertsUtil.Navigation {
    /**
     * Pushes the paywall screen through the app router.
     */
    override fun goToPaywall() {
        router.navigateTo(Screens.paywall())
    }
}
