/*
 * Keeps one lazily created ad view and decides when it may reload. adView() builds the view
 * through the strategy, hands it a StateEventsGateway for reporting load progress, requests the
 * first load and starts a lifecycle coroutine. On each later return to RESUMED, that coroutine
 * waits 700 ms and runs onReadyToReloadAd with an AdRefresher bound to the view. A reload request
 * is sent only in WaitingForNewAd and moves the state to LoadingAd; after that only the gateway's
 * notifications change it.
 */
package ua.com.selmelio.admob

import android.content.Context
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

class AdViewWrapper2<V : View, C>(
  private val lifecycle: Lifecycle,
  private val strategy: Strategy<V, C>,
  private val onReadyToReloadAd: suspend AdRefresher.() -> Unit = { tryToReloadAd() },
) {
  private var adView: V? = null
  private var state: State = State.WaitingForNewAd

  fun adView(context: Context, configs: C): V {
    // Later calls return the cached view and ignore the new context and configs.
    return adView ?: run {
      val adView = strategy.createAdView(context, configs, StateEventsGateway())
      adView
        .also { ensureAdViewUpdates(adView) }
        .also { this.adView = it }
    }
  }

  private fun ensureAdViewUpdates(adView: V) {
    tryToReloadAd(adView)

    // The first resume follows the initial request above, so it is not reloaded again
    var skipResumption = true

    // lifecycle.coroutineScope is cancelled when the lifecycle is destroyed, which ends this
    // resume loop.
    lifecycle.coroutineScope.launch {
      lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        if (skipResumption) {
          skipResumption = false
        } else {
          // If the lifecycle leaves RESUMED during this delay, repeatOnLifecycle cancels the
          // block, so that resume triggers no reload.
          delay(700.milliseconds)

          AdRefresher(adView).onReadyToReloadAd()

          skipResumption = false
        }
      }
    }
  }

  private enum class State {
    WaitingForNewAd, LoadingAd, Fresh
  }

  // Gives the onReadyToReloadAd callback a way to ask for a reload of one bound view without
  // reaching the wrapper's private state.
  inner class AdRefresher(private val adView: V) {
    fun tryToReloadAd() {
      this@AdViewWrapper2.tryToReloadAd(adView)
    }
  }

  private fun tryToReloadAd(adView: V) {
    // Example: after the first request the state is LoadingAd, so a resume-triggered call is
    // skipped until the strategy calls notifyReadyToNewRequest.
    val op = when (state) {
      State.WaitingForNewAd -> {
        strategy.requestAdLoading(adView).also { state = State.LoadingAd }
        "requested"
      }

      else -> {
        "skipped"
      }
    }

    Log.e(TAG, "tryToLoadAd(), ($op}, $state")
  }

  inner class StateEventsGateway {
    fun notifyAdCached() {
      state = State.Fresh
    }

    fun notifyReadyToNewRequest() {
      state = State.WaitingForNewAd
    }
  }

  interface Strategy<V : View, C> {
    fun requestAdLoading(adView: V)
    fun createAdView(
      context: Context,
      configs: C,
      stateEventsGateway: AdViewWrapper2<V, C>.StateEventsGateway,
    ): V
  }

  companion object {
    const val TAG = "AdViewWrapper2"

    fun <V : View, C> create(
      lifecycleOwner: LifecycleOwner,
      strategy: Strategy<V, C>,
      onReadyToReloadAd: suspend AdViewWrapper2<V, C>.AdRefresher.() -> Unit = { tryToReloadAd() },
    ): AdViewWrapper2<V, C> = AdViewWrapper2(
      lifecycle = lifecycleOwner.lifecycle,
      strategy = strategy,
      onReadyToReloadAd = onReadyToReloadAd,
    )
  }
}
