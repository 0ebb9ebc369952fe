/*
 * Fills a SignUpFragment's injectable fields from five providers. A component builds the injector
 * through create, passing the providers, and later calls injectMembers with a fragment. Each
 * provider's get runs once per injection, so the fragment keeps whatever instance each provider
 * hands out at that moment. The router, events and storage are set through
 * BaseFragment_MembersInjector. The privacy policy helper and the view model factory producer are
 * set here by direct field writes, so those two fields must stay reachable from this package.
 */
package net.lorrotra.lorrotra.ui.screens.auth.sign.up;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.lorrotra.core.gateways.LocalStorage;
import net.lorrotra.lorrotra.internal.impls.AppRouter;
import net.lorrotra.lorrotra.ui.AppEvents;
import net.lorrotra.lorrotra.ui.common.BaseFragment_MembersInjector;
import net.lorrotra.lorrotra.ui.common.utils.PrivacyPolicyUtil;

public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<AppRouter> routerProvider;

  private final Provider<AppEvents> eventsProvider;

  private final Provider<LocalStorage> storageProvider;

  private final Provider<PrivacyPolicyUtil> privacyPolicyUtilProvider;

  /**
   * Supplies the producer that turns SignUpParams into a SignUpViewModel.ProviderFactory, which is
   * how SignUpViewModel_ProviderFactory_Producer_Impl behaves.
   */
  private final Provider<SignUpViewModel.ProviderFactory.Producer> viewModelFactoryProducerProvider;

  public SignUpFragment_MembersInjector(Provider<AppRouter> routerProvider,
      Provider<AppEvents> eventsProvider, Provider<LocalStorage> storageProvider,
      Provider<PrivacyPolicyUtil> privacyPolicyUtilProvider,
      Provider<SignUpViewModel.ProviderFactory.Producer> viewModelFactoryProducerProvider) {
    this.routerProvider = routerProvider;
    this.eventsProvider = eventsProvider;
    this.storageProvider = storageProvider;
    this.privacyPolicyUtilProvider = privacyPolicyUtilProvider;
    this.viewModelFactoryProducerProvider = viewModelFactoryProducerProvider;
  }

  public static MembersInjector<SignUpFragment> create(Provider<AppRouter> routerProvider,
      Provider<AppEvents> eventsProvider, Provider<LocalStorage> storageProvider,
      Provider<PrivacyPolicyUtil> privacyPolicyUtilProvider,
      Provider<SignUpViewModel.ProviderFactory.Producer> viewModelFactoryProducerProvider) {
    return new SignUpFragment_MembersInjector(routerProvider, eventsProvider, storageProvider, privacyPolicyUtilProvider, viewModelFactoryProducerProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    // The three fields shared with the base fragment are written by BaseFragment_MembersInjector's
    // static helpers. Only the two fields declared on SignUpFragment are written in this class.
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseFragment_MembersInjector.injectEvents(instance, eventsProvider.get());
    BaseFragment_MembersInjector.injectStorage(instance, storageProvider.get());
    injectPrivacyPolicyUtil(instance, privacyPolicyUtilProvider.get());
    injectViewModelFactoryProducer(instance, viewModelFactoryProducerProvider.get());
  }

  /**
   * Static, so a caller can set this one field without building an injector. There is no check, so
   * a null argument is stored as is.
   */
  public static void injectPrivacyPolicyUtil(SignUpFragment instance,
      PrivacyPolicyUtil privacyPolicyUtil) {
    instance.privacyPolicyUtil = privacyPolicyUtil;
  }

  public static void injectViewModelFactoryProducer(SignUpFragment instance,
      SignUpViewModel.ProviderFactory.Producer viewModelFactoryProducer) {
    instance.viewModelFactoryProducer = viewModelFactoryProducer;
  }
}
