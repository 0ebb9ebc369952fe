/*
 * Produces SyncParcelEventsUseCase objects from a NetworkFacade and a ParcelEventStorage; the
 * storage type lives in this package, so it needs no import. create keeps both providers. Each get
 * resolves the network facade and then the event storage, and newInstance builds a fresh use case
 * from them.
 */
package net.lorrotra.core.parcel.event;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.gateways.NetworkFacade;

public final class SyncParcelEventsUseCase_Factory implements Factory<SyncParcelEventsUseCase> {
  private final Provider<NetworkFacade> networkFacadeProvider;

  private final Provider<ParcelEventStorage> parcelEventStorageProvider;

  private SyncParcelEventsUseCase_Factory(Provider<NetworkFacade> networkFacadeProvider,
      Provider<ParcelEventStorage> parcelEventStorageProvider) {
    this.networkFacadeProvider = networkFacadeProvider;
    this.parcelEventStorageProvider = parcelEventStorageProvider;
  }

  @Override
  public SyncParcelEventsUseCase get() {
    // Both providers are queried on every call, so any cached or shared dependency must come from
    // the providers rather than from this factory.
    return newInstance(networkFacadeProvider.get(), parcelEventStorageProvider.get());
  }

  public static SyncParcelEventsUseCase_Factory create(
      Provider<NetworkFacade> networkFacadeProvider,
      Provider<ParcelEventStorage> parcelEventStorageProvider) {
    return new SyncParcelEventsUseCase_Factory(networkFacadeProvider, parcelEventStorageProvider);
  }

  public static SyncParcelEventsUseCase newInstance(NetworkFacade networkFacade,
      ParcelEventStorage parcelEventStorage) {
    return new SyncParcelEventsUseCase(networkFacade, parcelEventStorage);
  }
}
