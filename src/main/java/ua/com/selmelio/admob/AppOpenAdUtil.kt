/*
 * Shows an AdMob app open ad when the app returns to the foreground on an activity marked with
 * AppOpenAdFriendlyActivityMarker. Activity lifecycle callbacks record the latest started
 * activity, and a coroutine on ProcessLifecycleOwner acts on each STARTED transition according to
 * one shared state value. That state is either a non-AdMob mode (inactive, or a caller-supplied
 * custom ad) or the AdMob cycle Idle, Loading, AdToShow, Showing, which the load and full-screen
 * callbacks advance. Callers switch modes with inactivate, useCustomAd and useAdMobAd.
 */
package ua.com.selmelio.admob

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evviren.ad.AppOpenAdFriendlyActivityMarker
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.Duration

@Singleton
class AppOpenAdUtil @Inject constructor(application: Application, private val config: Config) {

    companion object {
        private const val LOGGING_ENABLED = false
        private const val TAG = "AppOpenAdUtil"

        fun log(message: String) {
            if (LOGGING_ENABLED) {
                Log.d(TAG, message)
            }
        }
    }

    /**
     * Target activity for loads and shows; it is not updated while an ad is showing.
     */
    private var currentActivity: Activity? = null
    /**
     * Starts Inactive, so nothing is loaded or shown until a caller picks a mode.
     */
    private var state: State = NonAdMobState.Inactive

    init {
        application.registerActivityLifecycleCallbacks(ActivityLifecycleCallbacksImpl())

        ensureImpressions(ProcessLifecycleOwner.get())
    }

    private fun ensureImpressions(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycleScope.launch {
            // The block runs again each time the process lifecycle reaches STARTED, which is how
            // every return to the foreground is caught.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                log("App Started, currentActivity: ${currentActivity?.localClassName}, state: $state")
                val activity = currentActivity
                if (activity is AppOpenAdFriendlyActivityMarker) {
                    processAppStartedOnAdFriendlyActivity(activity)
                }
            }
        }
    }

    private fun processAppStartedOnAdFriendlyActivity(activity: Activity) {
        val currentState = state
        when (currentState) {
            is AdMobState.Idle -> {
                tryToLoadAdMobAd(activity)
            }

            is AdMobState.AdToShow -> {
                // An ad that is no longer fresh is not shown; a replacement is requested instead
                // and shown on a later foreground event.
                if (currentState.isAdFresh()) {
                    show(activity, currentState.ad)
                } else {
                    tryToLoadAdMobAd(activity)
                }
            }

            is NonAdMobState.OverriddenByCustomAd -> {
                currentState.show(activity)
            }

            is NonAdMobState.Inactive,
            is AdMobState.Loading,
            is AdMobState.Showing -> {
                // No op
            }
        }
    }

    private fun tryToLoadAdMobAd(activity: Activity) {
        // Only acts in AdMob mode, so callbacks arriving after inactivate or useCustomAd do not
        // restart loading. Setting Loading first makes a foreground event during the request a
        // no-op instead of a second request.
        if (state is AdMobState) {
            state = AdMobState.Loading

            val adRequest = AdRequest.Builder().build()
            AppOpenAd.load(
                activity,
                config.adUnitId,
                adRequest,
                AppOpenAdLoadCallbackImpl()
            )
        }
    }

    private fun show(activity: Activity, ad: AppOpenAd) {
        // Showing stops the lifecycle callbacks from replacing currentActivity until the ad is
        // dismissed or fails to show.
        state = AdMobState.Showing
        ad.fullScreenContentCallback = FullScreenContentCallbackImpl(activity)
        ad.show(activity)
    }

    fun inactivate() {
        state = NonAdMobState.Inactive
    }

    fun useCustomAd(show: (Activity) -> Unit) {
        state = NonAdMobState.OverriddenByCustomAd(show)
    }

    fun useAdMobAd() {
        // Does nothing when AdMob mode is already active, so repeated calls neither restart an
        // in-progress load nor drop a loaded ad.
        if (state is NonAdMobState) {
            state = AdMobState.Idle

            currentActivity?.let { tryToLoadAdMobAd(it) }
        }
    }

    private inner class ActivityLifecycleCallbacksImpl : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // No op
        }

        override fun onActivityStarted(activity: Activity) {
            log("onActivityStarted(), activity: $activity, state: $state")
            if (state != AdMobState.Showing) {
                currentActivity = activity
            }
        }

        override fun onActivityResumed(activity: Activity) {
            // No op
        }

        override fun onActivityPaused(activity: Activity) {
            // No op
        }

        override fun onActivityStopped(activity: Activity) {
            // No op
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            // No op
        }

        override fun onActivityDestroyed(activity: Activity) {
            // No op
        }
    }

    private inner class AppOpenAdLoadCallbackImpl : AppOpenAd.AppOpenAdLoadCallback() {
        override fun onAdLoaded(ad: AppOpenAd) {
            // The mode may have been switched while the request was in flight; then the loaded ad
            // is ignored and the non-AdMob state kept.
            if (state is AdMobState) {
                state = AdMobState.AdToShow(ad)
            }
            log("onAdLoaded()")
        }

        override fun onAdFailedToLoad(error: LoadAdError) {
            if (state is AdMobState) {
                // Back to Idle so the next foreground event retries the load.
                state = AdMobState.Idle
            }
            log("onAdFailedToLoad(), error: $error")
        }
    }

    private inner class FullScreenContentCallbackImpl(
        private val activity: Activity
    ) : FullScreenContentCallback() {

        override fun onAdDismissedFullScreenContent() {
            log("onAdDismissedFullScreenContent()")
            // A replacement is requested right away, so the next foreground event finds an ad
            // ready or already loading.
            tryToLoadAdMobAd(activity)
        }

        override fun onAdFailedToShowFullScreenContent(error: AdError) {
            log("onAdFailedToShowFullScreenContent(), error: $error")
            tryToLoadAdMobAd(activity)
        }
    }

    interface Config {
        val adUnitId: String
    }

    private sealed class State

    private sealed class NonAdMobState : State() {
        data object Inactive : NonAdMobState()
        /**
         * The stored function is called on each foreground event on a friendly activity for as
         * long as this mode lasts; calling it does not change the state.
         */
        data class OverriddenByCustomAd(val show: (Activity) -> Unit) : NonAdMobState()
    }

    private sealed class AdMobState : State() {
        data object Idle : AdMobState()
        data object Loading : AdMobState()
        data class AdToShow(val ad: AppOpenAd) : AdMobState() {
            private val loadedAt: DateTime = DateTime.now()

            /**
             * Fresh means strictly under four hours since this state was created: checked 3 h 59
             * min after loading the ad is shown, checked exactly 4 h after it is reloaded instead.
             */
            fun isAdFresh(): Boolean =
                Duration(loadedAt, DateTime.now()).isShorterThan(Duration.standardHours(4))
        }

        data object Showing : AdMobState()
    }
}
