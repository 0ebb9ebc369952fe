/*
 * Fills a ChangePasswordFragment's injectable fields from four providers. A component creates the
 * injector with create and calls injectMembers once per fragment, and each provider's get runs
 * once per call. Router, events and storage are delegated to BaseFragment_MembersInjector. The
 * view model factory producer is written straight into the fragment's field, so that field must
 * stay visible from this package. Unlike the sign-up injector, no privacy policy helper is
 * injected.
 */
package net.lorrotra.lorrotra.ui.screens.password.changing;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.lorrotra.core.gateways.LocalStorage;
import net.lorrotra.lorrotra.internal.impls.AppRouter;
import net.lorrotra.lorrotra.ui.AppEvents;
import net.lorrotra.lorrotra.ui.common.BaseFragment_MembersInjector;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<AppRouter> routerProvider;

  private final Provider<AppEvents> eventsProvider;

  private final Provider<LocalStorage> storageProvider;

  private final Provider<ChangePasswordViewModel.ProviderFactory.Producer> viewModelFactoryProducerProvider;

  public ChangePasswordFragment_MembersInjector(Provider<AppRouter> routerProvider,
      Provider<AppEvents> eventsProvider, Provider<LocalStorage> storageProvider,
      Provider<ChangePasswordViewModel.ProviderFactory.Producer> viewModelFactoryProducerProvider) {
    this.routerProvider = routerProvider;
    this.eventsProvider = eventsProvider;
    this.storageProvider = storageProvider;
    this.viewModelFactoryProducerProvider = viewModelFactoryProducerProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(Provider<AppRouter> routerProvider,
      Provider<AppEvents> eventsProvider, Provider<LocalStorage> storageProvider,
      Provider<ChangePasswordViewModel.ProviderFactory.Producer> viewModelFactoryProducerProvider) {
    return new ChangePasswordFragment_MembersInjector(routerProvider, eventsProvider, storageProvider, viewModelFactoryProducerProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // Base-class fields are set first, then the producer. Each value is fetched at injection time,
    // not when the injector is built.
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseFragment_MembersInjector.injectEvents(instance, eventsProvider.get());
    BaseFragment_MembersInjector.injectStorage(instance, storageProvider.get());
    injectViewModelFactoryProducer(instance, viewModelFactoryProducerProvider.get());
  }

  /**
   * Static, so a single fragment field can be set without an injector instance. The argument is
   * stored without any check, so null is kept as is.
   */
  public static void injectViewModelFactoryProducer(ChangePasswordFragment instance,
      ChangePasswordViewModel.ProviderFactory.Producer viewModelFactoryProducer) {
    instance.viewModelFactoryProducer = viewModelFactoryProducer;
  }
}
