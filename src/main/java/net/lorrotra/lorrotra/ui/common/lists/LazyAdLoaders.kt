/*
 * Both ad networks go through the same LazyAdLoader, which runs a network-specific load lambda.
 * Loaders live in a WeakHashMap keyed by view and reach their view only through a WeakReference. A
 * failure callback from either network clears the loader's flag, so a later bind retries.
 */
package net.lorrotra.lorrotra.ui.common.lists

import android.view.View
import com.adto.mobi.AdtoMobiAdView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Loads the ad of one banner view lazily: ensureAdLoaded loads it the first time, and again only
 * when asked to reload or when the last load failed. A view keeps its loader, so the list holders,
 * which ask for it on every bind, always get the same one.
 */
class LazyAdLoader internal constructor(private val load: (LazyAdLoader) -> Unit) {
    /**
     * True once a load was started and has not failed since; a successful load leaves it true.
     */
    private var requested = false

    fun ensureAdLoaded(reload: Boolean) {
        // Example: the first bind with reload false loads; later binds with false return here; a
        // bind with true loads again.
        if (requested && !reload) return
        requested = true
        load(this)
    }

    internal fun onLoadFailed() {
        requested = false
    }
}

/**
 * Weak keys let a discarded view drop its loader, but the values are held strongly, so a loader
 * must not reference its own view strongly or its entry would never go.
 */
private val loaders = WeakHashMap<View, LazyAdLoader>()

/**
 * The AdMob banner's loader; onLoaded runs after each ad that loads.
 */
fun AdView.admobLazyAdLoader(onLoaded: () -> Unit): LazyAdLoader {
    // Captured weakly for that reason; once the view is collected, the load does nothing.
    val viewRef = WeakReference(this)
    val loader = loaders.getOrPut(this) {
        LazyAdLoader { viewRef.get()?.loadAd(AdRequest.Builder().build()) }
    }
    // The listener stays on the view: onLoaded may hold the view's holder, and so the view, which
    // the map's value must not reach.
    adListener = object : AdListener() {
        override fun onAdLoaded() = onLoaded()
        override fun onAdFailedToLoad(error: LoadAdError) = loader.onLoadFailed()
    }
    return loader
}

/**
 * The adto.mobi banner's loader for bannerId. Another banner id than the loaded one (the theme
 * picks it) counts as not loaded yet.
 */
fun AdtoMobiAdView.adtoLazyAdLoader(bannerId: String): LazyAdLoader {
    val loader = loaders.getOrPut(this) {
        val viewRef = WeakReference(this)
        LazyAdLoader { loader ->
            val adView = viewRef.get() ?: return@LazyAdLoader
            // The listener is set at each load, before loadAd, so failures reach this loader.
            adView.listener = object : AdtoMobiAdView.Listener {
                override fun onAdLoaded() {}
                override fun onAdFailedToLoad() = loader.onLoadFailed()
            }
            adView.loadAd()
        }
    }
    // Example: loaded with banner A, then bound with B: the id is stored and the flag cleared, so
    // the next ensureAdLoaded(false) loads B. A loader made on this same call gets the same
    // treatment, which changes nothing because it has not loaded yet.
    if (this.bannerId != bannerId) {
        this.bannerId = bannerId
        loader.onLoadFailed()
    }
    return loader
}
