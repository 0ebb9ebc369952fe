/*
 * Fills ExtraFieldValuePickerActivity's members as soon as its context becomes available, through
 * the activity's own component manager and injected flag.
 */
package net.lorrotra.lorrotra.ui.screens.extra.fields;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class Hilt_ExtraFieldValuePickerActivity_ContextListener implements OnContextAvailableListener {
  public final Hilt_ExtraFieldValuePickerActivity activity;

  public Hilt_ExtraFieldValuePickerActivity_ContextListener(Hilt_ExtraFieldValuePickerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Inject the activity's members once, as soon as a context is attached
    if (!activity.injected) {
      // Set before injecting, so a later context callback does not inject again; the cast limits
      // this listener to ExtraFieldValuePickerActivity.
      activity.injected = true;
      ((ExtraFieldValuePickerActivity_GeneratedInjector) activity.componentManager().generatedComponent())
          .injectExtraFieldValuePickerActivity((ExtraFieldValuePickerActivity) UnsafeCasts.unsafeCast(activity));
    }
  }
}
