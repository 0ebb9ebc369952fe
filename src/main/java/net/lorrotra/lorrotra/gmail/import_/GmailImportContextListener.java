/*
 * Connects the activity's context-available event to member injection by casting the activity's
 * component to GmailImportActivity_GeneratedInjector and injecting the activity itself.
 */
package net.lorrotra.lorrotra.gmail.import_;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class GmailImportContextListener implements OnContextAvailableListener {
  public final GmailImportBaseActivity activity;

  public GmailImportContextListener(GmailImportBaseActivity activity) {
    this.activity = activity;
  }

  // Injects the activity's members once, as soon as a context is available.
  @Override
  public final void onContextAvailable(Context context) {
    // The flag is set before injecting, so a later context-available event skips injection, and
    // the flag stays true even if injection throws; the cast below requires the activity to
    // actually be a GmailImportActivity.
    if (!activity.injected) {
      activity.injected = true;
      ((GmailImportActivity_GeneratedInjector) activity.componentManager().generatedComponent())
          .injectGmailImportActivity((GmailImportActivity) UnsafeCasts.unsafeCast(activity));
    }
  }
}
