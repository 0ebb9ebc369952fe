/*
 * Produces the Api object for Dagger by resolving a Retrofit.Builder and a base URL string, then
 * asking the ApiModule to build the Api from them. Both inputs are resolved on each get call,
 * builder first.
 */
package net.lorrotra.data.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.lorrotra.data.internal.api.Api;

import retrofit2.Retrofit;

public final class ApiModule_ProvideApiFactory implements Factory<Api> {
  private final ApiModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<String> baseUrlProvider;

  private ApiModule_ProvideApiFactory(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<String> baseUrlProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Api get() {
    return provideApi(module, builderProvider.get(), baseUrlProvider.get());
  }

  public static ApiModule_ProvideApiFactory create(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<String> baseUrlProvider) {
    return new ApiModule_ProvideApiFactory(module, builderProvider, baseUrlProvider);
  }

  /**
   * A null result from the module method is rejected here with NullPointerException instead of
   * being passed on to whatever injects Api.
   */
  public static Api provideApi(ApiModule instance, Retrofit.Builder builder, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(instance.provideApi(builder, baseUrl));
  }
}
