/*
 * Supplies the AdtoMobi-specific parts of an AdViewWrapper2: it builds an AdtoMobiAdView with the
 * configured banner id and a listener, and starts a load when asked. The listener reports through
 * the wrapper's gateway, calling notifyReadyToNewRequest after both success and failure, so either
 * outcome allows a new request.
 */
package ua.com.selmelio.admob

import android.content.Context
import com.adto.mobi.AdtoMobiAdView

object AdtoMobiViewStrategy : AdViewWrapper2.Strategy<AdtoMobiAdView, AdtoMobiViewStrategy.Configs> {

    override fun createAdView(
        context: Context,
        configs: Configs,
        gateway: AdViewWrapper2<AdtoMobiAdView, Configs>.StateEventsGateway
    ): AdtoMobiAdView {
        return AdtoMobiAdView(context).apply {
            bannerId = configs.bannerId
            listener = ListenerImpl(gateway)
        }
    }

    override fun requestAdLoading(adView: AdtoMobiAdView) {
        adView.loadAd()
    }

    data class Configs(val bannerId: String)
    private class ListenerImpl(
        private val gateway: AdViewWrapper2<AdtoMobiAdView, Configs>.StateEventsGateway
    ) : AdtoMobiAdView.Listener {

        override fun onAdLoaded() {
            gateway.notifyReadyToNewRequest()
        }

        override fun onAdFailedToLoad() {
            gateway.notifyReadyToNewRequest()
        }
    }
}
