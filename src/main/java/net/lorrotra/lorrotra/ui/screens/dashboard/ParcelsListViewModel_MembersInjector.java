/*
 * Sets the same fourteen dependencies as ParcelsListViewModel_Factory on a ParcelsListViewModel
 * that already exists, instead of creating one. injectMembers goes through the providers in a
 * fixed order: ten base values through BaseViewModel_MembersInjector, then the no-argument
 * injectBindToEvents step, then four values through this class's own static setters. Those setters
 * write fields of ParcelsListViewModel directly, and ParcelsListViewModel_Factory calls them as
 * well. If the order or the set of steps changes here but not in the factory, the two ways of
 * injecting will no longer match.
 */
package net.lorrotra.lorrotra.ui.screens.dashboard;

import com.google.android.gms.ads.AdLoader;

import dagger.MembersInjector;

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
 * Holds only providers, so one injector can serve many instances. Each injectMembers call asks
 * every provider for a value again.
 */
public final class ParcelsListViewModel_MembersInjector implements MembersInjector<ParcelsListViewModel> {
  /**
   * The first ten providers are the shared BaseViewModel dependencies, in the same order as in
   * ParcelsListViewModel_Factory.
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

  private final Provider<ParcelSearch> searchProvider;

  private final Provider<ParcelUpdatesInteractor> parcelUpdatesInteractorProvider;

  private final Provider<AdLoader.Builder> adLoaderBuilderProvider;

  private final Provider<ConfigsUpdates> configsUpdatesProvider;

  /**
   * Stores the providers without looking any of them up. The lookups happen inside injectMembers.
   */
  public ParcelsListViewModel_MembersInjector(Provider<LocalStorage> storageProvider,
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
   * Returns the new injector typed as the MembersInjector interface, passing all fourteen
   * providers in constructor order.
   */
  public static MembersInjector<ParcelsListViewModel> create(
      Provider<LocalStorage> storageProvider, Provider<NetworkFacade> facadeProvider,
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
    return new ParcelsListViewModel_MembersInjector(storageProvider, facadeProvider, parcelInteractorProvider, courierUpdatesInteractorProvider, eventsProvider, appMetaProvider, routerProvider, restrictionsAlertsHelperProvider, toastManagerProvider, resourcesProvider, searchProvider, parcelUpdatesInteractorProvider, adLoaderBuilderProvider, configsUpdatesProvider);
  }

  /**
   * Overwrites every injected field of the given instance, even ones already set. Calling it twice
   * on the same object also runs injectBindToEvents twice.
   */
  @Override
  public void injectMembers(ParcelsListViewModel instance) {
    // Base-class fields come first, with one provider lookup each, in the same order as
    // ParcelsListViewModel_Factory.get().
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
    // Runs once all ten base fields are set, and before search, parcelUpdatesInteractor,
    // adLoaderBuilder and configsUpdates are assigned below. Moving it after them changes which
    // fields are set when it runs.
    BaseViewModel_MembersInjector.injectBindToEvents(instance);
    // These unqualified calls go to this class's own static setters below.
    injectSearch(instance, searchProvider.get());
    injectParcelUpdatesInteractor(instance, parcelUpdatesInteractorProvider.get());
    injectAdLoaderBuilder(instance, adLoaderBuilderProvider.get());
    injectConfigsUpdates(instance, configsUpdatesProvider.get());
  }

  /**
   * A plain field write with no null check. Whatever the provider returned, null included, becomes
   * the instance's search value.
   */
  public static void injectSearch(ParcelsListViewModel instance, ParcelSearch search) {
    instance.search = search;
  }

  /**
   * Same direct assignment as injectSearch, here for the parcelUpdatesInteractor field.
   */
  public static void injectParcelUpdatesInteractor(ParcelsListViewModel instance,
      ParcelUpdatesInteractor parcelUpdatesInteractor) {
    instance.parcelUpdatesInteractor = parcelUpdatesInteractor;
  }

  /**
   * Stores the AdLoader.Builder object itself, not an AdLoader built from it.
   */
  public static void injectAdLoaderBuilder(ParcelsListViewModel instance,
      AdLoader.Builder adLoaderBuilder) {
    instance.adLoaderBuilder = adLoaderBuilder;
  }

  /**
   * Direct write of configsUpdates. This is the last field set by both injectMembers and the
   * factory.
   */
  public static void injectConfigsUpdates(ParcelsListViewModel instance,
      ConfigsUpdates configsUpdates) {
    instance.configsUpdates = configsUpdates;
  }
}
