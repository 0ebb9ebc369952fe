/*
 * Prepares an AuthActivity with three dependencies taken from providers held since `create`.
 * `injectMembers` works in a fixed order: it assigns `themingUtil` and `googleAuth` as fields,
 * then passes the repository to the activity's `setInitialScreenTypeToMain` method instead of
 * storing it. Because that call comes last, both fields are already assigned when the method runs.
 */
package net.lorrotra.lorrotra.auth;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.lorrotra.core.initial.screen.type.InitialScreenTypeRepository;
import net.lorrotra.lorrotra.auth.sso.strategy.LegacyGoogleAuth;
import net.lorrotra.lorrotra.composecommons.utils.ThemingUtil;

public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  private final Provider<ThemingUtil> themingUtilProvider;

  private final Provider<LegacyGoogleAuth> googleAuthProvider;

  private final Provider<InitialScreenTypeRepository> repositoryProvider;

  private AuthActivity_MembersInjector(Provider<ThemingUtil> themingUtilProvider,
      Provider<LegacyGoogleAuth> googleAuthProvider,
      Provider<InitialScreenTypeRepository> repositoryProvider) {
    this.themingUtilProvider = themingUtilProvider;
    this.googleAuthProvider = googleAuthProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(AuthActivity instance) {
    injectThemingUtil(instance, themingUtilProvider.get());
    injectGoogleAuth(instance, googleAuthProvider.get());
    // The repository is fetched here and handed straight to a method, so the injector keeps no
    // reference to it after the call.
    injectSetInitialScreenTypeToMain(instance, repositoryProvider.get());
  }

  public static MembersInjector<AuthActivity> create(Provider<ThemingUtil> themingUtilProvider,
      Provider<LegacyGoogleAuth> googleAuthProvider,
      Provider<InitialScreenTypeRepository> repositoryProvider) {
    return new AuthActivity_MembersInjector(themingUtilProvider, googleAuthProvider, repositoryProvider);
  }

  public static void injectThemingUtil(AuthActivity instance, ThemingUtil themingUtil) {
    instance.themingUtil = themingUtil;
  }

  public static void injectGoogleAuth(AuthActivity instance, LegacyGoogleAuth googleAuth) {
    instance.googleAuth = googleAuth;
  }

  public static void injectSetInitialScreenTypeToMain(AuthActivity instance,
      InitialScreenTypeRepository repository) {
    // Unlike the other two helpers, this one calls a method on the activity, so anything that
    // method does with the repository happens during injection itself.
    instance.setInitialScreenTypeToMain(repository);
  }
}
