/*
 * Builds a fully wired OrdersPickerViewModel on demand for the dependency graph. The static create
 * method wraps eleven providers in a factory. Each get() call then constructs the view model
 * through newInstance with a ParcelUpdatesInteractor. It next passes ten more dependencies into
 * the BaseViewModel members through BaseViewModel_MembersInjector, and it finishes with
 * injectBindToEvents. The factory keeps no state besides its final provider references, so one
 * factory can hand out any number of instances.
 */
package net.lorrotra.lorrotra.ui.screens.auto.tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.lorrotra.core.AppMeta;
import net.lorrotra.core.gateways.LocalStorage;
import net.lorrotra.core.gateways.NetworkFacade;
import net.lorrotra.core.interactors.CourierUpdatesInteractor;
import net.lorrotra.core.interactors.ParcelInteractor;
import net.lorrotra.core.interactors.ParcelUpdatesInteractor;
import net.lorrotra.lorrotra.ui.AppEvents;
import net.lorrotra.lorrotra.ui.common.BaseViewModel;
import net.lorrotra.lorrotra.ui.common.BaseViewModel_MembersInjector;
import net.lorrotra.lorrotra.ui.common.utils.RestrictionsAlertsHelper;

import ru.terrakok.cicerone.Router;

public final class OrdersPickerViewModel_Factory implements Factory<OrdersPickerViewModel> {
  /**
   * The only dependency passed to the constructor; the ten providers after it are applied to
   * base-class members once the object exists.
   */
  private final Provider<ParcelUpdatesInteractor> parcelUpdatesInteractorProvider;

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
   * Stores the providers without calling any of them, so nothing is resolved until get() runs. The
   * argument order must match create, which passes them by position.
   */
  public OrdersPickerViewModel_Factory(
      Provider<ParcelUpdatesInteractor> parcelUpdatesInteractorProvider,
      Provider<LocalStorage> storageProvider, Provider<NetworkFacade> facadeProvider,
      Provider<ParcelInteractor> parcelInteractorProvider,
      Provider<CourierUpdatesInteractor> courierUpdatesInteractorProvider,
      Provider<AppEvents> eventsProvider, Provider<AppMeta> appMetaProvider,
      Provider<Router> routerProvider,
      Provider<RestrictionsAlertsHelper> restrictionsAlertsHelperProvider,
      Provider<BaseViewModel.ToastManager> toastManagerProvider,
      Provider<BaseViewModel.ResourcesProvider> resourcesProvider) {
    this.parcelUpdatesInteractorProvider = parcelUpdatesInteractorProvider;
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
   * Each call resolves every provider again, so whether two view models share a dependency depends
   * on how that provider is bound, not on this factory.
   */
  @Override
  public OrdersPickerViewModel get() {
    // Construction comes first because the member injections below need an existing instance to
    // write into.
    OrdersPickerViewModel instance = newInstance(parcelUpdatesInteractorProvider.get());
    // Base-class members are set one at a time in a fixed order. A view model obtained straight
    // from newInstance skips all of these and the event binding too.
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
    // Called last and with no value, so it runs only after all ten members above are in place.
    BaseViewModel_MembersInjector.injectBindToEvents(instance);
    return instance;
  }

  /**
   * Static entry point that takes the providers in the same order as the constructor and returns a
   * new factory holding them.
   */
  public static OrdersPickerViewModel_Factory create(
      Provider<ParcelUpdatesInteractor> parcelUpdatesInteractorProvider,
      Provider<LocalStorage> storageProvider, Provider<NetworkFacade> facadeProvider,
      Provider<ParcelInteractor> parcelInteractorProvider,
      Provider<CourierUpdatesInteractor> courierUpdatesInteractorProvider,
      Provider<AppEvents> eventsProvider, Provider<AppMeta> appMetaProvider,
      Provider<Router> routerProvider,
      Provider<RestrictionsAlertsHelper> restrictionsAlertsHelperProvider,
      Provider<BaseViewModel.ToastManager> toastManagerProvider,
      Provider<BaseViewModel.ResourcesProvider> resourcesProvider) {
    return new OrdersPickerViewModel_Factory(parcelUpdatesInteractorProvider, storageProvider, facadeProvider, parcelInteractorProvider, courierUpdatesInteractorProvider, eventsProvider, appMetaProvider, routerProvider, restrictionsAlertsHelperProvider, toastManagerProvider, resourcesProvider);
  }

  /**
   * Plain construction with the one constructor dependency. It performs no member injection, so
   * code calling it directly must wire the base-class members itself.
   */
  public static OrdersPickerViewModel newInstance(ParcelUpdatesInteractor parcelUpdatesInteractor) {
    return new OrdersPickerViewModel(parcelUpdatesInteractor);
  }
}
