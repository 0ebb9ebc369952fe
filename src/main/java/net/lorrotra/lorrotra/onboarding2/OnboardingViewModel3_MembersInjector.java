/*
 * Hands an InitialScreenTypeRepository to an OnboardingViewModel3 after construction by calling
 * its initScreenType method. injectMembers reads the provider and forwards to the static
 * injectInitScreenType, which the view model's factory also calls directly after building an
 * instance.
 */
package net.lorrotra.lorrotra.onboarding2;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.lorrotra.core.initial.screen.type.InitialScreenTypeRepository;

public final class OnboardingViewModel3_MembersInjector implements MembersInjector<OnboardingViewModel3> {
  private final Provider<InitialScreenTypeRepository> repositoryProvider;

  private OnboardingViewModel3_MembersInjector(
      Provider<InitialScreenTypeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(OnboardingViewModel3 instance) {
    // Asks the provider for a value on every injection.
    injectInitScreenType(instance, repositoryProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<OnboardingViewModel3> create(
      Provider<InitialScreenTypeRepository> repositoryProvider) {
    return new OnboardingViewModel3_MembersInjector(repositoryProvider);
  }

  /**
   * Static so that factories can inject into instances they built; it only forwards the repository
   * to initScreenType.
   */
  public static void injectInitScreenType(OnboardingViewModel3 instance,
      InitialScreenTypeRepository initScreenType) {
    // This calls the view model's method rather than writing a field, so the view model itself
    // decides what to do with the repository.
    instance.initScreenType(initScreenType);
  }
}
