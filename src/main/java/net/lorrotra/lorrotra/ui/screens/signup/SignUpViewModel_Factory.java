/*
 * Builds fully wired SignUpViewModel instances for Dagger. The eleven providers are stored once.
 * Each get() call constructs a new view model from the two constructor dependencies. It then fills
 * the nine BaseViewModel fields through BaseViewModel_MembersInjector and finally calls
 * injectBindToEvents. That last step runs only after every field is assigned, so it can rely on
 * the injected events, router and the rest being present.
 */
package net.lorrotra.lorrotra.ui.screens.signup;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.lorrotra.core.gateways.LocalStorage;
import net.lorrotra.core.gateways.NetworkFacade;
import net.lorrotra.core.gateways.ParcelStorage;
import net.lorrotra.core.interactors.AuthInteractor;
import net.lorrotra.core.interactors.CouriersInteractor;
import net.lorrotra.core.interactors.ParcelInteractor;
import net.lorrotra.lorrotra.internal.impls.AppRouter;
import net.lorrotra.lorrotra.ui.AppEvents;
import net.lorrotra.lorrotra.ui.common.BaseViewModel;
import net.lorrotra.lorrotra.ui.common.BaseViewModel_MembersInjector;
import net.lorrotra.lorrotra.ui.common.utils.RoutingUtil;

/**
 * Implements Dagger's Factory, so callers obtain each view model through get() rather than by
 * calling the constructor.
 */
public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<RoutingUtil> routingUtilProvider;

  private final Provider<LocalStorage> storageProvider;

  private final Provider<NetworkFacade> facadeProvider;

  private final Provider<ParcelInteractor> parcelInteractorProvider;

  private final Provider<CouriersInteractor> couriersInteractorProvider;

  private final Provider<AppEvents> eventsProvider;

  private final Provider<AppRouter> routerProvider;

  private final Provider<BaseViewModel.ToastManager> toastManagerProvider;

  private final Provider<BaseViewModel.ResourcesProvider> resourcesProvider;

  private final Provider<ParcelStorage> parcelStorageProvider;

  /**
   * The parameter order must match create and the field list. The first two parameters feed the
   * constructor, and the other nine feed base-class field injection.
   */
  public SignUpViewModel_Factory(Provider<AuthInteractor> authInteractorProvider,
      Provider<RoutingUtil> routingUtilProvider, Provider<LocalStorage> storageProvider,
      Provider<NetworkFacade> facadeProvider, Provider<ParcelInteractor> parcelInteractorProvider,
      Provider<CouriersInteractor> couriersInteractorProvider, Provider<AppEvents> eventsProvider,
      Provider<AppRouter> routerProvider, Provider<BaseViewModel.ToastManager> toastManagerProvider,
      Provider<BaseViewModel.ResourcesProvider> resourcesProvider,
      Provider<ParcelStorage> parcelStorageProvider) {
    this.authInteractorProvider = authInteractorProvider;
    this.routingUtilProvider = routingUtilProvider;
    this.storageProvider = storageProvider;
    this.facadeProvider = facadeProvider;
    this.parcelInteractorProvider = parcelInteractorProvider;
    this.couriersInteractorProvider = couriersInteractorProvider;
    this.eventsProvider = eventsProvider;
    this.routerProvider = routerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.parcelStorageProvider = parcelStorageProvider;
  }

  @Override
  public SignUpViewModel get() {
    // The constructor receives only authInteractor and routingUtil. Every other dependency is
    // injected after construction, so none of those fields is set yet while the constructor body
    // runs.
    SignUpViewModel instance = newInstance(authInteractorProvider.get(), routingUtilProvider.get());
    // Each provider's get() runs here, once per view model. A provider that yields a fresh object
    // therefore gives each view model its own instance, while a provider that returns a shared
    // object gives them all the same one.
    BaseViewModel_MembersInjector.injectStorage(instance, storageProvider.get());
    BaseViewModel_MembersInjector.injectFacade(instance, facadeProvider.get());
    BaseViewModel_MembersInjector.injectParcelInteractor(instance, parcelInteractorProvider.get());
    BaseViewModel_MembersInjector.injectCouriersInteractor(instance, couriersInteractorProvider.get());
    BaseViewModel_MembersInjector.injectEvents(instance, eventsProvider.get());
    BaseViewModel_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseViewModel_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourcesProvider(instance, resourcesProvider.get());
    BaseViewModel_MembersInjector.injectParcelStorage(instance, parcelStorageProvider.get());
    // This call takes no provider value. It comes last, so it sees all nine fields already
    // assigned.
    BaseViewModel_MembersInjector.injectBindToEvents(instance);
    return instance;
  }

  /**
   * A static entry point that only wraps the providers. No provider is called until get() runs.
   */
  public static SignUpViewModel_Factory create(Provider<AuthInteractor> authInteractorProvider,
      Provider<RoutingUtil> routingUtilProvider, Provider<LocalStorage> storageProvider,
      Provider<NetworkFacade> facadeProvider, Provider<ParcelInteractor> parcelInteractorProvider,
      Provider<CouriersInteractor> couriersInteractorProvider, Provider<AppEvents> eventsProvider,
      Provider<AppRouter> routerProvider, Provider<BaseViewModel.ToastManager> toastManagerProvider,
      Provider<BaseViewModel.ResourcesProvider> resourcesProvider,
      Provider<ParcelStorage> parcelStorageProvider) {
    return new SignUpViewModel_Factory(authInteractorProvider, routingUtilProvider, storageProvider, facadeProvider, parcelInteractorProvider, couriersInteractorProvider, eventsProvider, routerProvider, toastManagerProvider, resourcesProvider, parcelStorageProvider);
  }

  /**
   * Skips field injection entirely. The returned view model has none of the BaseViewModel fields
   * set, and injectBindToEvents is not run on it.
   */
  public static SignUpViewModel newInstance(AuthInteractor authInteractor,
      RoutingUtil routingUtil) {
    return new SignUpViewModel(authInteractor, routingUtil);
  }
}
