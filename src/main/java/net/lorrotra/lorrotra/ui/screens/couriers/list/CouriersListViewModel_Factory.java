/*
 * Builds a fully wired CouriersListViewModel in two stages. First, newInstance passes three
 * constructor dependencies: the couriers search, the get-couriers use case and the routing helper.
 * Then get fills the nine inherited BaseViewModel fields through BaseViewModel_MembersInjector and
 * finishes with injectBindToEvents. The steps after construction follow the same order as
 * CouriersListViewModel_MembersInjector.injectMembers. With the same providers, both paths
 * therefore leave the view model in the same state. The providers are kept from construction
 * onward and queried again on every get call.
 */
package net.lorrotra.lorrotra.ui.screens.couriers.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.lorrotra.core.couriers.usecases.GetCouriersUseCase;
import net.lorrotra.core.gateways.LocalStorage;
import net.lorrotra.core.gateways.NetworkFacade;
import net.lorrotra.core.gateways.ParcelStorage;
import net.lorrotra.core.interactors.CouriersInteractor;
import net.lorrotra.core.interactors.CouriersSearchInteractor;
import net.lorrotra.core.interactors.ParcelInteractor;
import net.lorrotra.lorrotra.internal.impls.AppRouter;
import net.lorrotra.lorrotra.ui.AppEvents;
import net.lorrotra.lorrotra.ui.common.BaseViewModel;
import net.lorrotra.lorrotra.ui.common.BaseViewModel_MembersInjector;
import net.lorrotra.lorrotra.ui.common.utils.RoutingUtil;

/**
 * Each get call constructs a new view model and the factory keeps no reference to it. Reusing an
 * instance is up to whoever holds this factory.
 */
public final class CouriersListViewModel_Factory implements Factory<CouriersListViewModel> {
  /**
   * The first three providers feed the constructor; the other nine feed field injection after
   * construction.
   */
  private final Provider<CouriersSearchInteractor> couriersSearchProvider;

  private final Provider<GetCouriersUseCase> getCouriersProvider;

  private final Provider<RoutingUtil> routingUtilProvider;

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
   * Parameters come in a fixed order: the three constructor dependencies first, then the nine
   * BaseViewModel dependencies. The providers are stored without being called.
   */
  public CouriersListViewModel_Factory(Provider<CouriersSearchInteractor> couriersSearchProvider,
      Provider<GetCouriersUseCase> getCouriersProvider,
      Provider<RoutingUtil> routingUtilProvider, Provider<LocalStorage> storageProvider,
      Provider<NetworkFacade> facadeProvider,
      Provider<ParcelInteractor> parcelInteractorProvider,
      Provider<CouriersInteractor> couriersInteractorProvider, Provider<AppEvents> eventsProvider,
      Provider<AppRouter> routerProvider, Provider<BaseViewModel.ToastManager> toastManagerProvider,
      Provider<BaseViewModel.ResourcesProvider> resourcesProvider,
      Provider<ParcelStorage> parcelStorageProvider) {
    this.couriersSearchProvider = couriersSearchProvider;
    this.getCouriersProvider = getCouriersProvider;
    this.routingUtilProvider = routingUtilProvider;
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
   * Makes twelve get() calls per view model, three before construction and nine after, always in
   * this order. If a provider throws before newInstance, no view model is built. If one throws
   * later, the partly injected instance is dropped and never returned.
   */
  @Override
  public CouriersListViewModel get() {
    CouriersListViewModel instance = newInstance(couriersSearchProvider.get(), getCouriersProvider.get(), routingUtilProvider.get());
    BaseViewModel_MembersInjector.injectStorage(instance, storageProvider.get());
    BaseViewModel_MembersInjector.injectFacade(instance, facadeProvider.get());
    BaseViewModel_MembersInjector.injectParcelInteractor(instance, parcelInteractorProvider.get());
    BaseViewModel_MembersInjector.injectCouriersInteractor(instance, couriersInteractorProvider.get());
    BaseViewModel_MembersInjector.injectEvents(instance, eventsProvider.get());
    BaseViewModel_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseViewModel_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourcesProvider(instance, resourcesProvider.get());
    BaseViewModel_MembersInjector.injectParcelStorage(instance, parcelStorageProvider.get());
    // Runs only after every inherited field is assigned, so the binding step works against a
    // complete instance.
    BaseViewModel_MembersInjector.injectBindToEvents(instance);
    return instance;
  }

  /**
   * Passes all twelve providers to the constructor unchanged, in the same order as the
   * constructor's parameters.
   */
  public static CouriersListViewModel_Factory create(
      Provider<CouriersSearchInteractor> couriersSearchProvider,
      Provider<GetCouriersUseCase> getCouriersProvider,
      Provider<RoutingUtil> routingUtilProvider, Provider<LocalStorage> storageProvider,
      Provider<NetworkFacade> facadeProvider,
      Provider<ParcelInteractor> parcelInteractorProvider,
      Provider<CouriersInteractor> couriersInteractorProvider, Provider<AppEvents> eventsProvider,
      Provider<AppRouter> routerProvider, Provider<BaseViewModel.ToastManager> toastManagerProvider,
      Provider<BaseViewModel.ResourcesProvider> resourcesProvider,
      Provider<ParcelStorage> parcelStorageProvider) {
    return new CouriersListViewModel_Factory(couriersSearchProvider, getCouriersProvider, routingUtilProvider, storageProvider, facadeProvider, parcelInteractorProvider, couriersInteractorProvider, eventsProvider, routerProvider, toastManagerProvider, resourcesProvider, parcelStorageProvider);
  }

  /**
   * Constructs the view model from plain values and injects nothing. An instance made only through
   * this method has none of its BaseViewModel fields set, and injectBindToEvents has not run on
   * it. It needs CouriersListViewModel_MembersInjector, or the rest of get, before use.
   */
  public static CouriersListViewModel newInstance(CouriersSearchInteractor couriersSearch,
      GetCouriersUseCase getCouriers, RoutingUtil routingUtil) {
    return new CouriersListViewModel(couriersSearch, getCouriers, routingUtil);
  }
}
