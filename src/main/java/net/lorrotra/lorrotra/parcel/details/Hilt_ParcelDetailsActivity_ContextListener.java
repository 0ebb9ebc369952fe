/*
 * Listener registered by Hilt_ParcelDetailsActivity's constructor. When the activity's context
 * becomes available, it performs member injection by casting the component to
 * ParcelDetailsActivity_GeneratedInjector.
 */
package net.lorrotra.lorrotra.parcel.details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class Hilt_ParcelDetailsActivity_ContextListener implements OnContextAvailableListener {
  public final Hilt_ParcelDetailsActivity activity;

  public Hilt_ParcelDetailsActivity_ContextListener(Hilt_ParcelDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Inject the activity's members once, as soon as a context is attached
    if (!activity.injected) {
      // The flag is set before injecting, so later context callbacks skip injection, and a failed
      // injection is not retried.
      activity.injected = true;
      ((ParcelDetailsActivity_GeneratedInjector) activity.componentManager().generatedComponent())
          .injectParcelDetailsActivity((ParcelDetailsActivity) UnsafeCasts.unsafeCast(activity));
    }
  }
}
