/*
 * Provides RequestParcelUpdatesWhenAppOpensUseCase through Dagger. create() keeps providers for
 * the update requester and for the check of whether a full update is needed when the app opens.
 * get() resolves both and builds the use case through newInstance.
 */
package net.lorrotra.core.parcel.udates;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.parcel.udates.usecases.IsFullUpdateOnAppOpenRequiredUseCase;
import net.lorrotra.core.parcel.udates.usecases.RequestParcelUpdateUseCase;

public final class RequestParcelUpdatesWhenAppOpensUseCase_Factory implements Factory<RequestParcelUpdatesWhenAppOpensUseCase> {
  private final Provider<RequestParcelUpdateUseCase> requestParcelUpdateProvider;

  private final Provider<IsFullUpdateOnAppOpenRequiredUseCase> isFullUpdateOnAppOpenRequiredProvider;

  /**
   * Private constructor, so callers go through create(), and the two final provider fields are set
   * exactly once.
   */
  private RequestParcelUpdatesWhenAppOpensUseCase_Factory(
      Provider<RequestParcelUpdateUseCase> requestParcelUpdateProvider,
      Provider<IsFullUpdateOnAppOpenRequiredUseCase> isFullUpdateOnAppOpenRequiredProvider) {
    this.requestParcelUpdateProvider = requestParcelUpdateProvider;
    this.isFullUpdateOnAppOpenRequiredProvider = isFullUpdateOnAppOpenRequiredProvider;
  }

  @Override
  public RequestParcelUpdatesWhenAppOpensUseCase get() {
    // Returns a new use case on each call. The requester comes first and the full-update check
    // second, matching the constructor.
    return newInstance(requestParcelUpdateProvider.get(), isFullUpdateOnAppOpenRequiredProvider.get());
  }

  public static RequestParcelUpdatesWhenAppOpensUseCase_Factory create(
      Provider<RequestParcelUpdateUseCase> requestParcelUpdateProvider,
      Provider<IsFullUpdateOnAppOpenRequiredUseCase> isFullUpdateOnAppOpenRequiredProvider) {
    return new RequestParcelUpdatesWhenAppOpensUseCase_Factory(requestParcelUpdateProvider, isFullUpdateOnAppOpenRequiredProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved, without using any provider.
   */
  public static RequestParcelUpdatesWhenAppOpensUseCase newInstance(
      RequestParcelUpdateUseCase requestParcelUpdateUseCase,
      IsFullUpdateOnAppOpenRequiredUseCase isFullUpdateOnAppOpenRequiredUseCase) {
    return new RequestParcelUpdatesWhenAppOpensUseCase(requestParcelUpdateUseCase, isFullUpdateOnAppOpenRequiredUseCase);
  }
}
