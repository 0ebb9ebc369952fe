/*
 * Hands out the HttpLoggingInterceptor made by ApiModule.provideLoggingInterceptor(), keeping one
 * module instance and calling that method again on every get().
 */
package net.lorrotra.data.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final ApiModule module;

  public ApiModule_ProvideLoggingInterceptorFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor(module);
  }

  public static ApiModule_ProvideLoggingInterceptorFactory create(ApiModule module) {
    return new ApiModule_ProvideLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor(ApiModule instance) {
    // A null result from the module method throws a NullPointerException here rather than passing
    // null on to whatever needs the interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
  }
}
