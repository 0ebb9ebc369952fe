/*
 * Assigns an AppNotificationsUtil and a TryToSyncPushTokenUseCase to a
 * FirebaseMessagingServiceImpl by writing its fields directly. create stores two providers.
 * injectMembers asks each provider for a value when it is called and passes that value to the
 * matching static setter, and either setter can also be called on its own.
 */
package net.lorrotra.lorrotra.services;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.lorrotra.core.push.notifications.usecases.TryToSyncPushTokenUseCase;
import net.lorrotra.lorrotra.ui.common.utils.AppNotificationsUtil;

public final class FirebaseMessagingServiceImpl_MembersInjector implements MembersInjector<FirebaseMessagingServiceImpl> {
  private final Provider<AppNotificationsUtil> appNotificationsUtilProvider;

  private final Provider<TryToSyncPushTokenUseCase> tryToSyncPushTokenProvider;

  /**
   * Private, so instances come only from create.
   */
  private FirebaseMessagingServiceImpl_MembersInjector(
      Provider<AppNotificationsUtil> appNotificationsUtilProvider,
      Provider<TryToSyncPushTokenUseCase> tryToSyncPushTokenProvider) {
    this.appNotificationsUtilProvider = appNotificationsUtilProvider;
    this.tryToSyncPushTokenProvider = tryToSyncPushTokenProvider;
  }

  @Override
  public void injectMembers(FirebaseMessagingServiceImpl instance) {
    // Each call asks both providers again rather than reusing a value held here. The notification
    // util field is set before the sync use case field.
    injectAppNotificationsUtil(instance, appNotificationsUtilProvider.get());
    injectTryToSyncPushToken(instance, tryToSyncPushTokenProvider.get());
  }

  public static MembersInjector<FirebaseMessagingServiceImpl> create(
      Provider<AppNotificationsUtil> appNotificationsUtilProvider,
      Provider<TryToSyncPushTokenUseCase> tryToSyncPushTokenProvider) {
    return new FirebaseMessagingServiceImpl_MembersInjector(appNotificationsUtilProvider, tryToSyncPushTokenProvider);
  }

  public static void injectAppNotificationsUtil(FirebaseMessagingServiceImpl instance,
      AppNotificationsUtil appNotificationsUtil) {
    // This is a plain field write, so the target field cannot be private. A null argument is
    // stored as it is.
    instance.appNotificationsUtil = appNotificationsUtil;
  }

  public static void injectTryToSyncPushToken(FirebaseMessagingServiceImpl instance,
      TryToSyncPushTokenUseCase tryToSyncPushToken) {
    instance.tryToSyncPushToken = tryToSyncPushToken;
  }
}
