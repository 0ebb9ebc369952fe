/*
 * Creates ConfirmationViewModel instances for Dagger. The ten providers are held until get is
 * called. get builds the view model through its no-argument constructor and then assigns each
 * dependency through the static setters of BaseViewModel_MembersInjector. After every field is set
 * it runs bindToEvents, the one injection step that takes no value. The static newInstance and
 * create let other binding code reuse the bare construction or the factory wiring without calling
 * the constructor here directly.
 */
package net.lorrotra.lorrotra.ui.screens;

import dagger.internal.Factory;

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

public final class ConfirmationViewModel_Factory implements Factory<ConfirmationViewModel> {
  /**
   * Providers are stored rather than values, so nothing is resolved until get runs and each get
   * call draws its dependencies again.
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

  public ConfirmationViewModel_Factory(Provider<LocalStorage> storageProvider,
      Provider<NetworkFacade> facadeProvider,
      Provider<ParcelInteractor> parcelInteractorProvider,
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

  @Override
  public ConfirmationViewModel get() {
    // The constructor takes no arguments, so every injected field of the new view model stays
    // unset until the steps below run.
    ConfirmationViewModel instance = newInstance();
    // The ten assignments draw from their providers in this fixed order. A provider that throws
    // leaves the instance half filled, and that instance is never returned.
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
    // Comes last so that bindToEvents runs with every injected field, including events and router,
    // already assigned. Moving it earlier would let it see unset fields.
    BaseViewModel_MembersInjector.injectBindToEvents(instance);
    return instance;
  }

  public static ConfirmationViewModel_Factory create(Provider<LocalStorage> storageProvider,
      Provider<NetworkFacade> facadeProvider,
      Provider<ParcelInteractor> parcelInteractorProvider,
      Provider<CourierUpdatesInteractor> courierUpdatesInteractorProvider,
      Provider<AppEvents> eventsProvider, Provider<AppMeta> appMetaProvider,
      Provider<Router> routerProvider,
      Provider<RestrictionsAlertsHelper> restrictionsAlertsHelperProvider,
      Provider<BaseViewModel.ToastManager> toastManagerProvider,
      Provider<BaseViewModel.ResourcesProvider> resourcesProvider) {
    // Binding code calls this in place of the constructor. It passes the ten providers through
    // unchanged and in the same order.
    return new ConfirmationViewModel_Factory(storageProvider, facadeProvider, parcelInteractorProvider, courierUpdatesInteractorProvider, eventsProvider, appMetaProvider, routerProvider, restrictionsAlertsHelperProvider, toastManagerProvider, resourcesProvider);
  }

  /**
   * Does bare construction with no injection. A caller using this alone has to assign the fields
   * and call bindToEvents itself.
   */
  public static ConfirmationViewModel newInstance() {
    return new ConfirmationViewModel();
  }
}
