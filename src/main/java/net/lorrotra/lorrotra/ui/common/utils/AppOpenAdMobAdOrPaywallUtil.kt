/*
 * Sets the app-open ad mode from a configuration flow. initialize starts a collector in the
 * process-wide lifecycle scope, so collection lasts as long as the process does. Each emitted
 * config switches AppOpenAdUtil to off, to an AdMob ad, or to a custom action that routes to the
 * paywall or to the sale popup. Each call to initialize launches one more collector.
 */
package net.lorrotra.lorrotra.ui.common.utils

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.github.terrakok.cicerone.Screen
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import net.lorrotra.core.configs.ad.AppOpenAdConfig
import net.lorrotra.core.configs.ad.GetAppOpenAdConfigUseCase
import net.lorrotra.core.paywall.PaywallType
import net.lorrotra.core.smarty.sale.NotifySmartySalePopupShownUseCase
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.ui.Screens
import ua.com.selmelio.admob.AppOpenAdUtil

@Singleton
class AppOpenAdMobAdOrPaywallUtil @Inject internal constructor(
    private val router: AppRouter,
    private val appOpenAdUtil: AppOpenAdUtil,
    private val getAppOpenAdConfig: GetAppOpenAdConfigUseCase,
    private val notifySmartySalePopupShown: NotifySmartySalePopupShownUseCase
) {

    fun initialize() {
        ProcessLifecycleOwner
            .get()
            .lifecycleScope
            .launch {
                getAppOpenAdConfig
                    .execute()
                    .flowOn(Dispatchers.IO)
                    .collect { config ->
                        handleMode(config)
                    }
            }
    }

    /**
     * Each emission leads to exactly one of AppOpenAdUtil's three mode calls. Paywall and
     * SmartySale both use the custom mode and differ only in the lambda they pass.
     */
    private fun handleMode(config: AppOpenAdConfig) {
        when (config) {
            AppOpenAdConfig.No -> {
                appOpenAdUtil.inactivate()
            }

            AppOpenAdConfig.AdMob -> {
                appOpenAdUtil.useAdMobAd()
            }

            AppOpenAdConfig.Paywall -> {
                // Navigation does not happen here at config time. It happens only when
                // AppOpenAdUtil invokes this lambda.
                appOpenAdUtil.useCustomAd {
                    goToPaywall()
                }
            }

            AppOpenAdConfig.SmartySale -> {
                appOpenAdUtil.useCustomAd {
                    goToSmartyPopup()
                }
            }
        }
    }

    private fun goToPaywall() {
        val screen: Screen = Screens.paywall(PaywallType.AppOpen)
        router.navigateTo(screen)
    }

    /**
     * The popup is reported as shown right after navigation is requested, without waiting for the
     * screen to open.
     */
    private fun goToSmartyPopup() {
        router.navigateTo(Screens.smartyPopup)
        notifySmartySalePopupShown.execute()
    }
}
