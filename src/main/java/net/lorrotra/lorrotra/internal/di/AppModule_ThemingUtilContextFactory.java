/*
 * Binds a Context that AppModule.themingUtilContext derives from an incoming Context. get resolves
 * the source Context, passes it through the module method, and null-checks the result.
 */
package net.lorrotra.lorrotra.internal.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ThemingUtilContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private AppModule_ThemingUtilContextFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return themingUtilContext(module, contextProvider.get());
  }

  public static AppModule_ThemingUtilContextFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ThemingUtilContextFactory(module, contextProvider);
  }

  public static Context themingUtilContext(AppModule instance, Context context) {
    // The returned Context may differ from the argument because the module method decides what to
    // return; a null return throws.
    return Preconditions.checkNotNullFromProvides(instance.themingUtilContext(context));
  }
}
