/*
 * Supplies UserConsentsStorageImpl objects built on a UserMessagingPlatformUtil. create stores the
 * util provider; each get resolves it and hands the util to newInstance, which constructs a new
 * storage object.
 */
package net.lorrotra.lorrotra.internal.impls;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ua.com.selmelio.UserMessagingPlatformUtil;

public final class UserConsentsStorageImpl_Factory implements Factory<UserConsentsStorageImpl> {
  private final Provider<UserMessagingPlatformUtil> userMessagingPlatformUtilProvider;

  private UserConsentsStorageImpl_Factory(
      Provider<UserMessagingPlatformUtil> userMessagingPlatformUtilProvider) {
    this.userMessagingPlatformUtilProvider = userMessagingPlatformUtilProvider;
  }

  @Override
  public UserConsentsStorageImpl get() {
    // Resolution happens on each call rather than at create time, so the util used always reflects
    // what the provider returns when the storage is requested.
    return newInstance(userMessagingPlatformUtilProvider.get());
  }

  public static UserConsentsStorageImpl_Factory create(
      Provider<UserMessagingPlatformUtil> userMessagingPlatformUtilProvider) {
    return new UserConsentsStorageImpl_Factory(userMessagingPlatformUtilProvider);
  }

  public static UserConsentsStorageImpl newInstance(
      UserMessagingPlatformUtil userMessagingPlatformUtil) {
    return new UserConsentsStorageImpl(userMessagingPlatformUtil);
  }
}
