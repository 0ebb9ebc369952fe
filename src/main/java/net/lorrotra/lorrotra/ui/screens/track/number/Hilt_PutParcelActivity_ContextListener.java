/*
 * Listener that PutParcelActivity's base registers at construction. On the first context-available
 * callback it sets the injected flag and passes the activity, as a PutParcelActivity, to the
 * component's injector.
 */
package net.lorrotra.lorrotra.ui.screens.track.number;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class Hilt_PutParcelActivity_ContextListener implements OnContextAvailableListener {
  public final Hilt_PutParcelActivity activity;

  public Hilt_PutParcelActivity_ContextListener(Hilt_PutParcelActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Inject the activity's members once, as soon as a context is attached
    if (!activity.injected) {
      // The flag is set ahead of the injector call, so any later callback sees true and does
      // nothing.
      activity.injected = true;
      ((PutParcelActivity_GeneratedInjector) activity.componentManager().generatedComponent())
          .injectPutParcelActivity((PutParcelActivity) UnsafeCasts.unsafeCast(activity));
    }
  }
}
