/*
 * Builds ShouldShowPaywallAfterOnboardingUseCase objects, handing each one a GetAdConfigsUseCase
 * taken from a provider. create wraps a provider in a new factory, and get resolves the provider
 * on every call and passes the result to newInstance, which calls the constructor directly.
 */
package net.lorrotra.core.unpaid.feautres.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.configs.ad.GetAdConfigsUseCase;

public final class ShouldShowPaywallAfterOnboardingUseCase_Factory implements Factory<ShouldShowPaywallAfterOnboardingUseCase> {
  private final Provider<GetAdConfigsUseCase> getAdConfigsProvider;

  public ShouldShowPaywallAfterOnboardingUseCase_Factory(
      Provider<GetAdConfigsUseCase> getAdConfigsProvider) {
    this.getAdConfigsProvider = getAdConfigsProvider;
  }

  @Override
  public ShouldShowPaywallAfterOnboardingUseCase get() {
    // Nothing is cached here, so two get calls make two use case objects.
    return newInstance(getAdConfigsProvider.get());
  }

  public static ShouldShowPaywallAfterOnboardingUseCase_Factory create(
      Provider<GetAdConfigsUseCase> getAdConfigsProvider) {
    return new ShouldShowPaywallAfterOnboardingUseCase_Factory(getAdConfigsProvider);
  }

  public static ShouldShowPaywallAfterOnboardingUseCase newInstance(
      GetAdConfigsUseCase getAdConfigs) {
    return new ShouldShowPaywallAfterOnboardingUseCase(getAdConfigs);
  }
}
