/*
 * Runs member injection for an onboarding activity the first time a context becomes available. It
 * checks and sets the activity's injected flag so later callbacks return early. It then fetches
 * the Hilt component from the activity's component manager, casts it to the injector interface and
 * injects the activity cast to Onboarding2Activity.
 */
package net.lorrotra.lorrotra.onboarding2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class ActivityContextListener implements OnContextAvailableListener {
  public final BaseOnboarding2Activity activity;

  public ActivityContextListener(BaseOnboarding2Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (activity.injected) {
      return;
    }
    activity.injected = true;
    Onboarding2Activity_GeneratedInjector injector = ((Onboarding2Activity_GeneratedInjector) activity.componentManager().generatedComponent());
    injector.injectOnboarding2Activity((Onboarding2Activity) UnsafeCasts.unsafeCast(activity));
  }
}
