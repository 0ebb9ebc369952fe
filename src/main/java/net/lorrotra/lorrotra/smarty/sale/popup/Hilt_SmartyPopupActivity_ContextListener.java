/*
 * Performs the Smarty popup activity's one-time member injection when the activity gains a
 * context, using the activity's injected flag to skip any later call.
 */
package net.lorrotra.lorrotra.smarty.sale.popup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class Hilt_SmartyPopupActivity_ContextListener implements OnContextAvailableListener {
  public final Hilt_SmartyPopupActivity activity;

  public Hilt_SmartyPopupActivity_ContextListener(Hilt_SmartyPopupActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Inject the activity's members once, as soon as a context is attached
    if (!activity.injected) {
      // Setting the flag first keeps it set even if injection throws.
      activity.injected = true;
      ((SmartyPopupActivity_GeneratedInjector) activity.componentManager().generatedComponent())
          .injectSmartyPopupActivity((SmartyPopupActivity) UnsafeCasts.unsafeCast(activity));
    }
  }
}
