/*
 * Builds ShopPageViewModel.ProviderFactory objects, each pairing one ShopCollection with the
 * ShopPageViewModel.Factory drawn from the stored provider.
 * ShopPageViewModel_ProviderFactory_Producer_Impl calls get here, so a fragment's request to its
 * Producer ends in newInstance.
 */
package net.lorrotra.lorrotra.ui.screens.shop.page;

import dagger.internal.Provider;

import net.lorrotra.core._import.ShopCollection;

public final class ShopPageViewModel_ProviderFactory_Factory {
  private final Provider<ShopPageViewModel.Factory> assistedFactoryProvider;

  private ShopPageViewModel_ProviderFactory_Factory(
      Provider<ShopPageViewModel.Factory> assistedFactoryProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
  }

  /**
   * The assisted factory is requested from the provider on every call rather than held, and each
   * call constructs a new ProviderFactory.
   */
  public ShopPageViewModel.ProviderFactory get(ShopCollection shopCollection) {
    return newInstance(shopCollection, assistedFactoryProvider.get());
  }

  public static ShopPageViewModel_ProviderFactory_Factory create(
      Provider<ShopPageViewModel.Factory> assistedFactoryProvider) {
    return new ShopPageViewModel_ProviderFactory_Factory(assistedFactoryProvider);
  }

  public static ShopPageViewModel.ProviderFactory newInstance(ShopCollection shopCollection,
      ShopPageViewModel.Factory assistedFactory) {
    return new ShopPageViewModel.ProviderFactory(shopCollection, assistedFactory);
  }
}
