/*
 * Base for the large widget's broadcast receiver that injects its fields before each broadcast
 * reaches the WidgetReceiver logic. onReceive passes the broadcast's context to inject, which
 * looks the component up from that context. inject then injects the instance at most once, using
 * double-checked locking on injectedLock and the volatile injected flag.
 */
package net.lorrotra.lorrotra.appwidgets.reseivers;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import ua.com.selmelio.appwidget.WidgetReceiver;

public abstract class Hilt_WidgetLargeReceiver extends WidgetReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  /**
   * The system makes a new receiver for each broadcast; its fields are set before the broadcast
   * reaches the receiver's code.
   */
  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
    super.onReceive(context, intent);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((WidgetLargeReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
              .injectWidgetLargeReceiver(UnsafeCasts.<WidgetLargeReceiver>unsafeCast(this));
          // Set only after the injector returns, so if injection throws, the next broadcast tries
          // again.
          injected = true;
        }
      }
    }
  }
}
