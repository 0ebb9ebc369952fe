/*
 * Gives a WidgetSmallReceiver its `parcelStorage` and `findParcels` from the two providers passed
 * to `create`. Every `injectMembers` call fetches a fresh value from each provider, storage first,
 * and assigns it to the matching receiver field through a static helper. The helpers also work on
 * their own when only one field needs setting.
 */
package net.lorrotra.lorrotra.appwidgets.reseivers;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.lorrotra.core.parcel.ParcelStorage;
import net.lorrotra.core.parcel.search.usecases.FindParcelsUseCase;

public final class WidgetSmallReceiver_MembersInjector implements MembersInjector<WidgetSmallReceiver> {
  private final Provider<ParcelStorage> parcelStorageProvider;

  private final Provider<FindParcelsUseCase> findParcelsProvider;

  private WidgetSmallReceiver_MembersInjector(Provider<ParcelStorage> parcelStorageProvider,
      Provider<FindParcelsUseCase> findParcelsProvider) {
    this.parcelStorageProvider = parcelStorageProvider;
    this.findParcelsProvider = findParcelsProvider;
  }

  @Override
  public void injectMembers(WidgetSmallReceiver instance) {
    // Order matters only on failure: if fetching storage throws, the use case field is never
    // written.
    injectParcelStorage(instance, parcelStorageProvider.get());
    injectFindParcels(instance, findParcelsProvider.get());
  }

  public static MembersInjector<WidgetSmallReceiver> create(
      Provider<ParcelStorage> parcelStorageProvider,
      Provider<FindParcelsUseCase> findParcelsProvider) {
    return new WidgetSmallReceiver_MembersInjector(parcelStorageProvider, findParcelsProvider);
  }

  public static void injectParcelStorage(WidgetSmallReceiver instance,
      ParcelStorage parcelStorage) {
    instance.parcelStorage = parcelStorage;
  }

  public static void injectFindParcels(WidgetSmallReceiver instance,
      FindParcelsUseCase findParcels) {
    instance.findParcels = findParcels;
  }
}
