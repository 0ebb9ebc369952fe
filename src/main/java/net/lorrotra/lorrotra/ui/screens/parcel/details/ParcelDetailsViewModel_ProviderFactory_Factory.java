/*
 * Builds ParcelDetailsViewModel.ProviderFactory objects from two inputs. The
 * ParcelDetailScreenParams come from the caller of get. The UnderlyingFactory is fetched from a
 * provider on every get call. newInstance joins the two through the ProviderFactory constructor.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.details;

import javax.inject.Provider;

public final class ParcelDetailsViewModel_ProviderFactory_Factory {
  private final Provider<ParcelDetailsViewModel.ProviderFactory.UnderlyingFactory> underlyingFactoryProvider;

  public ParcelDetailsViewModel_ProviderFactory_Factory(
      Provider<ParcelDetailsViewModel.ProviderFactory.UnderlyingFactory> underlyingFactoryProvider) {
    this.underlyingFactoryProvider = underlyingFactoryProvider;
  }

  /**
   * Each call fetches underlyingFactoryProvider.get() anew and passes it with params to
   * newInstance.
   */
  public ParcelDetailsViewModel.ProviderFactory get(ParcelDetailScreenParams params) {
    return newInstance(params, underlyingFactoryProvider.get());
  }

  public static ParcelDetailsViewModel_ProviderFactory_Factory create(
      Provider<ParcelDetailsViewModel.ProviderFactory.UnderlyingFactory> underlyingFactoryProvider) {
    return new ParcelDetailsViewModel_ProviderFactory_Factory(underlyingFactoryProvider);
  }

  /**
   * Static path for callers that already hold an UnderlyingFactory; no provider is consulted.
   */
  public static ParcelDetailsViewModel.ProviderFactory newInstance(ParcelDetailScreenParams params,
      ParcelDetailsViewModel.ProviderFactory.UnderlyingFactory underlyingFactory) {
    return new ParcelDetailsViewModel.ProviderFactory(params, underlyingFactory);
  }
}
