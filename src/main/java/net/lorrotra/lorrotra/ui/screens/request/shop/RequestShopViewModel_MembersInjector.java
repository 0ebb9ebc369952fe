/*
 * Fills the fields of an already constructed RequestShopViewModel. injectMembers asks seven
 * providers for their values and passes each to a BaseViewModel_MembersInjector setter, then calls
 * injectBindToEvents from that class and finally the view model's own init. Because the seven
 * setters run first, the binding step and init both see every field already set. The static
 * injectInit can also be called on its own to run just the init step.
 */
package net.lorrotra.lorrotra.ui.screens.request.shop;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.lorrotra.core.gateways.LocalStorage;
import net.lorrotra.core.gateways.NetworkFacade;
import net.lorrotra.core.parcel.ParcelStorage;
import net.lorrotra.lorrotra.internal.impls.AppRouter;
import net.lorrotra.lorrotra.ui.AppEvents;
import net.lorrotra.lorrotra.ui.common.BaseViewModel;
import net.lorrotra.lorrotra.ui.common.BaseViewModel_MembersInjector;

public final class RequestShopViewModel_MembersInjector implements MembersInjector<RequestShopViewModel> {
  private final Provider<LocalStorage> storageProvider;

  private final Provider<NetworkFacade> facadeProvider;

  private final Provider<AppEvents> eventsProvider;

  private final Provider<AppRouter> routerProvider;

  private final Provider<BaseViewModel.ToastManager> toastManagerProvider;

  private final Provider<BaseViewModel.ResourcesProvider> resourcesProvider;

  private final Provider<ParcelStorage> parcelStorageProvider;

  public RequestShopViewModel_MembersInjector(Provider<LocalStorage> storageProvider,
      Provider<NetworkFacade> facadeProvider, Provider<AppEvents> eventsProvider,
      Provider<AppRouter> routerProvider, Provider<BaseViewModel.ToastManager> toastManagerProvider,
      Provider<BaseViewModel.ResourcesProvider> resourcesProvider,
      Provider<ParcelStorage> parcelStorageProvider) {
    this.storageProvider = storageProvider;
    this.facadeProvider = facadeProvider;
    this.eventsProvider = eventsProvider;
    this.routerProvider = routerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.parcelStorageProvider = parcelStorageProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and only wraps them; nothing is
   * fetched from them until injectMembers runs.
   */
  public static MembersInjector<RequestShopViewModel> create(
      Provider<LocalStorage> storageProvider, Provider<NetworkFacade> facadeProvider,
      Provider<AppEvents> eventsProvider, Provider<AppRouter> routerProvider,
      Provider<BaseViewModel.ToastManager> toastManagerProvider,
      Provider<BaseViewModel.ResourcesProvider> resourcesProvider,
      Provider<ParcelStorage> parcelStorageProvider) {
    return new RequestShopViewModel_MembersInjector(storageProvider, facadeProvider, eventsProvider, routerProvider, toastManagerProvider, resourcesProvider, parcelStorageProvider);
  }

  /**
   * Each provider is queried once per call, so injecting two instances asks every provider twice;
   * whether the instances end up sharing objects depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(RequestShopViewModel instance) {
    BaseViewModel_MembersInjector.injectStorage(instance, storageProvider.get());
    BaseViewModel_MembersInjector.injectFacade(instance, facadeProvider.get());
    BaseViewModel_MembersInjector.injectEvents(instance, eventsProvider.get());
    BaseViewModel_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseViewModel_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourcesProvider(instance, resourcesProvider.get());
    BaseViewModel_MembersInjector.injectParcelStorage(instance, parcelStorageProvider.get());
    // Runs after all seven setters, so anything the binding step reads from the view model is
    // already in place.
    BaseViewModel_MembersInjector.injectBindToEvents(instance);
    // init comes last, after the event binding, so it runs on a fully injected instance.
    injectInit(instance);
  }

  /**
   * Calls init directly on the given instance; calling it twice runs init twice, since nothing
   * here guards against repeats.
   */
  public static void injectInit(RequestShopViewModel instance) {
    instance.init();
  }
}
