/*
 * Turns an OkHttpClient into a Retrofit.Builder by calling ApiModule.provideRetrofitBuilder,
 * resolving the client provider each time get is called.
 */
package net.lorrotra.data.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final ApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  private ApiModule_ProvideRetrofitBuilderFactory(ApiModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(module, clientProvider.get());
  }

  public static ApiModule_ProvideRetrofitBuilderFactory create(ApiModule module,
      Provider<OkHttpClient> clientProvider) {
    return new ApiModule_ProvideRetrofitBuilderFactory(module, clientProvider);
  }

  /**
   * Dagger's check throws NullPointerException if the module returns no builder, so a missing
   * builder fails at injection time rather than when the builder is later used.
   */
  public static Retrofit.Builder provideRetrofitBuilder(ApiModule instance, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBuilder(client));
  }
}
