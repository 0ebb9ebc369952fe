/*
 * Exposes the String returned by AppModule.appName as a Dagger binding. get resolves a Context,
 * calls the module method through the static appName helper, and rejects a null result.
 */
package net.lorrotra.lorrotra.internal.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_AppNameFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private AppModule_AppNameFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return appName(module, contextProvider.get());
  }

  public static AppModule_AppNameFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_AppNameFactory(module, contextProvider);
  }

  public static String appName(AppModule instance, Context context) {
    // checkNotNullFromProvides throws if appName returns null, so consumers of this binding never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.appName(context));
  }
}
