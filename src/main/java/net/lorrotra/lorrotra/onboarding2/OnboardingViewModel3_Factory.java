/*
 * Builds OnboardingViewModel3 for Dagger. get() asks the three providers for their values,
 * constructs the view model through newInstance with the repository and the mapper, then passes
 * the InitialScreenTypeRepository to the members injector. create only wraps the providers.
 * newInstance is the bare constructor call, and it is also what get() uses.
 */
package net.lorrotra.lorrotra.onboarding2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.initial.screen.type.InitialScreenTypeRepository;
import net.lorrotra.core.onboarding.OnboardingRepository;

public final class OnboardingViewModel3_Factory implements Factory<OnboardingViewModel3> {
  private final Provider<OnboardingRepository> repositoryProvider;

  private final Provider<Onboarding2Dependency> mapperProvider;

  /**
   * Kept apart from the constructor's arguments; it feeds only the member-injection step in get().
   */
  private final Provider<InitialScreenTypeRepository> repositoryProvider2;

  private OnboardingViewModel3_Factory(Provider<OnboardingRepository> repositoryProvider,
      Provider<Onboarding2Dependency> mapperProvider,
      Provider<InitialScreenTypeRepository> repositoryProvider2) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.repositoryProvider2 = repositoryProvider2;
  }

  @Override
  public OnboardingViewModel3 get() {
    // Constructor arguments come first. The InitialScreenTypeRepository is set through member
    // injection only after construction, so the constructor cannot rely on it.
    OnboardingViewModel3 instance = newInstance(repositoryProvider.get(), mapperProvider.get());
    OnboardingViewModel3_MembersInjector.injectInitScreenType(instance, repositoryProvider2.get());
    return instance;
  }

  /**
   * Providers are kept rather than resolved, so every get() asks them again.
   */
  public static OnboardingViewModel3_Factory create(Provider<OnboardingRepository> repositoryProvider,
      Provider<Onboarding2Dependency> mapperProvider,
      Provider<InitialScreenTypeRepository> repositoryProvider2) {
    return new OnboardingViewModel3_Factory(repositoryProvider, mapperProvider, repositoryProvider2);
  }

  /**
   * The instance returned here has not yet received an InitialScreenTypeRepository; a direct
   * caller must still call injectInitScreenType on it.
   */
  public static OnboardingViewModel3 newInstance(OnboardingRepository repository,
      Onboarding2Dependency mapper) {
    return new OnboardingViewModel3(repository, mapper);
  }
}
