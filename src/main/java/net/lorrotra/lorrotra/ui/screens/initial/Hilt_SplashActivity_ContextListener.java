package net.lorrotra.lorrotra.ui.screens.initial;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class Hilt_SplashActivity_ContextListener implements OnContextAvailableListener {
  public final Hilt_SplashActivity activity;

  public Hilt_SplashActivity_ContextListener(Hilt_SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Inject the activity's members once, as soon as a context is attached
    if (!activity.injected) {
      // Set before injecting, so a repeated callback is ignored; the cast ties this listener to
      // SplashActivity.
      activity.injected = true;
      ((SplashActivity_GeneratedInjector) activity.componentManager().generatedComponent())
          .injectSplashActivity((SplashActivity) UnsafeCasts.unsafeCast(activity));
    }
  }
}
