/*
 * Provides an AdViewWrapper2 strategy built on the Google Mobile Ads AdView. createAdView builds a
 * sized view for the configured unit id and attaches a listener that reports load outcomes back
 * through the wrapper's StateEventsGateway. requestAdLoading starts a load with a default request.
 * A successful load is reported as a cached ad, while a failed load or a recorded impression is
 * reported as readiness for a new request.
 */
package ua.com.selmelio.admob

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

object GoogleAdStrategy :
    AdViewWrapper2.Strategy<AdView, GoogleAdStrategy.Configs> {

    override fun createAdView(
        context: Context,
        configs: Configs,
        gateway: AdViewWrapper2<AdView, Configs>.StateEventsGateway
    ): AdView = AdView(context)
        .also {
            // Size and unit id are set on the view here, before requestAdLoading ever calls loadAd
            // on it, because the SDK expects both before loading.
            it.setAdSize(configs.adSize)
            it.adUnitId = configs.adUnitId
            it.adListener = AdListenerImpl(gateway)
        }

    override fun requestAdLoading(adView: AdView) {
        adView.loadAd(AdRequest.Builder().build())
    }

    data class Configs(
        val adUnitId: String,
        val adSize: AdSize
    )

    private class AdListenerImpl(
        private val gateway: AdViewWrapper2<AdView, *>.StateEventsGateway
    ) : AdListener() {
        override fun onAdClicked() {
            super.onAdClicked()
        }

        override fun onAdClosed() {
            super.onAdClosed()
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            Log.e("AdViewWrapper2", "onAdFailedToLoad(), $loadAdError")
            gateway.notifyReadyToNewRequest()
        }

        override fun onAdSwipeGestureClicked() {
            super.onAdSwipeGestureClicked()
        }

        /**
         * An impression is treated like a failure, as readiness for another request; only
         * onAdLoaded reports a cached ad.
         */
        override fun onAdImpression() {
            Log.e("AdViewWrapper2", "onAdImpression()")
            gateway.notifyReadyToNewRequest()
        }

        override fun onAdLoaded() {
            Log.e("AdViewWrapper2", "onAdLoaded()")
            gateway.notifyAdCached()
        }

        override fun onAdOpened() {
            super.onAdOpened()
        }
    }
}
