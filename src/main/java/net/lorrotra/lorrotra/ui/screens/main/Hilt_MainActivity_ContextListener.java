/*
 * Injects MainActivity's members as soon as its context becomes available, at most once per
 * activity instance.
 */
package net.lorrotra.lorrotra.ui.screens.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class Hilt_MainActivity_ContextListener implements OnContextAvailableListener {
  /**
   * The activity whose injected flag and component manager this listener uses; Hilt_MainActivity's
   * constructor passes itself here.
   */
  public final Hilt_MainActivity activity;

  public Hilt_MainActivity_ContextListener(Hilt_MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Inject the activity's members once, as soon as a context is attached
    if (!activity.injected) {
      activity.injected = true;
      ((MainActivity_GeneratedInjector) activity.componentManager().generatedComponent())
          .injectMainActivity((MainActivity) UnsafeCasts.unsafeCast(activity));
    }
  }
}
