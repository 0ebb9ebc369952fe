/*
 * Sizes AdMob banner views and attaches them to a layout, using either a given AdSize or an
 * anchored adaptive size worked out from the screen width in dp.
 */
package net.lorrotra.lorrotra.ui.common.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.FrameLayout
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

private fun adSize(context: Context): AdSize {
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = windowManager.defaultDisplay
    val outMetrics = DisplayMetrics()
    display.getMetrics(outMetrics)

    val screenWidthPixels = outMetrics.widthPixels
    val density = outMetrics.density

    // Dividing pixels by density gives dp, and the result is truncated: 1080 px at density 2.625
    // is 411.43, which becomes 411.
    val adWidth = (screenWidthPixels / density).toInt()

    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
}

fun AdView.adSizeToAdaptiveByScreenWidth() {
    adSize = adSize(context)
}

fun FrameLayout.addAdView(adSize: AdSize?, adUnitId: String): AdView {
    val adView = AdView(context)
    adView.adUnitId = adUnitId
    // A null size selects the adaptive width. The view is added to this layout and returned
    // without any load call.
    if (adSize == null) {
        adView.adSizeToAdaptiveByScreenWidth()
    } else {
        adView.adSize = adSize
    }
    addView(adView)
    return adView
}
