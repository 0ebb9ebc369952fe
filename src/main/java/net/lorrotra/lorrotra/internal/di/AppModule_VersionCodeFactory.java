/*
 * Exposes AppModule.versionCode as an Integer binding whose only input is the module.
 */
package net.lorrotra.lorrotra.internal.di;

import dagger.internal.Factory;

public final class AppModule_VersionCodeFactory implements Factory<Integer> {
  private final AppModule module;

  private AppModule_VersionCodeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return versionCode(module);
  }

  public static AppModule_VersionCodeFactory create(AppModule module) {
    return new AppModule_VersionCodeFactory(module);
  }

  public static int versionCode(AppModule instance) {
    // The int is boxed when get returns it; unlike the String factories there is no null check,
    // because a primitive cannot be null.
    return instance.versionCode();
  }
}
