/*
 * Injects the members of RestorePasswordActivity the first time the activity gets a context;
 * Hilt_RestorePasswordActivity registers it in its constructor.
 */
package net.lorrotra.lorrotra.ui.screens.restore.password.email;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class Hilt_RestorePasswordActivity_ContextListener implements OnContextAvailableListener {
  public final Hilt_RestorePasswordActivity activity;

  public Hilt_RestorePasswordActivity_ContextListener(Hilt_RestorePasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Inject the activity's members once, as soon as a context is attached
    if (!activity.injected) {
      // This flag lives on the activity itself, so any later context callback leaves the injected
      // members untouched.
      activity.injected = true;
      ((RestorePasswordActivity_GeneratedInjector) activity.componentManager().generatedComponent())
          .injectRestorePasswordActivity((RestorePasswordActivity) UnsafeCasts.unsafeCast(activity));
    }
  }
}
