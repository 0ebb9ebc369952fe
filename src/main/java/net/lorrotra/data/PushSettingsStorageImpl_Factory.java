/*
 * Produces PushSettingsStorageImpl objects that depend on a StorageValueDelegates instance from
 * another package. The factory holds just a provider for that dependency. get resolves it on each
 * call and hands it to newInstance, which invokes the constructor, so every call yields a new
 * storage object.
 */
package net.lorrotra.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ua.com.selmelio.storage.value.StorageValueDelegates;

public final class PushSettingsStorageImpl_Factory implements Factory<PushSettingsStorageImpl> {
  private final Provider<StorageValueDelegates> storageValueDelegatesProvider;

  public PushSettingsStorageImpl_Factory(
      Provider<StorageValueDelegates> storageValueDelegatesProvider) {
    this.storageValueDelegatesProvider = storageValueDelegatesProvider;
  }

  @Override
  public PushSettingsStorageImpl get() {
    return newInstance(storageValueDelegatesProvider.get());
  }

  public static PushSettingsStorageImpl_Factory create(
      Provider<StorageValueDelegates> storageValueDelegatesProvider) {
    return new PushSettingsStorageImpl_Factory(storageValueDelegatesProvider);
  }

  public static PushSettingsStorageImpl newInstance(StorageValueDelegates storageValueDelegates) {
    return new PushSettingsStorageImpl(storageValueDelegates);
  }
}
