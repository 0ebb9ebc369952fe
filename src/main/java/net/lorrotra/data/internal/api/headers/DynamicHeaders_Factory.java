/*
 * Dagger factory for DynamicHeaders: it stores a provider of StorageValueDelegates, and on each
 * get it resolves that provider and constructs a new DynamicHeaders with the result through
 * newInstance.
 */
package net.lorrotra.data.internal.api.headers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ua.com.selmelio.storage.value.StorageValueDelegates;

public final class DynamicHeaders_Factory implements Factory<DynamicHeaders> {
  private final Provider<StorageValueDelegates> storageValueDelegatesProvider;

  private DynamicHeaders_Factory(
      Provider<StorageValueDelegates> storageValueDelegatesProvider) {
    this.storageValueDelegatesProvider = storageValueDelegatesProvider;
  }

  @Override
  public DynamicHeaders get() {
    return newInstance(storageValueDelegatesProvider.get());
  }

  public static DynamicHeaders_Factory create(
      Provider<StorageValueDelegates> storageValueDelegatesProvider) {
    return new DynamicHeaders_Factory(storageValueDelegatesProvider);
  }

  /**
   * Used by get and by any caller that constructs DynamicHeaders directly, so the constructor call
   * lives in one place.
   */
  public static DynamicHeaders newInstance(StorageValueDelegates storageValueDelegates) {
    return new DynamicHeaders(storageValueDelegates);
  }
}
