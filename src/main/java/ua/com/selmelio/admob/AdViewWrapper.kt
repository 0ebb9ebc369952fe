/*
 * Hosts an AdView that is built once the lifecycle reaches Created, and requests ads each time the
 * lifecycle resumes and whenever the caller-supplied consumer invokes the AdRefresher it is given.
 * A private State gates loading: tryToReload sends a request only from WaitingForNewAd and then
 * moves to LoadingAd. The wrapper's own listener sets Fresh when an ad loads and returns to
 * WaitingForNewAd after an impression or a failure.
 */
package ua.com.selmelio.admob

import android.content.Context
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withCreated
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdViewWrapper(
    private val lifecycleOwner: LifecycleOwner,
    private val requireContext: () -> Context,
    private val setup: (AdView) -> Unit,
    private val consumeAttemptsToReloadAd: suspend (AdRefresher) -> Unit
) {
    /**
     * Assigned only in the withCreated block, so requireAdView and tryToReload throw if they are
     * called before the lifecycle reaches Created.
     */
    private lateinit var adView: AdView

    private var state: State = State.WaitingForNewAd

    init {
        lifecycleOwner.lifecycleScope.launch {
            // wait for lifecycle to be at least 'Created' before creating the AdView
            lifecycleOwner.withCreated {
                adView = AdView(requireContext())
                setup(adView)
                // Keeps any listener that setup installed, calling it before AdListenerImpl.
                adView.adListener = AdListenerMerger(adView.adListener, AdListenerImpl())
                state = State.WaitingForNewAd
            }
        }

        lifecycleOwner.lifecycleScope.launch {
            // The block runs on each resume and is cancelled when the lifecycle drops below
            // RESUMED, so the delay, the reload and the consumer restart every time.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // short delay after resume before loading the ad
                delay(700.milliseconds)
                tryToReload("delay after onResume")
                consumeAttemptsToReloadAd(AdRefresher { tryToReload("requested from outside") })
            }
        }
    }

    private fun tryToReload(cause: String) {
        // A resume or outside request while in LoadingAd or Fresh is skipped, so at most one load
        // is in flight and a loaded ad is not replaced before its impression.
        val action = if (state == State.WaitingForNewAd) {
            adView.loadAd(AdRequest.Builder().build())
            state = State.LoadingAd
            "requested"
        } else {
            "skipped"
        }
        Log.e(TAG, "tryToLoadAd(), cause: $cause, ($action}, $state")
    }

    fun requireAdView(): View {
        return adView
    }

    fun interface AdRefresher {
        fun tryToReloadAd()
    }

    private enum class State {
        WaitingForNewAd,
        LoadingAd,
        Fresh;
    }

    private inner class AdListenerImpl : com.google.android.gms.ads.AdListener() {
        override fun onAdClicked() {
        }

        override fun onAdClosed() {
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            Log.e(TAG, "onAdFailedToLoad(), $loadAdError")
            state = State.WaitingForNewAd
        }

        override fun onAdImpression() {
            Log.e(TAG, "onAdImpression()")
            state = State.WaitingForNewAd
        }

        override fun onAdLoaded() {
            Log.e(TAG, "onAdLoaded()")
            state = State.Fresh
        }

        override fun onAdOpened() {
        }

        override fun onAdSwipeGestureClicked() {
        }
    }

    companion object {
        private const val TAG = "AdViewUtil"
    }

}
