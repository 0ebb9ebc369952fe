/*
 * Declares the single method through which a Dagger component injects a ShopPageFragment.
 */
package net.lorrotra.lorrotra.ui.screens.shop.page;

public interface ShopPageFragment_GeneratedInjector {
  void injectShopPageFragment(ShopPageFragment shopPageFragment);
}
