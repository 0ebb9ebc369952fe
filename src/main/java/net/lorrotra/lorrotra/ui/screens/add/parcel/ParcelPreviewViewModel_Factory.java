/*
 * Builds ready-to-use ParcelPreviewViewModel objects for Dagger: the ten providers handed to
 * create or the constructor are kept unresolved, and each get() call makes a new view model and
 * then fills its BaseViewModel dependencies. The view model is made with its no-argument
 * constructor, so every dependency arrives afterwards through the static setters of
 * BaseViewModel_MembersInjector. The values are pulled from the providers in a fixed order, and
 * injectBindToEvents runs last, once all ten values are set. Whether each get() yields fresh
 * dependencies or shared ones is up to the providers passed in, not to this class.
 */
package net.lorrotra.lorrotra.ui.screens.add.parcel;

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

/**
 * Implements Dagger's Factory, so the object graph can call get() each time it needs this view
 * model instead of building it directly.
 */
public final class ParcelPreviewViewModel_Factory implements Factory<ParcelPreviewViewModel> {
  /**
   * The providers are stored as given and only queried inside get(), so no dependency is created
   * while the factory itself is being built.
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
   * Only assigns the ten providers to fields and makes no get() call on any of them; a null
   * provider is not checked here and would surface only as an exception in get().
   */
  public ParcelPreviewViewModel_Factory(Provider<LocalStorage> storageProvider,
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
  public ParcelPreviewViewModel get() {
    // The instance starts with none of its base fields set; it must not be handed out until the
    // injection steps below have run.
    ParcelPreviewViewModel instance = newInstance();
    // Each provider's get() is called once per get() call on this factory, so the first failing
    // provider stops construction and the partly filled view model is never returned.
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
    // Takes only the instance and runs after every injected value is in place, so anything it
    // reads from the base fields is already set.
    BaseViewModel_MembersInjector.injectBindToEvents(instance);
    return instance;
  }

  /**
   * Static entry point that takes the same ten providers in the same order as the constructor and
   * only wraps them in a new factory.
   */
  public static ParcelPreviewViewModel_Factory create(Provider<LocalStorage> storageProvider,
      Provider<NetworkFacade> facadeProvider,
      Provider<ParcelInteractor> parcelInteractorProvider,
      Provider<CourierUpdatesInteractor> courierUpdatesInteractorProvider,
      Provider<AppEvents> eventsProvider, Provider<AppMeta> appMetaProvider,
      Provider<Router> routerProvider,
      Provider<RestrictionsAlertsHelper> restrictionsAlertsHelperProvider,
      Provider<BaseViewModel.ToastManager> toastManagerProvider,
      Provider<BaseViewModel.ResourcesProvider> resourcesProvider) {
    return new ParcelPreviewViewModel_Factory(storageProvider, facadeProvider, parcelInteractorProvider, courierUpdatesInteractorProvider, eventsProvider, appMetaProvider, routerProvider, restrictionsAlertsHelperProvider, toastManagerProvider, resourcesProvider);
  }

  /**
   * Returns a bare view model with no dependencies set; callers that use it directly must do the
   * BaseViewModel injection themselves.
   */
  public static ParcelPreviewViewModel newInstance() {
    return new ParcelPreviewViewModel();
  }
}
