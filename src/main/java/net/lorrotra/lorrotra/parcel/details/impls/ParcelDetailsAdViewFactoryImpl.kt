/*
 * Builds the ad view for the parcel details screen from a ParcelDetailsAdConfig payload. It picks
 * one of two ad-view wrappers, each created once per instance against the activity's lifecycle.
 * Custom ads choose a banner id by the current dark mode, and Google ads use the admob unit id at
 * medium-rectangle size. The returned view is first detached from any earlier parent so the caller
 * can add it again.
 */
package net.lorrotra.lorrotra.parcel.details.impls

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdSize
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import net.lorrotra.core.configs.ad.ParcelDetailsAdConfig
import net.lorrotra.lorrotra.composecommons.utils.ThemingUtil
import net.lorrotra.lorrotra.parcel.details.ParcelDetailsApiKeys
import net.lorrotra.lorrotra.parcel.details.screen.ParcelDetailsScreenAdViewFactory
import ua.com.selmelio.admob.AdViewWrapper2
import ua.com.selmelio.admob.AdtoMobiViewStrategy
import ua.com.selmelio.admob.GoogleAdStrategy

class ParcelDetailsAdViewFactoryImpl @Inject constructor(
    @ActivityContext context: Context,
    private val apiKeys: ParcelDetailsApiKeys,
    private val themingUtil: ThemingUtil
) : ParcelDetailsScreenAdViewFactory {

    /**
     * Both wrappers need the injected context to be a LifecycleOwner, or the cast throws during
     * construction.
     */
    private val bannerAdViewWrapper = AdViewWrapper2.create(
        context as LifecycleOwner,
        AdtoMobiViewStrategy
    )

    private val googleAdViewWrapper = AdViewWrapper2.create(
        context as LifecycleOwner,
        GoogleAdStrategy
    )

    override fun create(context: Context, payload: Any): View {
        // Any other payload type throws ClassCastException. The Smarty and No cases below throw
        // IllegalStateException through error.
        val config = payload as ParcelDetailsAdConfig
        val adView = when (config) {
            is ParcelDetailsAdConfig.CustomAd -> {
                val adConfigs = AdtoMobiViewStrategy.Configs(
                    bannerId = if (themingUtil.darkMode().value) {
                        config.ids.darkBannerId
                    } else {
                        config.ids.lightBannerId
                    }
                )
                bannerAdViewWrapper.adView(context, adConfigs)
            }

            is ParcelDetailsAdConfig.GoogleAd -> {
                val adConfigs =
                    GoogleAdStrategy.Configs(apiKeys.admobAdUnitId(), AdSize.MEDIUM_RECTANGLE)
                googleAdViewWrapper.adView(context, adConfigs)
            }

            is ParcelDetailsAdConfig.Smarty -> error("Smarty ad should be represented as a flow item")
            is ParcelDetailsAdConfig.No -> error("ParcelDetailsAdConfig.No should not be passed as payload")
        }
        // The wrapper's view can still be attached to a previous parent. Removing it avoids the
        // IllegalStateException that ViewGroup.addView throws for a child that already has a
        // parent.
        val parent = adView.parent as? ViewGroup
        parent?.removeView(adView)
        return adView
    }

}
