/*
 * Listener added by Hilt_PaywallActivity's constructor. The first context event fetches the
 * activity component, casts it to PaywallActivity_GeneratedInjector and injects the activity as a
 * PaywallActivity.
 */
package net.lorrotra.lorrotra.ui.screens.paywall;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class Hilt_PaywallActivity_ContextListener implements OnContextAvailableListener {
  public final Hilt_PaywallActivity activity;

  public Hilt_PaywallActivity_ContextListener(Hilt_PaywallActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Inject the activity's members once, as soon as a context is attached
    if (!activity.injected) {
      // The flag goes up before injecting, so repeated context events return without injecting.
      activity.injected = true;
      ((PaywallActivity_GeneratedInjector) activity.componentManager().generatedComponent())
          .injectPaywallActivity((PaywallActivity) UnsafeCasts.unsafeCast(activity));
    }
  }
}
