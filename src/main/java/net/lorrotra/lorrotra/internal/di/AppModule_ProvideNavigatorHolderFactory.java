/*
 * Produces the NavigatorHolder that AppModule.provideNavigatorHolder derives from a
 * Cicerone<AppRouter>. It mirrors the AppRouter factory: both read a Cicerone provider, so the
 * router and holder come from one Cicerone only when that provider hands back a shared instance.
 */
package net.lorrotra.lorrotra.internal.di;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.lorrotra.lorrotra.internal.impls.AppRouter;

public final class AppModule_ProvideNavigatorHolderFactory implements Factory<NavigatorHolder> {
  private final AppModule module;

  private final Provider<Cicerone<AppRouter>> ciceroneProvider;

  private AppModule_ProvideNavigatorHolderFactory(AppModule module,
      Provider<Cicerone<AppRouter>> ciceroneProvider) {
    this.module = module;
    this.ciceroneProvider = ciceroneProvider;
  }

  @Override
  public NavigatorHolder get() {
    // The Cicerone is resolved on each get call; with a provider that returns new instances, this
    // holder could come from a different Cicerone than the router.
    return provideNavigatorHolder(module, ciceroneProvider.get());
  }

  public static AppModule_ProvideNavigatorHolderFactory create(AppModule module,
      Provider<Cicerone<AppRouter>> ciceroneProvider) {
    return new AppModule_ProvideNavigatorHolderFactory(module, ciceroneProvider);
  }

  public static NavigatorHolder provideNavigatorHolder(AppModule instance,
      Cicerone<AppRouter> cicerone) {
    // A null result from the module method raises an error here.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorHolder(cicerone));
  }
}
