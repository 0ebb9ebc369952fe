/*
 * Builds a fully wired ParcelsListViewModel on request. The constructor, or the static create,
 * only stores fourteen javax.inject Providers, and nothing is looked up until get() runs. Each
 * get() makes a new view model through newInstance, then takes one value from every provider and
 * hands it to the static setters of BaseViewModel_MembersInjector and
 * ParcelsListViewModel_MembersInjector in a fixed order. That order is the ten shared base values,
 * then the no-argument injectBindToEvents step, then the four screen-specific values.
 * ParcelsListViewModel_MembersInjector.injectMembers repeats the same sequence, so a change to one
 * must be copied to the other.
 */
package net.lorrotra.lorrotra.ui.screens.dashboard;

import com.google.android.gms.ads.AdLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.lorrotra.core.AppMeta;
import net.lorrotra.core.gateways.ConfigsUpdates;
import net.lorrotra.core.gateways.LocalStorage;
import net.lorrotra.core.gateways.NetworkFacade;
import net.lorrotra.core.interactors.CourierUpdatesInteractor;
import net.lorrotra.core.interactors.ParcelInteractor;
import net.lorrotra.core.interactors.ParcelSearch;
import net.lorrotra.core.interactors.ParcelUpdatesInteractor;
import net.lorrotra.lorrotra.ui.AppEvents;
import net.lorrotra.lorrotra.ui.common.BaseViewModel;
import net.lorrotra.lorrotra.ui.common.BaseViewModel_MembersInjector;
import net.lorrotra.lorrotra.ui.common.utils.RestrictionsAlertsHelper;

import ru.terrakok.cicerone.Router;

/**
 * This is Dagger's Factory type, so callers use it like a Provider of ParcelsListViewModel. It
 * keeps no cache, and every get() returns a different object.
 */
public final class ParcelsListViewModel_Factory implements Factory<ParcelsListViewModel> {
  /**
   * The first ten providers feed fields that BaseViewModel declares, and their values go through
   * BaseViewModel_MembersInjector.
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

  /**
   * The last four providers feed fields that only ParcelsListViewModel has, and their setters are
   * in ParcelsListViewModel_MembersInjector.
   */
  private final Provider<ParcelSearch> searchProvider;

  private final Provider<ParcelUpdatesInteractor> parcelUpdatesInteractorProvider;

  private final Provider<AdLoader.Builder> adLoaderBuilderProvider;

  private final Provider<ConfigsUpdates> configsUpdatesProvider;

  /**
   * Only stores the providers, so the lookups happen once for each view model built. Each
   * parameter has its own Provider type argument, so passing two of them in swapped positions does
   * not compile.
   */
  public ParcelsListViewModel_Factory(Provider<LocalStorage> storageProvider,
      Provider<NetworkFacade> facadeProvider,
      Provider<ParcelInteractor> parcelInteractorProvider,
      Provider<CourierUpdatesInteractor> courierUpdatesInteractorProvider,
      Provider<AppEvents> eventsProvider, Provider<AppMeta> appMetaProvider,
      Provider<Router> routerProvider,
      Provider<RestrictionsAlertsHelper> restrictionsAlertsHelperProvider,
      Provider<BaseViewModel.ToastManager> toastManagerProvider,
      Provider<BaseViewModel.ResourcesProvider> resourcesProvider, Provider<ParcelSearch> searchProvider,
      Provider<ParcelUpdatesInteractor> parcelUpdatesInteractorProvider,
      Provider<AdLoader.Builder> adLoaderBuilderProvider,
      Provider<ConfigsUpdates> configsUpdatesProvider) {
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
    this.searchProvider = searchProvider;
    this.parcelUpdatesInteractorProvider = parcelUpdatesInteractorProvider;
    this.adLoaderBuilderProvider = adLoaderBuilderProvider;
    this.configsUpdatesProvider = configsUpdatesProvider;
  }

  /**
   * Creates and injects in one pass, so the caller gets back an instance with every value already
   * assigned.
   */
  @Override
  public ParcelsListViewModel get() {
    ParcelsListViewModel instance = newInstance();
    // Each provider's get() is called once for each view model. Whether it returns a shared object
    // or a new one depends on that provider's binding, not on this class.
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
    // Takes no value from any provider and runs only after all ten base setters above, so those
    // fields are already assigned. The four screen-specific fields below have not yet been set by
    // this factory at this point.
    BaseViewModel_MembersInjector.injectBindToEvents(instance);
    // The screen-specific values go in last, as direct field writes. No null check is made, so a
    // null from a provider is stored as it is.
    ParcelsListViewModel_MembersInjector.injectSearch(instance, searchProvider.get());
    ParcelsListViewModel_MembersInjector.injectParcelUpdatesInteractor(instance, parcelUpdatesInteractorProvider.get());
    ParcelsListViewModel_MembersInjector.injectAdLoaderBuilder(instance, adLoaderBuilderProvider.get());
    ParcelsListViewModel_MembersInjector.injectConfigsUpdates(instance, configsUpdatesProvider.get());
    return instance;
  }

  /**
   * Forwards the same fourteen providers, in the same order, to the constructor.
   */
  public static ParcelsListViewModel_Factory create(Provider<LocalStorage> storageProvider,
      Provider<NetworkFacade> facadeProvider,
      Provider<ParcelInteractor> parcelInteractorProvider,
      Provider<CourierUpdatesInteractor> courierUpdatesInteractorProvider,
      Provider<AppEvents> eventsProvider, Provider<AppMeta> appMetaProvider,
      Provider<Router> routerProvider,
      Provider<RestrictionsAlertsHelper> restrictionsAlertsHelperProvider,
      Provider<BaseViewModel.ToastManager> toastManagerProvider,
      Provider<BaseViewModel.ResourcesProvider> resourcesProvider, Provider<ParcelSearch> searchProvider,
      Provider<ParcelUpdatesInteractor> parcelUpdatesInteractorProvider,
      Provider<AdLoader.Builder> adLoaderBuilderProvider,
      Provider<ConfigsUpdates> configsUpdatesProvider) {
    return new ParcelsListViewModel_Factory(storageProvider, facadeProvider, parcelInteractorProvider, courierUpdatesInteractorProvider, eventsProvider, appMetaProvider, routerProvider, restrictionsAlertsHelperProvider, toastManagerProvider, resourcesProvider, searchProvider, parcelUpdatesInteractorProvider, adLoaderBuilderProvider, configsUpdatesProvider);
  }

  /**
   * Plain no-argument construction with no injection. Only get() goes on to apply the setters.
   */
  public static ParcelsListViewModel newInstance() {
    return new ParcelsListViewModel();
  }
}
