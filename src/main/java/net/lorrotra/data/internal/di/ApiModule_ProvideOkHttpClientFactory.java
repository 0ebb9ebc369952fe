/*
 * Builds the OkHttpClient for Dagger by gathering a HeadersInterceptor, a ContentTypeChecker, an
 * AppMeta and two plain Interceptor instances, then delegating to ApiModule.provideOkHttpClient.
 * The five values are passed in a fixed order. How they are attached to the client is decided by
 * the module method, not here. Each get resolves all five providers again, so the client receives
 * whatever instances those providers hand out at that moment.
 */
package net.lorrotra.data.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.lorrotra.core.AppMeta;
import net.lorrotra.data.internal.api.interceptors.ContentTypeChecker;
import net.lorrotra.data.internal.api.interceptors.HeadersInterceptor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<HeadersInterceptor> headersInterceptorProvider;

  private final Provider<ContentTypeChecker> contentTypeCheckerProvider;

  private final Provider<AppMeta> appMetaProvider;

  /**
   * The two logger providers share the type Provider<Interceptor>, so this class cannot tell them
   * apart; whoever calls create must pass the logcat logger before the external logger, or the
   * module receives them swapped.
   */
  private final Provider<Interceptor> logcatLoggerProvider;

  private final Provider<Interceptor> externalLoggerProvider;

  private ApiModule_ProvideOkHttpClientFactory(ApiModule module,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<ContentTypeChecker> contentTypeCheckerProvider,
      Provider<AppMeta> appMetaProvider, Provider<Interceptor> logcatLoggerProvider,
      Provider<Interceptor> externalLoggerProvider) {
    this.module = module;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.contentTypeCheckerProvider = contentTypeCheckerProvider;
    this.appMetaProvider = appMetaProvider;
    this.logcatLoggerProvider = logcatLoggerProvider;
    this.externalLoggerProvider = externalLoggerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Dependencies are resolved left to right on each call; if one provider throws, the later ones
    // are not called and no client is built.
    return provideOkHttpClient(module, headersInterceptorProvider.get(), contentTypeCheckerProvider.get(), appMetaProvider.get(), logcatLoggerProvider.get(), externalLoggerProvider.get());
  }

  public static ApiModule_ProvideOkHttpClientFactory create(ApiModule module,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<ContentTypeChecker> contentTypeCheckerProvider,
      Provider<AppMeta> appMetaProvider, Provider<Interceptor> logcatLoggerProvider,
      Provider<Interceptor> externalLoggerProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(module, headersInterceptorProvider, contentTypeCheckerProvider, appMetaProvider, logcatLoggerProvider, externalLoggerProvider);
  }

  public static OkHttpClient provideOkHttpClient(ApiModule instance,
      HeadersInterceptor headersInterceptor, ContentTypeChecker contentTypeChecker,
      AppMeta appMeta, Interceptor logcatLogger, Interceptor externalLogger) {
    // A null client returned by the module fails here with NullPointerException rather than
    // reaching whatever injects the client.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(headersInterceptor, contentTypeChecker, appMeta, logcatLogger, externalLogger));
  }
}
