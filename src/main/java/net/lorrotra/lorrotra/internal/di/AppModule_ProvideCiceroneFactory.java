/*
 * Supplies Cicerone<AppRouter> from AppModule.provideCicerone, which takes no arguments, so this
 * factory holds only the module. The router and navigator-holder factories in this package take a
 * Cicerone<AppRouter> provider as their input.
 */
package net.lorrotra.lorrotra.internal.di;

import com.github.terrakok.cicerone.Cicerone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.lorrotra.lorrotra.internal.impls.AppRouter;

public final class AppModule_ProvideCiceroneFactory implements Factory<Cicerone<AppRouter>> {
  private final AppModule module;

  private AppModule_ProvideCiceroneFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Cicerone<AppRouter> get() {
    return provideCicerone(module);
  }

  public static AppModule_ProvideCiceroneFactory create(AppModule module) {
    return new AppModule_ProvideCiceroneFactory(module);
  }

  public static Cicerone<AppRouter> provideCicerone(AppModule instance) {
    // Throws on a null result, so the failure surfaces at the injection point.
    return Preconditions.checkNotNullFromProvides(instance.provideCicerone());
  }
}
