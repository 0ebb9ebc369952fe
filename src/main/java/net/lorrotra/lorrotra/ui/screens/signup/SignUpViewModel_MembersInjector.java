/*
 * Injects the BaseViewModel fields into a SignUpViewModel that already exists. Nine providers are
 * stored at construction. injectMembers asks each provider for a value and hands it to
 * BaseViewModel_MembersInjector, then calls injectBindToEvents with no value. The sequence matches
 * the one SignUpViewModel_Factory.get runs after construction. The constructor arguments
 * authInteractor and routingUtil are never touched here.
 */
package net.lorrotra.lorrotra.ui.screens.signup;

import dagger.MembersInjector;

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

public final class SignUpViewModel_MembersInjector implements MembersInjector<SignUpViewModel> {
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
   * Takes no provider for authInteractor or routingUtil. Those reach the view model only through
   * its constructor, as SignUpViewModel_Factory shows.
   */
  public SignUpViewModel_MembersInjector(Provider<LocalStorage> storageProvider,
      Provider<NetworkFacade> facadeProvider, Provider<ParcelInteractor> parcelInteractorProvider,
      Provider<CouriersInteractor> couriersInteractorProvider, Provider<AppEvents> eventsProvider,
      Provider<AppRouter> routerProvider, Provider<BaseViewModel.ToastManager> toastManagerProvider,
      Provider<BaseViewModel.ResourcesProvider> resourcesProvider,
      Provider<ParcelStorage> parcelStorageProvider) {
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
   * Static counterpart to the constructor. Its parameter order matches the field order, and
   * callers must pass the providers in that same order.
   */
  public static MembersInjector<SignUpViewModel> create(Provider<LocalStorage> storageProvider,
      Provider<NetworkFacade> facadeProvider, Provider<ParcelInteractor> parcelInteractorProvider,
      Provider<CouriersInteractor> couriersInteractorProvider, Provider<AppEvents> eventsProvider,
      Provider<AppRouter> routerProvider, Provider<BaseViewModel.ToastManager> toastManagerProvider,
      Provider<BaseViewModel.ResourcesProvider> resourcesProvider,
      Provider<ParcelStorage> parcelStorageProvider) {
    return new SignUpViewModel_MembersInjector(storageProvider, facadeProvider, parcelInteractorProvider, couriersInteractorProvider, eventsProvider, routerProvider, toastManagerProvider, resourcesProvider, parcelStorageProvider);
  }

  /**
   * Calling this twice on one instance asks every provider again and overwrites each field. It
   * then runs injectBindToEvents a second time.
   */
  @Override
  public void injectMembers(SignUpViewModel instance) {
    // The order is storage, facade, parcel interactor, couriers interactor, events, router, toast
    // manager, resources, parcel storage. Keep it in step with SignUpViewModel_Factory.get so that
    // both paths leave the same state.
    BaseViewModel_MembersInjector.injectStorage(instance, storageProvider.get());
    BaseViewModel_MembersInjector.injectFacade(instance, facadeProvider.get());
    BaseViewModel_MembersInjector.injectParcelInteractor(instance, parcelInteractorProvider.get());
    BaseViewModel_MembersInjector.injectCouriersInteractor(instance, couriersInteractorProvider.get());
    BaseViewModel_MembersInjector.injectEvents(instance, eventsProvider.get());
    BaseViewModel_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseViewModel_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourcesProvider(instance, resourcesProvider.get());
    BaseViewModel_MembersInjector.injectParcelStorage(instance, parcelStorageProvider.get());
    // Runs last so it sees all nine fields set. Moving it above any inject call would run it
    // before that field is assigned.
    BaseViewModel_MembersInjector.injectBindToEvents(instance);
  }
}
