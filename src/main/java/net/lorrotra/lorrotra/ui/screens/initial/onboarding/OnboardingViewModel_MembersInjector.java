/*
 * Completes an OnboardingViewModel by calling its init method with the paywall decision use case
 * taken from a provider. OnboardingViewModel_Factory reuses injectInit, so its get() path and this
 * injector call init in the same way.
 */
package net.lorrotra.lorrotra.ui.screens.initial.onboarding;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.lorrotra.core.paywall.ShouldShowPaywallAfterOnboardingUseCase;

public final class OnboardingViewModel_MembersInjector implements MembersInjector<OnboardingViewModel> {
  private final Provider<ShouldShowPaywallAfterOnboardingUseCase> shouldShowPaywallProvider;

  private OnboardingViewModel_MembersInjector(
      Provider<ShouldShowPaywallAfterOnboardingUseCase> shouldShowPaywallProvider) {
    this.shouldShowPaywallProvider = shouldShowPaywallProvider;
  }

  @Override
  public void injectMembers(OnboardingViewModel instance) {
    OnboardingViewModel_MembersInjector.injectInit(instance, shouldShowPaywallProvider.get());
  }

  public static MembersInjector<OnboardingViewModel> create(
      Provider<ShouldShowPaywallAfterOnboardingUseCase> shouldShowPaywallProvider) {
    return new OnboardingViewModel_MembersInjector(shouldShowPaywallProvider);
  }

  /**
   * Static so that OnboardingViewModel_Factory can call init without building an injector object.
   */
  public static void injectInit(OnboardingViewModel instance,
      ShouldShowPaywallAfterOnboardingUseCase shouldShowPaywall) {
    instance.init(shouldShowPaywall);
  }
}
