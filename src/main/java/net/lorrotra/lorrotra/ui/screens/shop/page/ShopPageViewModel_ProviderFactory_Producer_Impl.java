/*
 * Adapts ShopPageViewModel_ProviderFactory_Factory to ShopPageViewModel.ProviderFactory.Producer,
 * the type ShopPageFragment_MembersInjector writes into the fragment's factoryProducer field.
 * Calling factory(shopCollection) returns a new ProviderFactory bound to that collection.
 */
package net.lorrotra.lorrotra.ui.screens.shop.page;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import net.lorrotra.core._import.ShopCollection;

public final class ShopPageViewModel_ProviderFactory_Producer_Impl implements ShopPageViewModel.ProviderFactory.Producer {
  private final ShopPageViewModel_ProviderFactory_Factory delegateFactory;

  ShopPageViewModel_ProviderFactory_Producer_Impl(
      ShopPageViewModel_ProviderFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The method is named factory, not create, as the Producer interface declares it. It delegates
   * with no caching.
   */
  @Override
  public ShopPageViewModel.ProviderFactory factory(ShopCollection shopCollection) {
    return delegateFactory.get(shopCollection);
  }

  /**
   * InstanceFactory holds one adapter and returns it from each get. The two methods differ only in
   * the Provider type they return.
   */
  public static Provider<ShopPageViewModel.ProviderFactory.Producer> create(
      ShopPageViewModel_ProviderFactory_Factory delegateFactory) {
    return InstanceFactory.create(new ShopPageViewModel_ProviderFactory_Producer_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ShopPageViewModel.ProviderFactory.Producer> createFactoryProvider(
      ShopPageViewModel_ProviderFactory_Factory delegateFactory) {
    return InstanceFactory.create(new ShopPageViewModel_ProviderFactory_Producer_Impl(delegateFactory));
  }
}
