/*
 * Sets the base view model dependencies on a QrCodeViewModel that already exists. injectMembers
 * takes a value from each of four providers and passes it to BaseViewModel_MembersInjector, then
 * calls injectBindToEvents. These are the same steps and the same order as the member part of
 * QrCodeViewModel_Factory.get(), but nothing is constructed, so the constructor's track number
 * input delegate is not touched.
 */
package net.lorrotra.lorrotra.ui.screens.track.number.qr;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.lorrotra.core.gateways.NetworkFacade;
import net.lorrotra.core.parcel.ParcelStorage;
import net.lorrotra.lorrotra.internal.impls.AppRouter;
import net.lorrotra.lorrotra.ui.AppEvents;
import net.lorrotra.lorrotra.ui.common.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QrCodeViewModel_MembersInjector implements MembersInjector<QrCodeViewModel> {
  private final Provider<NetworkFacade> facadeProvider;

  private final Provider<AppEvents> eventsProvider;

  private final Provider<AppRouter> routerProvider;

  private final Provider<ParcelStorage> parcelStorageProvider;

  private QrCodeViewModel_MembersInjector(Provider<NetworkFacade> facadeProvider,
      Provider<AppEvents> eventsProvider, Provider<AppRouter> routerProvider,
      Provider<ParcelStorage> parcelStorageProvider) {
    this.facadeProvider = facadeProvider;
    this.eventsProvider = eventsProvider;
    this.routerProvider = routerProvider;
    this.parcelStorageProvider = parcelStorageProvider;
  }

  @Override
  public void injectMembers(QrCodeViewModel instance) {
    BaseViewModel_MembersInjector.injectFacade(instance, facadeProvider.get());
    BaseViewModel_MembersInjector.injectEvents(instance, eventsProvider.get());
    BaseViewModel_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseViewModel_MembersInjector.injectParcelStorage(instance, parcelStorageProvider.get());
    // Binding to events comes after the four fields are set, in the same order the factory uses.
    BaseViewModel_MembersInjector.injectBindToEvents(instance);
  }

  // Only stores the providers; each is queried again on every injectMembers call.
  public static MembersInjector<QrCodeViewModel> create(Provider<NetworkFacade> facadeProvider,
      Provider<AppEvents> eventsProvider, Provider<AppRouter> routerProvider,
      Provider<ParcelStorage> parcelStorageProvider) {
    return new QrCodeViewModel_MembersInjector(facadeProvider, eventsProvider, routerProvider, parcelStorageProvider);
  }
}
