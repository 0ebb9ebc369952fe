/*
 * Holds the activity it was built for and acts on the first context event: it fetches the
 * activity's component, casts it to ParcelRouteActivity_GeneratedInjector and injects the activity
 * as a ParcelRouteActivity.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.route;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class Hilt_ParcelRouteActivity_ContextListener implements OnContextAvailableListener {
  public final Hilt_ParcelRouteActivity activity;

  public Hilt_ParcelRouteActivity_ContextListener(Hilt_ParcelRouteActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Inject the activity's members once, as soon as a context is attached
    if (!activity.injected) {
      // Set before the injector runs, so a later context event finds it true and returns.
      activity.injected = true;
      ((ParcelRouteActivity_GeneratedInjector) activity.componentManager().generatedComponent())
          .injectParcelRouteActivity((ParcelRouteActivity) UnsafeCasts.unsafeCast(activity));
    }
  }
}
