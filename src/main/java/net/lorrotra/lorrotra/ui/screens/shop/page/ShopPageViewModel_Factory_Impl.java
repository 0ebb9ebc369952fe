/*
 * Adapts ShopPageViewModel_Factory to the ShopPageViewModel.Factory interface, so code holding
 * that interface can build a view model from a ShopCollection alone.
 */
package net.lorrotra.lorrotra.ui.screens.shop.page;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import net.lorrotra.core._import.ShopCollection;

public final class ShopPageViewModel_Factory_Impl implements ShopPageViewModel.Factory {
  private final ShopPageViewModel_Factory delegateFactory;

  ShopPageViewModel_Factory_Impl(ShopPageViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Passes straight through to the delegate, so each call yields a new ShopPageViewModel.
   */
  @Override
  public ShopPageViewModel create(ShopCollection initialShopCollection) {
    return delegateFactory.get(initialShopCollection);
  }

  /**
   * Both variants wrap one new adapter in InstanceFactory and return it from every get. They
   * differ only in the Provider type they expose.
   */
  public static Provider<ShopPageViewModel.Factory> create(
      ShopPageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ShopPageViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ShopPageViewModel.Factory> createFactoryProvider(
      ShopPageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ShopPageViewModel_Factory_Impl(delegateFactory));
  }
}
