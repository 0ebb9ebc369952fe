/*
 * Builds a fully wired ShowPageViewModel on demand for the dependency graph. create wraps eleven
 * providers in a factory. Each get() call constructs the view model through newInstance with a
 * DeviceIdHolder. It then passes ten more dependencies to BaseViewModel_MembersInjector setters
 * and ends with injectBindToEvents. Apart from the constructor dependency, the steps match those
 * used for the other view models in this package.
 */
package net.lorrotra.lorrotra.ui.screens.auto.tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.lorrotra.core.AppMeta;
import net.lorrotra.core.gateways.DeviceIdHolder;
import net.lorrotra.core.gateways.LocalStorage;
import net.lorrotra.core.gateways.NetworkFacade;
import net.lorrotra.core.interactors.CourierUpdatesInteractor;
import net.lorrotra.core.interactors.ParcelInteractor;
import net.lorrotra.lorrotra.ui.AppEvents;
import net.lorrotra.lorrotra.ui.common.BaseViewModel;
import net.lorrotra.lorrotra.ui.common.BaseViewModel_MembersInjector;
import net.lorrotra.lorrotra.ui.common.utils.RestrictionsAlertsHelper;

import ru.terrakok.cicerone.Router;

public final class ShowPageViewModel_Factory implements Factory<ShowPageViewModel> {
  /**
   * Feeds the constructor; every other provider here supplies a base-class member after
   * construction.
   */
  private final Provider<DeviceIdHolder> deviceIdHolderProvider;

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

  /**
   * Stores the providers without resolving them, so nothing is fetched until get() runs. The
   * argument order must match create's positional call.
   */
  public ShowPageViewModel_Factory(Provider<DeviceIdHolder> deviceIdHolderProvider,
      Provider<LocalStorage> storageProvider, Provider<NetworkFacade> facadeProvider,
      Provider<ParcelInteractor> parcelInteractorProvider,
      Provider<CourierUpdatesInteractor> courierUpdatesInteractorProvider,
      Provider<AppEvents> eventsProvider, Provider<AppMeta> appMetaProvider,
      Provider<Router> routerProvider,
      Provider<RestrictionsAlertsHelper> restrictionsAlertsHelperProvider,
      Provider<BaseViewModel.ToastManager> toastManagerProvider,
      Provider<BaseViewModel.ResourcesProvider> resourcesProvider) {
    this.deviceIdHolderProvider = deviceIdHolderProvider;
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
   * Each call yields a new ShowPageViewModel and resolves all eleven providers again. Whether
   * dependencies are shared between view models is up to each provider's binding.
   */
  @Override
  public ShowPageViewModel get() {
    // The DeviceIdHolder is resolved first because the object must exist before any member can be
    // injected into it.
    ShowPageViewModel instance = newInstance(deviceIdHolderProvider.get());
    // Ten base-class members follow in a fixed order, with one provider lookup each.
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
    // Runs last with no value of its own, so the event binding happens only after every member
    // above is set.
    BaseViewModel_MembersInjector.injectBindToEvents(instance);
    // Unlike the RequestShopViewModel injector, no init-style call follows; the instance is
    // returned right after binding.
    return instance;
  }

  /**
   * Static entry point taking the providers in constructor order and returning a new factory that
   * holds them.
   */
  public static ShowPageViewModel_Factory create(
      Provider<DeviceIdHolder> deviceIdHolderProvider, Provider<LocalStorage> storageProvider,
      Provider<NetworkFacade> facadeProvider, Provider<ParcelInteractor> parcelInteractorProvider,
      Provider<CourierUpdatesInteractor> courierUpdatesInteractorProvider,
      Provider<AppEvents> eventsProvider, Provider<AppMeta> appMetaProvider,
      Provider<Router> routerProvider,
      Provider<RestrictionsAlertsHelper> restrictionsAlertsHelperProvider,
      Provider<BaseViewModel.ToastManager> toastManagerProvider,
      Provider<BaseViewModel.ResourcesProvider> resourcesProvider) {
    return new ShowPageViewModel_Factory(deviceIdHolderProvider, storageProvider, facadeProvider, parcelInteractorProvider, courierUpdatesInteractorProvider, eventsProvider, appMetaProvider, routerProvider, restrictionsAlertsHelperProvider, toastManagerProvider, resourcesProvider);
  }

  /**
   * Constructs only, with no member injection or event binding. Code that calls it directly must
   * perform the member injection itself.
   */
  public static ShowPageViewModel newInstance(DeviceIdHolder deviceIdHolder) {
    return new ShowPageViewModel(deviceIdHolder);
  }
}
