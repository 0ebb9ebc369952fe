/*
 * Builds QrCodeViewModel instances for injection. get() passes the track number input delegate to
 * the constructor, then pulls four more dependencies and hands each to
 * BaseViewModel_MembersInjector to set on the new instance, finishing with injectBindToEvents. The
 * five providers are stored once and queried again on every get() call, so whether two view models
 * share a dependency depends on each provider's scope.
 */
package net.lorrotra.lorrotra.ui.screens.track.number.qr;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.gateways.NetworkFacade;
import net.lorrotra.core.parcel.ParcelStorage;
import net.lorrotra.lorrotra.internal.impls.AppRouter;
import net.lorrotra.lorrotra.ui.AppEvents;
import net.lorrotra.lorrotra.ui.common.BaseViewModel_MembersInjector;
import net.lorrotra.lorrotra.ui.common.TrackNumberInputDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QrCodeViewModel_Factory implements Factory<QrCodeViewModel> {
  private final Provider<TrackNumberInputDelegate> trackNumberInputDelegateProvider;

  private final Provider<NetworkFacade> facadeProvider;

  private final Provider<AppEvents> eventsProvider;

  private final Provider<AppRouter> routerProvider;

  private final Provider<ParcelStorage> parcelStorageProvider;

  private QrCodeViewModel_Factory(Provider<TrackNumberInputDelegate> trackNumberInputDelegateProvider,
      Provider<NetworkFacade> facadeProvider, Provider<AppEvents> eventsProvider,
      Provider<AppRouter> routerProvider, Provider<ParcelStorage> parcelStorageProvider) {
    this.trackNumberInputDelegateProvider = trackNumberInputDelegateProvider;
    this.facadeProvider = facadeProvider;
    this.eventsProvider = eventsProvider;
    this.routerProvider = routerProvider;
    this.parcelStorageProvider = parcelStorageProvider;
  }

  @Override
  public QrCodeViewModel get() {
    // Only the delegate goes through the constructor; facade, events, router and parcel storage
    // are set afterwards, so they are not yet injected while the constructor runs.
    QrCodeViewModel instance = newInstance(trackNumberInputDelegateProvider.get());
    BaseViewModel_MembersInjector.injectFacade(instance, facadeProvider.get());
    BaseViewModel_MembersInjector.injectEvents(instance, eventsProvider.get());
    BaseViewModel_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseViewModel_MembersInjector.injectParcelStorage(instance, parcelStorageProvider.get());
    // Event binding runs last, after all four base fields are set, so whatever it binds can
    // already reach the facade, events, router and parcel storage.
    BaseViewModel_MembersInjector.injectBindToEvents(instance);
    return instance;
  }

  // Only stores the providers; none of them is queried until get() is called.
  public static QrCodeViewModel_Factory create(
      Provider<TrackNumberInputDelegate> trackNumberInputDelegateProvider,
      Provider<NetworkFacade> facadeProvider, Provider<AppEvents> eventsProvider,
      Provider<AppRouter> routerProvider, Provider<ParcelStorage> parcelStorageProvider) {
    return new QrCodeViewModel_Factory(trackNumberInputDelegateProvider, facadeProvider, eventsProvider, routerProvider, parcelStorageProvider);
  }

  // Constructs without any member injection, so a view model obtained only through this method has
  // its base fields and event binding left unset.
  public static QrCodeViewModel newInstance(TrackNumberInputDelegate trackNumberInputDelegate) {
    return new QrCodeViewModel(trackNumberInputDelegate);
  }
}
