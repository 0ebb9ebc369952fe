/* Stand-in for the com.adto.mobi banner view, whose library is not served here: it loads no ad. */
package com.adto.mobi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A banner that stays empty: each load reports a failure to its listener. */
public final class AdtoMobiAdView extends FrameLayout {
    private String bannerId;
    private Listener listener;

    public AdtoMobiAdView(Context context) {
        super(context);
    }

    public AdtoMobiAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad();
            }
        });
    }

    public interface Listener {
        void onAdLoaded();

        void onAdFailedToLoad();
    }
}
