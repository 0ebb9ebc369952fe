/*
 * Dagger members injector that fills an Onboarding2Activity's delegate and themingUtil fields from
 * two providers. injectMembers resolves each provider at call time and assigns the values through
 * the static inject methods. Callers can also use those static methods on their own to set a
 * single field directly.
 */
package net.lorrotra.lorrotra.onboarding2;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.lorrotra.lorrotra.composecommons.utils.ThemingUtil;

public final class Onboarding2Activity_MembersInjector implements MembersInjector<Onboarding2Activity> {
  private final Provider<Onboarding2Delegate> delegateProvider;

  private final Provider<ThemingUtil> themingUtilProvider;

  private Onboarding2Activity_MembersInjector(Provider<Onboarding2Delegate> delegateProvider,
      Provider<ThemingUtil> themingUtilProvider) {
    this.delegateProvider = delegateProvider;
    this.themingUtilProvider = themingUtilProvider;
  }

  public static MembersInjector<Onboarding2Activity> create(
      Provider<Onboarding2Delegate> delegateProvider, Provider<ThemingUtil> themingUtilProvider) {
    return new Onboarding2Activity_MembersInjector(delegateProvider, themingUtilProvider);
  }

  @Override
  public void injectMembers(Onboarding2Activity instance) {
    // The delegate is assigned before themingUtil, and each provider is read once per
    // injectMembers call.
    injectDelegate(instance, delegateProvider.get());
    injectThemingUtil(instance, themingUtilProvider.get());
  }

  /**
   * Writes the field directly, so the field has to stay accessible from this package.
   */
  public static void injectDelegate(Onboarding2Activity instance, Onboarding2Delegate delegate) {
    instance.delegate = delegate;
  }

  public static void injectThemingUtil(Onboarding2Activity instance, ThemingUtil themingUtil) {
    instance.themingUtil = themingUtil;
  }
}
