/*
 * Exposes the base URL string from an ApiModule as a Dagger factory; each get calls the module's
 * baseUrl method again.
 */
package net.lorrotra.data.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_BaseUrlFactory implements Factory<String> {
  private final ApiModule module;

  private ApiModule_BaseUrlFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return baseUrl(module);
  }

  public static ApiModule_BaseUrlFactory create(ApiModule module) {
    return new ApiModule_BaseUrlFactory(module);
  }

  public static String baseUrl(ApiModule instance) {
    // Dagger's check throws NullPointerException if baseUrl returns null, so consumers never
    // receive a null URL.
    return Preconditions.checkNotNullFromProvides(instance.baseUrl());
  }
}
