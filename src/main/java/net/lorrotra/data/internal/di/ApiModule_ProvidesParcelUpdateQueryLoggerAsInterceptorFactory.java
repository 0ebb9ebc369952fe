/*
 * Exposes a ParcelUpdateQueryLogger as an okhttp3 Interceptor for Dagger. get resolves the logger
 * from its provider and passes it to the ApiModule method, and the result is returned under the
 * Interceptor type.
 */
package net.lorrotra.data.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.lorrotra.data.internal.ParcelUpdateQueryLogger;

import okhttp3.Interceptor;

public final class ApiModule_ProvidesParcelUpdateQueryLoggerAsInterceptorFactory implements Factory<Interceptor> {
  private final ApiModule module;

  private final Provider<ParcelUpdateQueryLogger> loggerProvider;

  private ApiModule_ProvidesParcelUpdateQueryLoggerAsInterceptorFactory(ApiModule module,
      Provider<ParcelUpdateQueryLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Interceptor get() {
    return providesParcelUpdateQueryLoggerAsInterceptor(module, loggerProvider.get());
  }

  public static ApiModule_ProvidesParcelUpdateQueryLoggerAsInterceptorFactory create(
      ApiModule module, Provider<ParcelUpdateQueryLogger> loggerProvider) {
    return new ApiModule_ProvidesParcelUpdateQueryLoggerAsInterceptorFactory(module, loggerProvider);
  }

  /**
   * How the logger becomes an Interceptor is decided in ApiModule; this method only forwards it
   * and turns a null return into a NullPointerException through Dagger's check.
   */
  public static Interceptor providesParcelUpdateQueryLoggerAsInterceptor(ApiModule instance,
      ParcelUpdateQueryLogger logger) {
    return Preconditions.checkNotNullFromProvides(instance.providesParcelUpdateQueryLoggerAsInterceptor(logger));
  }
}
