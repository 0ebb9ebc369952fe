/*
 * Turns a Cicerone<AppRouter> binding into an AppRouter binding. get obtains the Cicerone from its
 * provider, passes it to AppModule.provideAppRouter, and fails on a null result.
 */
package net.lorrotra.lorrotra.internal.di;

import com.github.terrakok.cicerone.Cicerone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.lorrotra.lorrotra.internal.impls.AppRouter;

public final class AppModule_ProvideAppRouterFactory implements Factory<AppRouter> {
  private final AppModule module;

  private final Provider<Cicerone<AppRouter>> ciceroneProvider;

  private AppModule_ProvideAppRouterFactory(AppModule module,
      Provider<Cicerone<AppRouter>> ciceroneProvider) {
    this.module = module;
    this.ciceroneProvider = ciceroneProvider;
  }

  @Override
  public AppRouter get() {
    // The router is derived from whichever Cicerone the provider yields, so whether it matches the
    // one used elsewhere depends on how that provider is scoped.
    return provideAppRouter(module, ciceroneProvider.get());
  }

  public static AppModule_ProvideAppRouterFactory create(AppModule module,
      Provider<Cicerone<AppRouter>> ciceroneProvider) {
    return new AppModule_ProvideAppRouterFactory(module, ciceroneProvider);
  }

  public static AppRouter provideAppRouter(AppModule instance, Cicerone<AppRouter> cicerone) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppRouter(cicerone));
  }
}
