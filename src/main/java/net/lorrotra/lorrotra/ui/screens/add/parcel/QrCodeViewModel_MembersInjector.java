/*
 * Fills the inherited BaseViewModel dependencies of a QrCodeViewModel that already exists. The
 * constructor stores nine providers. injectMembers draws one value from each provider and passes
 * it to the matching static setter in BaseViewModel_MembersInjector. Each assignment goes through
 * those BaseViewModel helpers, so nothing specific to QrCodeViewModel is set here. The last call,
 * injectBindToEvents, takes no provider value and runs after all nine setters, so it sees the
 * instance with every inherited dependency assigned.
 */
package net.lorrotra.lorrotra.ui.screens.add.parcel;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.lorrotra.core.gateways.LocalStorage;
import net.lorrotra.core.gateways.NetworkFacade;
import net.lorrotra.core.gateways.ParcelStorage;
import net.lorrotra.core.interactors.CouriersInteractor;
import net.lorrotra.core.interactors.ParcelInteractor;
import net.lorrotra.lorrotra.internal.impls.AppRouter;
import net.lorrotra.lorrotra.ui.AppEvents;
import net.lorrotra.lorrotra.ui.common.BaseViewModel;
import net.lorrotra.lorrotra.ui.common.BaseViewModel_MembersInjector;

/**
 * Holds one provider for each BaseViewModel dependency and reuses the same providers on every
 * injectMembers call. Whether two injected view models share an object or get separate ones
 * depends on how each provider is bound, not on this class.
 */
public final class QrCodeViewModel_MembersInjector implements MembersInjector<QrCodeViewModel> {
  private final Provider<LocalStorage> storageProvider;

  private final Provider<NetworkFacade> facadeProvider;

  private final Provider<ParcelInteractor> parcelInteractorProvider;

  private final Provider<CouriersInteractor> couriersInteractorProvider;

  private final Provider<AppEvents> eventsProvider;

  private final Provider<AppRouter> routerProvider;

  private final Provider<BaseViewModel.ToastManager> toastManagerProvider;

  private final Provider<BaseViewModel.ResourcesProvider> resourcesProvider;

  private final Provider<ParcelStorage> parcelStorageProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs. No provider is checked for null here; a null one fails with a NullPointerException only
   * when injection reaches its get() call.
   */
  public QrCodeViewModel_MembersInjector(Provider<LocalStorage> storageProvider,
      Provider<NetworkFacade> facadeProvider, Provider<ParcelInteractor> parcelInteractorProvider,
      Provider<CouriersInteractor> couriersInteractorProvider, Provider<AppEvents> eventsProvider,
      Provider<AppRouter> routerProvider, Provider<BaseViewModel.ToastManager> toastManagerProvider,
      Provider<BaseViewModel.ResourcesProvider> resourcesProvider,
      Provider<ParcelStorage> parcelStorageProvider) {
    this.storageProvider = storageProvider;
    this.facadeProvider = facadeProvider;
    this.parcelInteractorProvider = parcelInteractorProvider;
    this.couriersInteractorProvider = couriersInteractorProvider;
    this.eventsProvider = eventsProvider;
    this.routerProvider = routerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.parcelStorageProvider = parcelStorageProvider;
  }

  /**
   * Returns a new injector on each call and passes the nine providers to the constructor in the
   * same order. Each parameter has a distinct generic type, so arguments passed in the wrong order
   * do not compile.
   */
  public static MembersInjector<QrCodeViewModel> create(Provider<LocalStorage> storageProvider,
      Provider<NetworkFacade> facadeProvider, Provider<ParcelInteractor> parcelInteractorProvider,
      Provider<CouriersInteractor> couriersInteractorProvider, Provider<AppEvents> eventsProvider,
      Provider<AppRouter> routerProvider, Provider<BaseViewModel.ToastManager> toastManagerProvider,
      Provider<BaseViewModel.ResourcesProvider> resourcesProvider,
      Provider<ParcelStorage> parcelStorageProvider) {
    return new QrCodeViewModel_MembersInjector(storageProvider, facadeProvider, parcelInteractorProvider, couriersInteractorProvider, eventsProvider, routerProvider, toastManagerProvider, resourcesProvider, parcelStorageProvider);
  }

  /**
   * Calls get() once per provider per injection, in field order. If a provider throws, the fields
   * after it stay unassigned and injectBindToEvents is never reached, so a failed injection leaves
   * a partly wired view model.
   */
  @Override
  public void injectMembers(QrCodeViewModel instance) {
    BaseViewModel_MembersInjector.injectStorage(instance, storageProvider.get());
    BaseViewModel_MembersInjector.injectFacade(instance, facadeProvider.get());
    BaseViewModel_MembersInjector.injectParcelInteractor(instance, parcelInteractorProvider.get());
    BaseViewModel_MembersInjector.injectCouriersInteractor(instance, couriersInteractorProvider.get());
    BaseViewModel_MembersInjector.injectEvents(instance, eventsProvider.get());
    BaseViewModel_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseViewModel_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourcesProvider(instance, resourcesProvider.get());
    BaseViewModel_MembersInjector.injectParcelStorage(instance, parcelStorageProvider.get());
    // Placed after every setter so the binding step sees the events, router and the other seven
    // dependencies already assigned on the instance.
    BaseViewModel_MembersInjector.injectBindToEvents(instance);
  }
}
