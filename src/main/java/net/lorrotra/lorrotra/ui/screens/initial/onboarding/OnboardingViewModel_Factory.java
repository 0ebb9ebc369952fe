/*
 * Creates OnboardingViewModel in two stages. The constructor takes the initial screen type
 * repository and the router. The init method then receives the paywall decision use case through
 * method injection. get() returns the instance only after init has run, so callers never receive
 * one that is half set up.
 */
package net.lorrotra.lorrotra.ui.screens.initial.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.initial.screen.type.InitialScreenTypeRepository;
import net.lorrotra.core.paywall.ShouldShowPaywallAfterOnboardingUseCase;
import net.lorrotra.lorrotra.internal.impls.AppRouter;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<InitialScreenTypeRepository> initialScreenTypeRepositoryProvider;

  private final Provider<AppRouter> routerProvider;

  private final Provider<ShouldShowPaywallAfterOnboardingUseCase> shouldShowPaywallProvider;

  private OnboardingViewModel_Factory(
      Provider<InitialScreenTypeRepository> initialScreenTypeRepositoryProvider,
      Provider<AppRouter> routerProvider,
      Provider<ShouldShowPaywallAfterOnboardingUseCase> shouldShowPaywallProvider) {
    this.initialScreenTypeRepositoryProvider = initialScreenTypeRepositoryProvider;
    this.routerProvider = routerProvider;
    this.shouldShowPaywallProvider = shouldShowPaywallProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Providers are asked in this order: repository, then router, then the paywall use case below.
    OnboardingViewModel instance = newInstance(initialScreenTypeRepositoryProvider.get(), routerProvider.get());
    // Uses the members injector's static helper so that both construction paths call init the same
    // way.
    OnboardingViewModel_MembersInjector.injectInit(instance, shouldShowPaywallProvider.get());
    return instance;
  }

  public static OnboardingViewModel_Factory create(
      Provider<InitialScreenTypeRepository> initialScreenTypeRepositoryProvider,
      Provider<AppRouter> routerProvider,
      Provider<ShouldShowPaywallAfterOnboardingUseCase> shouldShowPaywallProvider) {
    return new OnboardingViewModel_Factory(initialScreenTypeRepositoryProvider, routerProvider, shouldShowPaywallProvider);
  }

  /**
   * Returns an instance on which init has not been called.
   */
  public static OnboardingViewModel newInstance(
      InitialScreenTypeRepository initialScreenTypeRepository, AppRouter router) {
    return new OnboardingViewModel(initialScreenTypeRepository, router);
  }
}
