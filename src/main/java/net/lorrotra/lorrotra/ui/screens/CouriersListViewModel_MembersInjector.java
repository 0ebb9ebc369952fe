/*
 * Injects the BaseViewModel dependencies into a CouriersListViewModel created elsewhere, following
 * the same ten-step sequence as the confirmation screen's injector. The constructor and create
 * only store providers. injectMembers resolves each provider, passes its value to the matching
 * static setter of BaseViewModel_MembersInjector, and finally calls bindToEvents. The view model
 * must be injected before any of these fields are read, since this class is what sets them.
 */
package net.lorrotra.lorrotra.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.lorrotra.core.AppMeta;
import net.lorrotra.core.gateways.LocalStorage;
import net.lorrotra.core.gateways.NetworkFacade;
import net.lorrotra.core.interactors.CourierUpdatesInteractor;
import net.lorrotra.core.interactors.ParcelInteractor;
import net.lorrotra.lorrotra.ui.AppEvents;
import net.lorrotra.lorrotra.ui.common.BaseViewModel;
import net.lorrotra.lorrotra.ui.common.BaseViewModel_MembersInjector;
import net.lorrotra.lorrotra.ui.common.utils.RestrictionsAlertsHelper;

import ru.terrakok.cicerone.Router;

public final class CouriersListViewModel_MembersInjector implements MembersInjector<CouriersListViewModel> {
  /**
   * Like the other nine fields, this holds a provider rather than a value, so nothing is resolved
   * until injectMembers runs.
   */
  private final Provider<LocalStorage> storageProvider;

  private final Provider<NetworkFacade> facadeProvider;

  private final Provider<ParcelInteractor> parcelInteractorProvider;

  private final Provider<CourierUpdatesInteractor> courierUpdatesInteractorProvider;

  private final Provider<AppEvents> eventsProvider;

  private final Provider<AppMeta> appMetaProvider;

  private final Provider<Router> routerProvider;

  private final Provider<RestrictionsAlertsHelper> restrictionsAlertsHelperProvider;

  private final Provider<BaseViewModel.ToastManager> toastManagerProvider;

  private final Provider<BaseViewModel.ResourcesProvider> resourcesProvider;

  public CouriersListViewModel_MembersInjector(Provider<LocalStorage> storageProvider,
      Provider<NetworkFacade> facadeProvider,
      Provider<ParcelInteractor> parcelInteractorProvider,
      Provider<CourierUpdatesInteractor> courierUpdatesInteractorProvider,
      Provider<AppEvents> eventsProvider, Provider<AppMeta> appMetaProvider,
      Provider<Router> routerProvider,
      Provider<RestrictionsAlertsHelper> restrictionsAlertsHelperProvider,
      Provider<BaseViewModel.ToastManager> toastManagerProvider,
      Provider<BaseViewModel.ResourcesProvider> resourcesProvider) {
    // Stores the providers as given, with no null checks. A null provider would only fail once
    // injectMembers calls get on it.
    this.storageProvider = storageProvider;
    this.facadeProvider = facadeProvider;
    this.parcelInteractorProvider = parcelInteractorProvider;
    this.courierUpdatesInteractorProvider = courierUpdatesInteractorProvider;
    this.eventsProvider = eventsProvider;
    this.appMetaProvider = appMetaProvider;
    this.routerProvider = routerProvider;
    this.restrictionsAlertsHelperProvider = restrictionsAlertsHelperProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Static entry point that returns this class behind the MembersInjector interface. The arguments
   * pass straight to the constructor in the same order.
   */
  public static MembersInjector<CouriersListViewModel> create(
      Provider<LocalStorage> storageProvider, Provider<NetworkFacade> facadeProvider,
      Provider<ParcelInteractor> parcelInteractorProvider,
      Provider<CourierUpdatesInteractor> courierUpdatesInteractorProvider,
      Provider<AppEvents> eventsProvider, Provider<AppMeta> appMetaProvider,
      Provider<Router> routerProvider,
      Provider<RestrictionsAlertsHelper> restrictionsAlertsHelperProvider,
      Provider<BaseViewModel.ToastManager> toastManagerProvider,
      Provider<BaseViewModel.ResourcesProvider> resourcesProvider) {
    return new CouriersListViewModel_MembersInjector(storageProvider, facadeProvider, parcelInteractorProvider, courierUpdatesInteractorProvider, eventsProvider, appMetaProvider, routerProvider, restrictionsAlertsHelperProvider, toastManagerProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(CouriersListViewModel instance) {
    // Each get is evaluated just before its setter. A provider that throws leaves its own field
    // and every later field unassigned, while the earlier ones stay set.
    BaseViewModel_MembersInjector.injectStorage(instance, storageProvider.get());
    BaseViewModel_MembersInjector.injectFacade(instance, facadeProvider.get());
    BaseViewModel_MembersInjector.injectParcelInteractor(instance, parcelInteractorProvider.get());
    BaseViewModel_MembersInjector.injectCourierUpdatesInteractor(instance, courierUpdatesInteractorProvider.get());
    BaseViewModel_MembersInjector.injectEvents(instance, eventsProvider.get());
    BaseViewModel_MembersInjector.injectAppMeta(instance, appMetaProvider.get());
    BaseViewModel_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseViewModel_MembersInjector.injectRestrictionsAlertsHelper(instance, restrictionsAlertsHelperProvider.get());
    BaseViewModel_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourcesProvider(instance, resourcesProvider.get());
    // Placed after the ten assignments so bindToEvents always runs on a fully populated instance.
    // Calling injectMembers again repeats both the assignments and this call.
    BaseViewModel_MembersInjector.injectBindToEvents(instance);
  }
}
