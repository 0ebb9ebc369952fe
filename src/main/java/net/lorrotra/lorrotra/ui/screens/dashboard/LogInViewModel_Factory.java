/*
 * Builds a complete LogInViewModel on each get() call. Three providers feed the constructor
 * through newInstance. The other ten fill in the members inherited from BaseViewModel, through the
 * same BaseViewModel_MembersInjector setters that LogInViewModel_MembersInjector uses. A closing
 * bind step runs once everything is in place. Nothing is resolved when the factory is created; all
 * thirteen providers are read inside get().
 */
package net.lorrotra.lorrotra.ui.screens.dashboard;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.lorrotra.core.AppMeta;
import net.lorrotra.core.gateways.LocalStorage;
import net.lorrotra.core.gateways.NetworkFacade;
import net.lorrotra.core.interactors.AuthInteractor;
import net.lorrotra.core.interactors.CourierUpdatesInteractor;
import net.lorrotra.core.interactors.ParcelInteractor;
import net.lorrotra.lorrotra.ui.AppEvents;
import net.lorrotra.lorrotra.ui.common.BaseViewModel;
import net.lorrotra.lorrotra.ui.common.BaseViewModel_MembersInjector;
import net.lorrotra.lorrotra.ui.common.utils.RestrictionsAlertsHelper;
import net.lorrotra.lorrotra.ui.common.utils.RoutingUtil;

import ru.terrakok.cicerone.Router;

/**
 * Keeps no cache, so two get() calls return two distinct view models, each wired with whatever the
 * providers hand out at that moment.
 */
public final class LogInViewModel_Factory implements Factory<LogInViewModel> {
  private final Provider<AuthInteractor> authProvider;

  /**
   * Only source of the constructor's site argument; its value is read fresh on every get().
   */
  private final Provider<String> siteProvider;

  private final Provider<RoutingUtil> routingUtilProvider;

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
   * Only stores the providers. No get() happens here, so a binding that cannot be satisfied fails
   * on the first get() rather than when the factory is built.
   */
  public LogInViewModel_Factory(Provider<AuthInteractor> authProvider,
      Provider<String> siteProvider, Provider<RoutingUtil> routingUtilProvider,
      Provider<LocalStorage> storageProvider,
      Provider<NetworkFacade> facadeProvider, Provider<ParcelInteractor> parcelInteractorProvider,
      Provider<CourierUpdatesInteractor> courierUpdatesInteractorProvider,
      Provider<AppEvents> eventsProvider, Provider<AppMeta> appMetaProvider,
      Provider<Router> routerProvider,
      Provider<RestrictionsAlertsHelper> restrictionsAlertsHelperProvider,
      Provider<BaseViewModel.ToastManager> toastManagerProvider,
      Provider<BaseViewModel.ResourcesProvider> resourcesProvider) {
    this.authProvider = authProvider;
    this.siteProvider = siteProvider;
    this.routingUtilProvider = routingUtilProvider;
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

  @Override
  public LogInViewModel get() {
    // auth, site and routingUtil go in through the constructor. The remaining members can only be set once the
    // object exists.
    LogInViewModel instance = newInstance(authProvider.get(), siteProvider.get(), routingUtilProvider.get());
    // The base-class members follow the constructor in the same order as in the members injector,
    // with one provider read each. If a read throws, the half-built instance is lost, because
    // get() never returns it.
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
    // Runs after every member above is assigned, so whatever it does can count on all of them
    // being present; the instance is returned only after it completes.
    BaseViewModel_MembersInjector.injectBindToEvents(instance);
    return instance;
  }

  /**
   * Forwards all thirteen providers positionally to the constructor. Every parameter type differs,
   * so a swapped argument is a compile error, not a silent miswiring.
   */
  public static LogInViewModel_Factory create(Provider<AuthInteractor> authProvider,
      Provider<String> siteProvider, Provider<RoutingUtil> routingUtilProvider,
      Provider<LocalStorage> storageProvider,
      Provider<NetworkFacade> facadeProvider, Provider<ParcelInteractor> parcelInteractorProvider,
      Provider<CourierUpdatesInteractor> courierUpdatesInteractorProvider,
      Provider<AppEvents> eventsProvider, Provider<AppMeta> appMetaProvider,
      Provider<Router> routerProvider,
      Provider<RestrictionsAlertsHelper> restrictionsAlertsHelperProvider,
      Provider<BaseViewModel.ToastManager> toastManagerProvider,
      Provider<BaseViewModel.ResourcesProvider> resourcesProvider) {
    return new LogInViewModel_Factory(authProvider, siteProvider, routingUtilProvider, storageProvider, facadeProvider, parcelInteractorProvider, courierUpdatesInteractorProvider, eventsProvider, appMetaProvider, routerProvider, restrictionsAlertsHelperProvider, toastManagerProvider, resourcesProvider);
  }

  /**
   * Creates the object from the three constructor arguments alone. Code that calls this directly
   * gets a LogInViewModel whose BaseViewModel members are not injected and whose bind step has not
   * run, unless it follows up with LogInViewModel_MembersInjector.
   */
  public static LogInViewModel newInstance(AuthInteractor auth, String site,
      RoutingUtil routingUtil) {
    return new LogInViewModel(auth, site, routingUtil);
  }
}
