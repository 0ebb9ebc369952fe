/* Stand-in for Google Mobile Ads (AdMob), which is not served here: it loads no ad. */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import java.util.List;

/** The type of a loaded native ad; none is ever loaded here. */
public abstract class NativeAd {
    public abstract Image getIcon();

    public abstract List<Image> getImages();

    public abstract MediaContent getMediaContent();

    public abstract void destroy();

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface MediaContent {
        Drawable getMainImage();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
