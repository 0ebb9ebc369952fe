/*
 * Listener that the activity registers at construction. When a context becomes available, it
 * injects the activity's members through AuthActivity's injector. The activity's public injected
 * flag makes later context events do nothing.
 */
package net.lorrotra.lorrotra.auth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class Hilt_AuthActivity_ContextListener implements OnContextAvailableListener {
  public final Hilt_AuthActivity activity;

  public Hilt_AuthActivity_ContextListener(Hilt_AuthActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Inject the activity's members once, as soon as a context is attached
    if (!activity.injected) {
      // Set before the injector runs, so a nested callback during injection cannot inject a second
      // time.
      activity.injected = true;
      ((AuthActivity_GeneratedInjector) activity.componentManager().generatedComponent())
          .injectAuthActivity((AuthActivity) UnsafeCasts.unsafeCast(activity));
    }
  }
}
