/*
 * Loads and caches one Google Mobile Ads banner per Key, built with the application context.
 * ensureLoading starts a load only for a key with no state. The ad listener then records Loaded
 * and calls the listener stored for that key, or resets the key to No on failure.
 * setOnAdViewReadyListener calls back at once for a key that is already loaded and otherwise
 * stores the listener for the load to use. ensureAttached moves a loaded view into a given
 * container and can request a fresh ad into the same view.
 */
package ua.com.selmelio.admob

import android.app.Application
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdViewsUtil @Inject constructor(
   private val application: Application,
) {
  private val states = mutableMapOf<Key, State>()

  /**
   * At most one listener per key, and a later registration replaces the earlier one. A stored
   * listener is never removed, so each later successful load of that view, such as one from
   * ensureAttached, calls it again.
   */
  private val callbacks = mutableMapOf<Key, OnAdViewReady>()

  fun setOnAdViewReadyListener(key: Key, onAdViewReady: OnAdViewReady) {
    // An already loaded key gets its callback immediately, and the listener is not stored.
    state(key).let { state ->
      if (state is State.Loaded) {
        onAdViewReady.onAdViewReady(state.adView)
      } else {
        callbacks[key] = onAdViewReady
      }
    }
  }

  private fun state(key: Key): State {
    return states.getOrDefault(key, State.No)
  }

  fun ensureLoading(key: Key) {
    // Only a key with no state starts loading. A failed first load puts the key back to no state,
    // so a later call starts loading again.
    if (state(key) == State.No) {
      loadAd(key)
    }
  }

  private fun loadAd(key: Key) {
    states[key] = State.Loading

    val adView = AdView(application)

    // Full-width banner, 100dp tall
    adView.setAdSize(AdSize(AdSize.FULL_WIDTH, 100))

    adView.adUnitId = application.getString(key.adUnitIdResId)

    adView.adListener = AdListenerImpl(
      onAdFailed = {
        if (states[key] == State.Loading) {
          states[key] = State.No
        }
      },
    ) {
      states[key] = State.Loaded(adView)

      callbacks[key]?.onAdViewReady(adView)
    }

    adView.loadAd(AdRequest.Builder().build())
  }

  fun isAdViewReady(key: Key): Boolean {
    return states[key] is State.Loaded
  }

  fun ensureAttached(key: Key, viewGroup: ViewGroup, shouldReloadAd: Boolean) {
    // Precondition: isAdViewReady(key) is true; otherwise this cast throws.
    val adView = (states[key] as State.Loaded).adView

    if (adView.parent != viewGroup) {
      (adView.parent as? ViewGroup)?.removeView(adView)

      viewGroup.addView(adView)
    }

    if (shouldReloadAd) {
      adView.loadAd(AdRequest.Builder().build())
    }
  }

  sealed class State {
    data object Loading : State()
    data object No : State()
    class Loaded(val adView: AdView) : State()
  }

  /**
   * Keys are compared by both fields, so the same identifier with a different ad unit resource is
   * a separate entry.
   */
  data class Key(val identifier: String, @StringRes val adUnitIdResId: Int)

  interface OnAdViewReady {
    fun onAdViewReady(adView: AdView)
  }

  /**
   * Only load success and load failure are forwarded; every other ad event is ignored.
   */
  private class AdListenerImpl(val onAdFailed: () -> Unit, val onAdLoaded: () -> Unit) :
    AdListener() {
    override fun onAdClicked() = Unit

    override fun onAdClosed() = Unit

    override fun onAdFailedToLoad(loadAdError: LoadAdError) = onAdFailed.invoke()

    override fun onAdImpression() = Unit

    override fun onAdOpened() = Unit

    override fun onAdSwipeGestureClicked() = Unit

    override fun onAdLoaded() {
      onAdLoaded.invoke()
    }
  }
}
