/*
 * Builds a fully wired SettingsViewModel each time get() is called. It stores thirteen providers
 * and creates the object with a no-argument constructor. It then passes the ten shared values to
 * BaseViewModel_MembersInjector and runs its no-argument injectBindToEvents step. After that it
 * hands the three settings-specific values to SettingsViewModel_MembersInjector. Two more
 * no-argument steps, injectSyncProfile and then injectInit, run last, after every provided value
 * is in place, so reordering these calls changes which fields are set when each step runs.
 */
package net.lorrotra.lorrotra.ui.screens.dashboard;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.lorrotra.core.AppMeta;
import net.lorrotra.core.gateways.LocalStorage;
import net.lorrotra.core.gateways.NetworkFacade;
import net.lorrotra.core.interactors.AuthInteractor;
import net.lorrotra.core.interactors.CourierUpdatesInteractor;
import net.lorrotra.core.interactors.PaidFeaturesInteractor;
import net.lorrotra.core.interactors.ParcelInteractor;
import net.lorrotra.lorrotra.ui.AppEvents;
import net.lorrotra.lorrotra.ui.common.BaseViewModel;
import net.lorrotra.lorrotra.ui.common.BaseViewModel_MembersInjector;
import net.lorrotra.lorrotra.ui.common.utils.BillingHelper;
import net.lorrotra.lorrotra.ui.common.utils.RestrictionsAlertsHelper;

import ru.terrakok.cicerone.Router;

/**
 * Keeps no cache, so every get() returns a new SettingsViewModel.
 */
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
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
   * These last three providers serve only SettingsViewModel, and their setters are in
   * SettingsViewModel_MembersInjector.
   */
  private final Provider<PaidFeaturesInteractor> interactorProvider;

  private final Provider<AuthInteractor> authProvider;

  private final Provider<BillingHelper> billingHelperProvider;

  /**
   * Only stores the thirteen providers. Each has its own type argument, so a swapped argument does
   * not compile.
   */
  public SettingsViewModel_Factory(Provider<LocalStorage> storageProvider,
      Provider<NetworkFacade> facadeProvider,
      Provider<ParcelInteractor> parcelInteractorProvider,
      Provider<CourierUpdatesInteractor> courierUpdatesInteractorProvider,
      Provider<AppEvents> eventsProvider, Provider<AppMeta> appMetaProvider,
      Provider<Router> routerProvider,
      Provider<RestrictionsAlertsHelper> restrictionsAlertsHelperProvider,
      Provider<BaseViewModel.ToastManager> toastManagerProvider,
      Provider<BaseViewModel.ResourcesProvider> resourcesProvider,
      Provider<PaidFeaturesInteractor> interactorProvider, Provider<AuthInteractor> authProvider,
      Provider<BillingHelper> billingHelperProvider) {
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
    this.interactorProvider = interactorProvider;
    this.authProvider = authProvider;
    this.billingHelperProvider = billingHelperProvider;
  }

  /**
   * By the time this returns, all thirteen values have been assigned and all three no-argument
   * steps have run.
   */
  @Override
  public SettingsViewModel get() {
    // Creates the object bare. Every injected field gets its value from the calls below, not from
    // the constructor.
    SettingsViewModel instance = newInstance();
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
    // Runs with all base fields set, but before interactor, auth and billingHelper are assigned
    // below.
    BaseViewModel_MembersInjector.injectBindToEvents(instance);
    // Each settings-specific value is taken from its provider once per call, in the order
    // interactor, auth, billingHelper.
    SettingsViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
    SettingsViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    SettingsViewModel_MembersInjector.injectBillingHelper(instance, billingHelperProvider.get());
    // Takes no provided value. By this point all thirteen values are assigned, so it can rely on
    // every injected field being set.
    SettingsViewModel_MembersInjector.injectSyncProfile(instance);
    // The final step, run strictly after injectSyncProfile. The object reaches its fully injected
    // state only when this call returns.
    SettingsViewModel_MembersInjector.injectInit(instance);
    return instance;
  }

  public static SettingsViewModel_Factory create(Provider<LocalStorage> storageProvider,
      Provider<NetworkFacade> facadeProvider,
      Provider<ParcelInteractor> parcelInteractorProvider,
      Provider<CourierUpdatesInteractor> courierUpdatesInteractorProvider,
      Provider<AppEvents> eventsProvider, Provider<AppMeta> appMetaProvider,
      Provider<Router> routerProvider,
      Provider<RestrictionsAlertsHelper> restrictionsAlertsHelperProvider,
      Provider<BaseViewModel.ToastManager> toastManagerProvider,
      Provider<BaseViewModel.ResourcesProvider> resourcesProvider,
      Provider<PaidFeaturesInteractor> interactorProvider, Provider<AuthInteractor> authProvider,
      Provider<BillingHelper> billingHelperProvider) {
    return new SettingsViewModel_Factory(storageProvider, facadeProvider, parcelInteractorProvider, courierUpdatesInteractorProvider, eventsProvider, appMetaProvider, routerProvider, restrictionsAlertsHelperProvider, toastManagerProvider, resourcesProvider, interactorProvider, authProvider, billingHelperProvider);
  }

  /**
   * Constructs without injecting anything. Injected fields hold provided values only after the
   * setters are applied, as get() does.
   */
  public static SettingsViewModel newInstance() {
    return new SettingsViewModel();
  }
}
