/*
 * Injects the BaseViewModel members into a LogInViewModel that was constructed elsewhere, for
 * instance through LogInViewModel_Factory.newInstance, which supplies only the constructor
 * arguments. It makes the same ten assignments, followed by the same bind step, in the same order
 * as LogInViewModel_Factory.get() does after construction. Given the same provider values, the two
 * paths therefore leave an instance in the same state.
 */
package net.lorrotra.lorrotra.ui.screens.dashboard;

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

/**
 * Never touches the constructor arguments auth, site and routingUtil; whoever created the instance
 * must already have set those.
 */
public final class LogInViewModel_MembersInjector implements MembersInjector<LogInViewModel> {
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
   * Stores the ten providers unread; each one is resolved on every injectMembers call.
   */
  public LogInViewModel_MembersInjector(Provider<LocalStorage> storageProvider,
      Provider<NetworkFacade> facadeProvider, Provider<ParcelInteractor> parcelInteractorProvider,
      Provider<CourierUpdatesInteractor> courierUpdatesInteractorProvider,
      Provider<AppEvents> eventsProvider, Provider<AppMeta> appMetaProvider,
      Provider<Router> routerProvider,
      Provider<RestrictionsAlertsHelper> restrictionsAlertsHelperProvider,
      Provider<BaseViewModel.ToastManager> toastManagerProvider,
      Provider<BaseViewModel.ResourcesProvider> resourcesProvider) {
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
   * Plain forwarding factory method. All ten provider types differ, so passing them out of order
   * fails to compile.
   */
  public static MembersInjector<LogInViewModel> create(Provider<LocalStorage> storageProvider,
      Provider<NetworkFacade> facadeProvider, Provider<ParcelInteractor> parcelInteractorProvider,
      Provider<CourierUpdatesInteractor> courierUpdatesInteractorProvider,
      Provider<AppEvents> eventsProvider, Provider<AppMeta> appMetaProvider,
      Provider<Router> routerProvider,
      Provider<RestrictionsAlertsHelper> restrictionsAlertsHelperProvider,
      Provider<BaseViewModel.ToastManager> toastManagerProvider,
      Provider<BaseViewModel.ResourcesProvider> resourcesProvider) {
    return new LogInViewModel_MembersInjector(storageProvider, facadeProvider, parcelInteractorProvider, courierUpdatesInteractorProvider, eventsProvider, appMetaProvider, routerProvider, restrictionsAlertsHelperProvider, toastManagerProvider, resourcesProvider);
  }

  /**
   * Calling this twice on the same instance reads every provider again, overwrites each member,
   * and then runs the bind step a second time.
   */
  @Override
  public void injectMembers(LogInViewModel instance) {
    // Every provider read and assignment comes before the bind step. A get() that throws leaves
    // the earlier members assigned and skips the rest.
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
    // Last step, so whatever it does on the instance finds all ten members already assigned.
    BaseViewModel_MembersInjector.injectBindToEvents(instance);
  }
}
