/*
 * Creates RemoveParcelIdFromRecentlyAddedUseCase objects from an IdsOfRecentlyAddedParcelsStorage
 * provider held since create. Each get resolves that provider once and builds a new use case
 * through newInstance.
 */
package net.lorrotra.core.parcel.recenlty.added;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoveParcelIdFromRecentlyAddedUseCase_Factory implements Factory<RemoveParcelIdFromRecentlyAddedUseCase> {
  private final Provider<IdsOfRecentlyAddedParcelsStorage> storageProvider;

  private RemoveParcelIdFromRecentlyAddedUseCase_Factory(
      Provider<IdsOfRecentlyAddedParcelsStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public RemoveParcelIdFromRecentlyAddedUseCase get() {
    // This use case and the observing one in this package get the same storage object only when
    // this provider returns it; the factory itself shares nothing.
    return newInstance(storageProvider.get());
  }

  public static RemoveParcelIdFromRecentlyAddedUseCase_Factory create(
      Provider<IdsOfRecentlyAddedParcelsStorage> storageProvider) {
    return new RemoveParcelIdFromRecentlyAddedUseCase_Factory(storageProvider);
  }

  public static RemoveParcelIdFromRecentlyAddedUseCase newInstance(
      IdsOfRecentlyAddedParcelsStorage storage) {
    return new RemoveParcelIdFromRecentlyAddedUseCase(storage);
  }
}
