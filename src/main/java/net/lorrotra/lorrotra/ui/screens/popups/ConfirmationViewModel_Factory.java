/*
 * Creates fully prepared ConfirmationViewModel instances for Dagger. get() first builds the view
 * model through newInstance with its one constructor argument, a RoutingUtil. It then sets the
 * nine inherited BaseViewModel fields through BaseViewModel_MembersInjector and calls
 * injectBindToEvents before returning. routingUtilProvider feeds only the constructor, and the
 * other nine providers feed only the setters.
 */
package net.lorrotra.lorrotra.ui.screens.popups;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.lorrotra.core.gateways.LocalStorage;
import net.lorrotra.core.gateways.NetworkFacade;
import net.lorrotra.core.gateways.ParcelStorage;
import net.lorrotra.core.interactors.CouriersInteractor;
import net.lorrotra.core.interactors.ParcelInteractor;
import net.lorrotra.lorrotra.internal.impls.AppRouter;
import net.lorrotra.lorrotra.ui.AppEvents;
import net.lorrotra.lorrotra.ui.common.BaseViewModel;
import net.lorrotra.lorrotra.ui.common.BaseViewModel_MembersInjector;
import net.lorrotra.lorrotra.ui.common.utils.RoutingUtil;

public final class ConfirmationViewModel_Factory implements Factory<ConfirmationViewModel> {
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
   * The providers are only stored here, and none is called until get(); routingUtilProvider is the
   * only one used for construction.
   */
  public ConfirmationViewModel_Factory(Provider<RoutingUtil> routingUtilProvider,
      Provider<LocalStorage> storageProvider, Provider<NetworkFacade> facadeProvider,
      Provider<ParcelInteractor> parcelInteractorProvider,
      Provider<CouriersInteractor> couriersInteractorProvider, Provider<AppEvents> eventsProvider,
      Provider<AppRouter> routerProvider, Provider<BaseViewModel.ToastManager> toastManagerProvider,
      Provider<BaseViewModel.ResourcesProvider> resourcesProvider,
      Provider<ParcelStorage> parcelStorageProvider) {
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
  public ConfirmationViewModel get() {
    // Construction has to come before field injection because the setters need an existing object,
    // so the view model's constructor cannot rely on any of the nine inherited fields being set.
    ConfirmationViewModel instance = newInstance(routingUtilProvider.get());
    // These nine calls repeat, in the same order, what
    // ConfirmationViewModel_MembersInjector.injectMembers does, so a view model obtained here ends
    // up with the same fields as one injected by that class.
    BaseViewModel_MembersInjector.injectStorage(instance, storageProvider.get());
    BaseViewModel_MembersInjector.injectFacade(instance, facadeProvider.get());
    BaseViewModel_MembersInjector.injectParcelInteractor(instance, parcelInteractorProvider.get());
    BaseViewModel_MembersInjector.injectCouriersInteractor(instance, couriersInteractorProvider.get());
    BaseViewModel_MembersInjector.injectEvents(instance, eventsProvider.get());
    BaseViewModel_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseViewModel_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourcesProvider(instance, resourcesProvider.get());
    BaseViewModel_MembersInjector.injectParcelStorage(instance, parcelStorageProvider.get());
    // It runs after all the field setters and takes no value; every injection path in this package
    // places it last.
    BaseViewModel_MembersInjector.injectBindToEvents(instance);
    // Every call returns a new object with freshly fetched dependencies, and any sharing comes
    // only from the providers' own scopes.
    return instance;
  }

  /**
   * Static builder for this Factory; it does nothing beyond passing the ten providers to the
   * constructor in the same order.
   */
  public static ConfirmationViewModel_Factory create(Provider<RoutingUtil> routingUtilProvider,
      Provider<LocalStorage> storageProvider, Provider<NetworkFacade> facadeProvider,
      Provider<ParcelInteractor> parcelInteractorProvider,
      Provider<CouriersInteractor> couriersInteractorProvider, Provider<AppEvents> eventsProvider,
      Provider<AppRouter> routerProvider, Provider<BaseViewModel.ToastManager> toastManagerProvider,
      Provider<BaseViewModel.ResourcesProvider> resourcesProvider,
      Provider<ParcelStorage> parcelStorageProvider) {
    return new ConfirmationViewModel_Factory(routingUtilProvider, storageProvider, facadeProvider, parcelInteractorProvider, couriersInteractorProvider, eventsProvider, routerProvider, toastManagerProvider, resourcesProvider, parcelStorageProvider);
  }

  /**
   * This skips field injection: a view model built only through this method has none of the
   * BaseViewModel fields set and has not run injectBindToEvents.
   */
  public static ConfirmationViewModel newInstance(RoutingUtil routingUtil) {
    return new ConfirmationViewModel(routingUtil);
  }
}
