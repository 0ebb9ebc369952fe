/*
 * Builds a CourierNotDefinedViewModel in two stages: the no-argument constructor runs first, then
 * nine dependencies are set one by one through the shared BaseViewModel setters. Each get call
 * reads every provider again, so the view model receives whatever each binding yields at that
 * moment. The sequence ends with injectBindToEvents, which takes no value and runs only after
 * every field has been assigned.
 */
package net.lorrotra.lorrotra.ui.screens.add.parcel;

import dagger.internal.Factory;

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

public final class CourierNotDefinedViewModel_Factory implements Factory<CourierNotDefinedViewModel> {
  /**
   * The nine providers feed the BaseViewModel setters; they are stored as providers rather than
   * values so each get resolves them anew.
   */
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
   * Only stores the providers; nothing is resolved until get is called, so building this factory
   * never triggers construction of any dependency.
   */
  public CourierNotDefinedViewModel_Factory(Provider<LocalStorage> storageProvider,
      Provider<NetworkFacade> facadeProvider, Provider<ParcelInteractor> parcelInteractorProvider,
      Provider<CouriersInteractor> couriersInteractorProvider, Provider<AppEvents> eventsProvider,
      Provider<AppRouter> routerProvider, Provider<BaseViewModel.ToastManager> toastManagerProvider,
      Provider<BaseViewModel.ResourcesProvider> resourcesProvider, Provider<ParcelStorage> parcelStorageProvider) {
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

  @Override
  public CourierNotDefinedViewModel get() {
    // The view model's constructor takes no parameters, so every dependency arrives through the
    // setters below, and until this method returns the instance lacks them.
    CourierNotDefinedViewModel instance = newInstance();
    // The setters run in the same order as the constructor parameters; each .get() may create a
    // fresh object when its binding is unscoped.
    BaseViewModel_MembersInjector.injectStorage(instance, storageProvider.get());
    BaseViewModel_MembersInjector.injectFacade(instance, facadeProvider.get());
    BaseViewModel_MembersInjector.injectParcelInteractor(instance, parcelInteractorProvider.get());
    BaseViewModel_MembersInjector.injectCouriersInteractor(instance, couriersInteractorProvider.get());
    BaseViewModel_MembersInjector.injectEvents(instance, eventsProvider.get());
    BaseViewModel_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseViewModel_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourcesProvider(instance, resourcesProvider.get());
    // Parcel storage is the last field set, so everything injectBindToEvents might read is already
    // in place when it runs.
    BaseViewModel_MembersInjector.injectParcelStorage(instance, parcelStorageProvider.get());
    // Method injection on BaseViewModel; moving it above any setter would run it before that field
    // is assigned.
    BaseViewModel_MembersInjector.injectBindToEvents(instance);
    return instance;
  }

  /**
   * Static entry point equal to the constructor, taking the same nine providers in the same order.
   */
  public static CourierNotDefinedViewModel_Factory create(Provider<LocalStorage> storageProvider,
      Provider<NetworkFacade> facadeProvider, Provider<ParcelInteractor> parcelInteractorProvider,
      Provider<CouriersInteractor> couriersInteractorProvider, Provider<AppEvents> eventsProvider,
      Provider<AppRouter> routerProvider, Provider<BaseViewModel.ToastManager> toastManagerProvider,
      Provider<BaseViewModel.ResourcesProvider> resourcesProvider, Provider<ParcelStorage> parcelStorageProvider) {
    return new CourierNotDefinedViewModel_Factory(storageProvider, facadeProvider, parcelInteractorProvider, couriersInteractorProvider, eventsProvider, routerProvider, toastManagerProvider, resourcesProvider, parcelStorageProvider);
  }

  /**
   * Only constructs the view model; a caller that uses it directly must inject the members itself,
   * for example through CourierNotDefinedViewModel_MembersInjector.
   */
  public static CourierNotDefinedViewModel newInstance() {
    return new CourierNotDefinedViewModel();
  }
}
