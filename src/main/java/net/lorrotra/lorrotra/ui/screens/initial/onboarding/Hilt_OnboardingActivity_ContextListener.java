/*
 * Injects OnboardingActivity's members once its context is available, through the activity's
 * component manager and injected flag.
 */
package net.lorrotra.lorrotra.ui.screens.initial.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class Hilt_OnboardingActivity_ContextListener implements OnContextAvailableListener {
  public final Hilt_OnboardingActivity activity;

  public Hilt_OnboardingActivity_ContextListener(Hilt_OnboardingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Inject the activity's members once, as soon as a context is attached
    if (!activity.injected) {
      // Set before injecting, so a repeated callback does nothing; the cast ties this listener to
      // OnboardingActivity.
      activity.injected = true;
      ((OnboardingActivity_GeneratedInjector) activity.componentManager().generatedComponent())
          .injectOnboardingActivity((OnboardingActivity) UnsafeCasts.unsafeCast(activity));
    }
  }
}
