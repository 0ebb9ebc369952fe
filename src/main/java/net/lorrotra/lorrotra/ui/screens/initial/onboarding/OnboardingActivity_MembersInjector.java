/*
 * Supplies OnboardingActivity's dependencies after the activity object already exists. The theming
 * utility and onboarding texts are assigned directly to its fields. The initial screen type
 * repository is passed to a setter method instead. Both field writes come before the method call,
 * following Dagger's rule that fields are injected before methods.
 */
package net.lorrotra.lorrotra.ui.screens.initial.onboarding;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.lorrotra.core.initial.screen.type.InitialScreenTypeRepository;
import net.lorrotra.lorrotra.composecommons.utils.ThemingUtil;
import net.lorrotra.lorrotra.composescreens.onboarding.OnboardingTexts;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<ThemingUtil> themingUtilProvider;

  private final Provider<OnboardingTexts> onboardingTextsProvider;

  private final Provider<InitialScreenTypeRepository> storageProvider;

  private OnboardingActivity_MembersInjector(Provider<ThemingUtil> themingUtilProvider,
      Provider<OnboardingTexts> onboardingTextsProvider,
      Provider<InitialScreenTypeRepository> storageProvider) {
    this.themingUtilProvider = themingUtilProvider;
    this.onboardingTextsProvider = onboardingTextsProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    OnboardingActivity_MembersInjector.injectThemingUtil(instance, themingUtilProvider.get());
    OnboardingActivity_MembersInjector.injectOnboardingTexts(instance, onboardingTextsProvider.get());
    // Passes the repository to setInitialScreenTypeToOnboarding instead of a field, so that method
    // runs during injection, after themingUtil and onboardingTexts are already set.
    OnboardingActivity_MembersInjector.injectSetInitialScreenTypeToOnboarding(instance, storageProvider.get());
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<ThemingUtil> themingUtilProvider,
      Provider<OnboardingTexts> onboardingTextsProvider,
      Provider<InitialScreenTypeRepository> storageProvider) {
    return new OnboardingActivity_MembersInjector(themingUtilProvider, onboardingTextsProvider, storageProvider);
  }

  public static void injectThemingUtil(OnboardingActivity instance, ThemingUtil themingUtil) {
    // Writes the field directly, so themingUtil cannot be private in OnboardingActivity.
    instance.themingUtil = themingUtil;
  }

  public static void injectOnboardingTexts(OnboardingActivity instance,
      OnboardingTexts onboardingTexts) {
    instance.onboardingTexts = onboardingTexts;
  }

  /**
   * The parameter is named after the setter it calls, but the value passed is the repository
   * itself.
   */
  public static void injectSetInitialScreenTypeToOnboarding(OnboardingActivity instance,
      InitialScreenTypeRepository setInitialScreenTypeToOnboarding) {
    instance.setInitialScreenTypeToOnboarding(setInitialScreenTypeToOnboarding);
  }
}
