/*
 * Exposes the String from AppModule.versionName, which takes no arguments, so the factory keeps
 * only the module reference.
 */
package net.lorrotra.lorrotra.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_VersionNameFactory implements Factory<String> {
  private final AppModule module;

  private AppModule_VersionNameFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return versionName(module);
  }

  public static AppModule_VersionNameFactory create(AppModule module) {
    return new AppModule_VersionNameFactory(module);
  }

  public static String versionName(AppModule instance) {
    // A null version name throws here instead of reaching an injected field.
    return Preconditions.checkNotNullFromProvides(instance.versionName());
  }
}
