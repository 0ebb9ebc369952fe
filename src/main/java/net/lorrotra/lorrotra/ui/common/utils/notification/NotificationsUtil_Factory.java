/*
 * Builds NotificationsUtil from a single Context provider. get() fetches the context at call time
 * and passes it to newInstance, so every call constructs a new NotificationsUtil around whatever
 * context the provider returns.
 */
package net.lorrotra.lorrotra.ui.common.utils.notification;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationsUtil_Factory implements Factory<NotificationsUtil> {
  private final Provider<Context> contextProvider;

  public NotificationsUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationsUtil get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationsUtil_Factory create(Provider<Context> contextProvider) {
    return new NotificationsUtil_Factory(contextProvider);
  }

  public static NotificationsUtil newInstance(Context context) {
    return new NotificationsUtil(context);
  }
}
