/*
 * Finishes an already built OnboardingViewModel3 by calling its initScreenType with an
 * InitialScreenTypeRepository. injectMembers draws that repository from the stored provider on
 * every call, while the static inject method takes it directly, which lets the view model factory
 * reuse it without holding an injector.
 */
package net.lorrotra.lorrotra.onboarding2.content.screens.intro;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.lorrotra.core.initial.screen.type.InitialScreenTypeRepository;
import net.lorrotra.lorrotra.onboarding2.OnboardingViewModel3;

public final class OnboardingIntroViewModel_MembersInjector implements MembersInjector<OnboardingViewModel3> {
  private final Provider<InitialScreenTypeRepository> repositoryProvider;

  private OnboardingIntroViewModel_MembersInjector(
      Provider<InitialScreenTypeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<OnboardingViewModel3> create(
      Provider<InitialScreenTypeRepository> repositoryProvider) {
    return new OnboardingIntroViewModel_MembersInjector(repositoryProvider);
  }

  public static void injectSetInitialScreenTypeToOnboarding(OnboardingViewModel3 instance,
      InitialScreenTypeRepository setInitialScreenTypeToOnboarding) {
    // The repository is handed over through a method call, not a field write, so whatever
    // initScreenType does with it runs at this point.
    instance.initScreenType(setInitialScreenTypeToOnboarding);
  }

  @Override
  public void injectMembers(OnboardingViewModel3 instance) {
    injectSetInitialScreenTypeToOnboarding(instance, repositoryProvider.get());
  }
}
