/*
 * Listener registered by the activity's constructor. On the first context-available callback it
 * marks the activity injected and hands it, as a SignUpActivity, to the component's injector.
 */
package net.lorrotra.lorrotra.ui.screens.signup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class Hilt_SignUpActivity_ContextListener implements OnContextAvailableListener {
  public final Hilt_SignUpActivity activity;

  public Hilt_SignUpActivity_ContextListener(Hilt_SignUpActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Inject the activity's members once, as soon as a context is attached
    if (!activity.injected) {
      // The flag is set before the injector call, so any later callback finds it true and skips
      // injection.
      activity.injected = true;
      ((SignUpActivity_GeneratedInjector) activity.componentManager().generatedComponent())
          .injectSignUpActivity((SignUpActivity) UnsafeCasts.unsafeCast(activity));
    }
  }
}
