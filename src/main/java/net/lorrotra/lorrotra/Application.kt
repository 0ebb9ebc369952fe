/*
 * Runs process start-up once, in onCreate. After Hilt fills the fields, fast set-up calls run in
 * order on the calling thread. Data, subscriptions and premium-dependent consent then start as
 * coroutines in the process lifecycle scope. Core gets that same scope to launch into, and a
 * process observer repeats the app-open actions each time the app comes to the foreground.
 */
package net.lorrotra.lorrotra

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.lorrotra.core.InitializeCoreUseCase
import net.lorrotra.core.app.open.RunAppOpenActionsUseCase
import net.lorrotra.core.gateways.DeviceIdHolder
import net.lorrotra.core.premium.status.usecases.IsPremiumPurchasedUseCase
import net.lorrotra.data.InitializeData
import net.lorrotra.lorrotra.internal.impls.CustomWorkManagerInitializer
import net.lorrotra.lorrotra.subscription.SubscriptionsHelper
import net.lorrotra.lorrotra.ui.ApplicationActivityDecorator
import net.lorrotra.lorrotra.ui.common.utils.AppOpenAdMobAdOrPaywallUtil
import ua.com.selmelio.UserMessagingPlatformUtil

/**
 * Starts what lives as long as the process: WorkManager with the app's worker factories, the
 * activity decorator, app-open ads, the data and the core engines, and the subscriptions SDK.
 */
@HiltAndroidApp
class Application : Hilt_Application() {

    @Inject
    lateinit var customWorkManagerInitializer: CustomWorkManagerInitializer

    @Inject
    lateinit var applicationActivityDecorator: ApplicationActivityDecorator

    @Inject
    lateinit var appOpenAdMobAdOrPaywallUtil: AppOpenAdMobAdOrPaywallUtil

    @Inject
    lateinit var userMessagingPlatformUtil: UserMessagingPlatformUtil

    @Inject
    lateinit var subscriptionsHelper: SubscriptionsHelper

    @Inject
    lateinit var deviceIdHolder: DeviceIdHolder

    @Inject
    lateinit var isPremiumPurchased: IsPremiumPurchasedUseCase

    @Inject
    internal lateinit var initializeData: InitializeData

    @Inject
    lateinit var initializeCore: InitializeCoreUseCase

    @Inject
    lateinit var runAppOpenActions: RunAppOpenActionsUseCase

    /**
     * The process lifecycle is never destroyed, so work launched here lasts as long as the
     * process; its SupervisorJob keeps one failing task from cancelling the others.
     */
    private val processScope get() = ProcessLifecycleOwner.get().lifecycleScope

    override fun onCreate() {
        // Hilt injects the lateinit fields here, so none of them may be touched before this call.
        super.onCreate()
        // Before anything asks WorkManager for its instance.
        customWorkManagerInitializer.initialize()
        applicationActivityDecorator.init()
        appOpenAdMobAdOrPaywallUtil.initialize()
        // Returns at once; the premium check runs in its own coroutine.
        initAdsIfEnabled()

        // Not joined with the next launch, so subscriptions set-up does not wait for this to
        // finish.
        processScope.launch { initializeData.execute() }
        // Failures reported through the callback are only logged; start-up goes on without
        // subscriptions.
        processScope.launch {
            // The device id is there once InitializeData has stored it.
            subscriptionsHelper.initialize(
                apiKey = getString(R.string.adapty_api_key),
                deviceId = deviceIdHolder.deviceId(),
                fallbackPaywallId = null,
            ) { e -> Log.e(TAG, "Subscriptions failed to initialize", e) }
        }
        // Core receives the scope itself rather than being launched here, so its work also lives
        // as long as the process.
        initializeCore.execute(processScope)

        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                // ON_START fires on every return to the foreground, not only the first, so these
                // actions repeat per visit.
                runAppOpenActions.execute(processScope)
            }
        })
    }

    /**
     * Asks for the ad consent, and then starts the ads SDK, unless premium is purchased.
     */
    fun initAdsIfEnabled() {
        processScope.launch {
            // first() reads the status once; buying premium later in the same process does not
            // undo a consent flow already started.
            if (!isPremiumPurchased.execute().first()) {
                userMessagingPlatformUtil.initialize()
            }
        }
    }

    private companion object {
        const val TAG = "Application"
    }
}
