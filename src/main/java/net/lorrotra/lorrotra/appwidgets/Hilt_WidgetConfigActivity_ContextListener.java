/*
 * Listener that the activity registers at construction. When a context becomes available, it
 * injects the activity's members through WidgetConfigActivityPreferencesImpl's activity injector.
 * The activity's public injected flag makes later context events do nothing.
 */
package net.lorrotra.lorrotra.appwidgets;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class Hilt_WidgetConfigActivity_ContextListener implements OnContextAvailableListener {
  public final Hilt_WidgetConfigActivity activity;

  public Hilt_WidgetConfigActivity_ContextListener(Hilt_WidgetConfigActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Inject the activity's members once, as soon as a context is attached
    if (!activity.injected) {
      // Set before the injector runs, so a nested callback during injection cannot inject a second
      // time.
      activity.injected = true;
      ((WidgetConfigActivity_GeneratedInjector) activity.componentManager().generatedComponent())
          .injectWidgetConfigActivity((WidgetConfigActivity) UnsafeCasts.unsafeCast(activity));
    }
  }
}
