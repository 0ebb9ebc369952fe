/*
 * Builds ApplicationActivityDecorator objects from four providers: the AppRouter, ThemingUtil, the
 * navigation library's NavigatorHolder and the application. create stores the providers, get reads
 * all four on each call and newInstance passes them to the constructor in that same order. Whether
 * decorators share one router or navigator holder depends entirely on the providers given to
 * create, since this factory keeps no instances itself.
 */
package net.lorrotra.lorrotra.ui;

import android.app.Application;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.lorrotra.composecommons.utils.ThemingUtil;
import net.lorrotra.lorrotra.internal.impls.AppRouter;

public final class ApplicationActivityDecorator_Factory implements Factory<ApplicationActivityDecorator> {
  private final Provider<AppRouter> routerProvider;

  private final Provider<ThemingUtil> themingUtilProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Private so that construction goes through create; keep the parameter order aligned with the
   * constructor.
   */
  private ApplicationActivityDecorator_Factory(Provider<AppRouter> routerProvider,
      Provider<ThemingUtil> themingUtilProvider,
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<Application> applicationProvider) {
    this.routerProvider = routerProvider;
    this.themingUtilProvider = themingUtilProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApplicationActivityDecorator get() {
    // Providers are read in order router, theming, navigator holder, application, and a new
    // decorator is returned each call.
    return newInstance(routerProvider.get(), themingUtilProvider.get(), navigatorHolderProvider.get(), applicationProvider.get());
  }

  /**
   * Stores the providers without reading them, so dependencies resolve lazily when get runs.
   */
  public static ApplicationActivityDecorator_Factory create(Provider<AppRouter> routerProvider,
      Provider<ThemingUtil> themingUtilProvider, Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<Application> applicationProvider) {
    return new ApplicationActivityDecorator_Factory(routerProvider, themingUtilProvider, navigatorHolderProvider, applicationProvider);
  }

  /**
   * Lets callers holding the four objects build a decorator without any providers.
   */
  public static ApplicationActivityDecorator newInstance(AppRouter router, ThemingUtil themingUtil,
      NavigatorHolder navigatorHolder, Application application) {
    return new ApplicationActivityDecorator(router, themingUtil, navigatorHolder, application);
  }
}
