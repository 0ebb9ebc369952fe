/*
 * Fans each AdListener callback out to two listeners, calling first before second and skipping
 * either one when it is null, so an existing listener can be kept while another is added.
 */
package ua.com.selmelio.admob

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdListenerMerger(private val first: AdListener?, private val second: AdListener?) : AdListener() {
    override fun onAdClicked() {
        first?.onAdClicked()
        second?.onAdClicked()
    }

    override fun onAdClosed() {
        first?.onAdClosed()
        second?.onAdClosed()
    }

    /**
     * The same LoadAdError object is passed to both listeners.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        first?.onAdFailedToLoad(loadAdError)
        second?.onAdFailedToLoad(loadAdError)
    }

    override fun onAdImpression() {
        first?.onAdImpression()
        second?.onAdImpression()
    }

    override fun onAdLoaded() {
        first?.onAdLoaded()
        second?.onAdLoaded()
    }

    override fun onAdOpened() {
        first?.onAdOpened()
        second?.onAdOpened()
    }

    override fun onAdSwipeGestureClicked() {
        first?.onAdSwipeGestureClicked()
        second?.onAdSwipeGestureClicked()
    }
}
