/*
 * Builds HeadersInterceptor for Dagger from four dependencies: StaticHeaders, DynamicHeaders, a
 * ProfileRepository and an ErrorLoggingUtil. create keeps the four providers unresolved. get
 * resolves them in argument order and passes the results to newInstance, so each call produces a
 * new interceptor. Resolving the header providers may build their StaticHeaders and DynamicHeaders
 * values and pull in those objects' own dependencies.
 */
package net.lorrotra.data.internal.api.interceptors;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.ErrorLoggingUtil;
import net.lorrotra.core.auth.ProfileRepository;
import net.lorrotra.data.internal.api.headers.DynamicHeaders;
import net.lorrotra.data.internal.api.headers.StaticHeaders;

public final class HeadersInterceptor_Factory implements Factory<HeadersInterceptor> {
  private final Provider<StaticHeaders> staticHeadersProvider;

  private final Provider<DynamicHeaders> dynamicHeadersProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ErrorLoggingUtil> errorLoggingUtilProvider;

  private HeadersInterceptor_Factory(Provider<StaticHeaders> staticHeadersProvider,
      Provider<DynamicHeaders> dynamicHeadersProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ErrorLoggingUtil> errorLoggingUtilProvider) {
    this.staticHeadersProvider = staticHeadersProvider;
    this.dynamicHeadersProvider = dynamicHeadersProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.errorLoggingUtilProvider = errorLoggingUtilProvider;
  }

  @Override
  public HeadersInterceptor get() {
    // Resolution happens on every call in the order static headers, dynamic headers, profile
    // repository, error logger, so an exception from an earlier provider means the later ones are
    // never called.
    return newInstance(staticHeadersProvider.get(), dynamicHeadersProvider.get(), profileRepositoryProvider.get(), errorLoggingUtilProvider.get());
  }

  public static HeadersInterceptor_Factory create(Provider<StaticHeaders> staticHeadersProvider,
      Provider<DynamicHeaders> dynamicHeadersProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ErrorLoggingUtil> errorLoggingUtilProvider) {
    return new HeadersInterceptor_Factory(staticHeadersProvider, dynamicHeadersProvider, profileRepositoryProvider, errorLoggingUtilProvider);
  }

  /**
   * Static entry point used by get; code that already holds the four objects can build the
   * interceptor directly, without providers.
   */
  public static HeadersInterceptor newInstance(StaticHeaders staticHeaders,
      DynamicHeaders dynamicHeaders, ProfileRepository profileRepository,
      ErrorLoggingUtil errorLoggingUtil) {
    return new HeadersInterceptor(staticHeaders, dynamicHeaders, profileRepository, errorLoggingUtil);
  }
}
