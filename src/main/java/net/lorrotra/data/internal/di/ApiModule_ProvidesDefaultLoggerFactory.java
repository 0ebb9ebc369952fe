/*
 * Provides the module's default logging Interceptor to Dagger; it needs no other dependencies and
 * calls providesDefaultLogger again on each get.
 */
package net.lorrotra.data.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class ApiModule_ProvidesDefaultLoggerFactory implements Factory<Interceptor> {
  private final ApiModule module;

  private ApiModule_ProvidesDefaultLoggerFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return providesDefaultLogger(module);
  }

  public static ApiModule_ProvidesDefaultLoggerFactory create(ApiModule module) {
    return new ApiModule_ProvidesDefaultLoggerFactory(module);
  }

  public static Interceptor providesDefaultLogger(ApiModule instance) {
    // Dagger rejects a null return from the module method here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDefaultLogger());
  }
}
