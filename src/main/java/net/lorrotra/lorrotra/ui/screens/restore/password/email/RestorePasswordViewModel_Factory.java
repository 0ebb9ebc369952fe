/*
 * Builds a fully wired RestorePasswordViewModel in two stages. get() first constructs the object
 * through newInstance with the two constructor dependencies, an AuthInteractor and a RoutingUtil.
 * It then sets the nine fields inherited from BaseViewModel through the static setters of
 * BaseViewModel_MembersInjector, and ends with injectBindToEvents. All eleven values come from
 * Providers stored at construction and resolved only when get() runs, so each get() call yields a
 * new view model.
 */
package net.lorrotra.lorrotra.ui.screens.restore.password.email;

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

public final class RestorePasswordViewModel_Factory implements Factory<RestorePasswordViewModel> {
  /**
   * The first two providers feed the constructor; the remaining nine feed field injection after
   * the object exists.
   */
  private final Provider<AuthInteractor> authProvider;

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
   * Only stores the providers; nothing is resolved until get().
   */
  public RestorePasswordViewModel_Factory(Provider<AuthInteractor> authProvider,
      Provider<RoutingUtil> routingUtilProvider, Provider<LocalStorage> storageProvider,
      Provider<NetworkFacade> facadeProvider, Provider<ParcelInteractor> parcelInteractorProvider,
      Provider<CouriersInteractor> couriersInteractorProvider, Provider<AppEvents> eventsProvider,
      Provider<AppRouter> routerProvider, Provider<BaseViewModel.ToastManager> toastManagerProvider,
      Provider<BaseViewModel.ResourcesProvider> resourcesProvider,
      Provider<ParcelStorage> parcelStorageProvider) {
    this.authProvider = authProvider;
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

  /**
   * Example: with all providers bound, one get() call performs eleven Provider.get() calls, one
   * constructor call and ten static setter calls, in that order. injectBindToEvents comes last so
   * it sees every field already set.
   */
  @Override
  public RestorePasswordViewModel get() {
    // Constructor arguments are resolved before any field value, so if authProvider or
    // routingUtilProvider throws, creation stops before field injection begins.
    RestorePasswordViewModel instance = newInstance(authProvider.get(), routingUtilProvider.get());
    BaseViewModel_MembersInjector.injectStorage(instance, storageProvider.get());
    BaseViewModel_MembersInjector.injectFacade(instance, facadeProvider.get());
    BaseViewModel_MembersInjector.injectParcelInteractor(instance, parcelInteractorProvider.get());
    BaseViewModel_MembersInjector.injectCouriersInteractor(instance, couriersInteractorProvider.get());
    BaseViewModel_MembersInjector.injectEvents(instance, eventsProvider.get());
    BaseViewModel_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseViewModel_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourcesProvider(instance, resourcesProvider.get());
    BaseViewModel_MembersInjector.injectParcelStorage(instance, parcelStorageProvider.get());
    // Runs after every field setter and uses no provider value, so it relies on the nine
    // assignments above.
    BaseViewModel_MembersInjector.injectBindToEvents(instance);
    return instance;
  }

  /**
   * Returns a new factory on each call, unlike the key factory, which hands out one shared holder
   * instance.
   */
  public static RestorePasswordViewModel_Factory create(Provider<AuthInteractor> authProvider,
      Provider<RoutingUtil> routingUtilProvider, Provider<LocalStorage> storageProvider,
      Provider<NetworkFacade> facadeProvider, Provider<ParcelInteractor> parcelInteractorProvider,
      Provider<CouriersInteractor> couriersInteractorProvider, Provider<AppEvents> eventsProvider,
      Provider<AppRouter> routerProvider, Provider<BaseViewModel.ToastManager> toastManagerProvider,
      Provider<BaseViewModel.ResourcesProvider> resourcesProvider,
      Provider<ParcelStorage> parcelStorageProvider) {
    return new RestorePasswordViewModel_Factory(authProvider, routingUtilProvider, storageProvider, facadeProvider, parcelInteractorProvider, couriersInteractorProvider, eventsProvider, routerProvider, toastManagerProvider, resourcesProvider, parcelStorageProvider);
  }

  /**
   * Constructs the view model without field injection; callers that use this directly must set the
   * inherited fields themselves, as get() does.
   */
  public static RestorePasswordViewModel newInstance(AuthInteractor auth, RoutingUtil routingUtil) {
    return new RestorePasswordViewModel(auth, routingUtil);
  }
}
