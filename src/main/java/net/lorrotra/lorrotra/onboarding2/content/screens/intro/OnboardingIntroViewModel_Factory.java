/*
 * Produces OnboardingViewModel3 for injection in two steps: newInstance constructs it from the
 * onboarding repository and the mapper, then the members injector passes the initial screen type
 * repository to initScreenType. Each get call pulls fresh values from all three providers, so
 * nothing is cached here, and create only stores the providers.
 */
package net.lorrotra.lorrotra.onboarding2.content.screens.intro;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.initial.screen.type.InitialScreenTypeRepository;
import net.lorrotra.core.onboarding.OnboardingRepository;
import net.lorrotra.lorrotra.onboarding2.Onboarding2Dependency;
import net.lorrotra.lorrotra.onboarding2.OnboardingViewModel3;

/**
 * Builds OnboardingViewModel3 the same way OnboardingViewModel3_Factory does, but sets the repository through
 * OnboardingIntroViewModel_MembersInjector; both paths end in initScreenType.
 */
public final class OnboardingIntroViewModel_Factory implements Factory<OnboardingViewModel3> {
  private final Provider<OnboardingRepository> repositoryProvider;

  private final Provider<Onboarding2Dependency> mapperProvider;

  /**
   * Kept apart from repositoryProvider because it supplies a different repository type, used only
   * after construction.
   */
  private final Provider<InitialScreenTypeRepository> repositoryProvider2;

  private OnboardingIntroViewModel_Factory(Provider<OnboardingRepository> repositoryProvider,
      Provider<Onboarding2Dependency> mapperProvider,
      Provider<InitialScreenTypeRepository> repositoryProvider2) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.repositoryProvider2 = repositoryProvider2;
  }

  @Override
  public OnboardingViewModel3 get() {
    // Construction must come before injection because initScreenType is called on the finished
    // instance; a caller that uses newInstance alone gets a view model on which initScreenType was
    // never called.
    OnboardingViewModel3 instance = newInstance(repositoryProvider.get(), mapperProvider.get());
    OnboardingIntroViewModel_MembersInjector.injectSetInitialScreenTypeToOnboarding(instance, repositoryProvider2.get());
    return instance;
  }

  public static OnboardingIntroViewModel_Factory create(
      Provider<OnboardingRepository> repositoryProvider,
      Provider<Onboarding2Dependency> mapperProvider,
      Provider<InitialScreenTypeRepository> repositoryProvider2) {
    return new OnboardingIntroViewModel_Factory(repositoryProvider, mapperProvider, repositoryProvider2);
  }

  public static OnboardingViewModel3 newInstance(OnboardingRepository repository,
      Onboarding2Dependency mapper) {
    return new OnboardingViewModel3(repository, mapper);
  }
}
