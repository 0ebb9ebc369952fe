/*
 * Supplies ShopMapper instances to Dagger through one shared factory object. Each get call builds
 * a fresh mapper that needs no dependencies.
 */
package net.lorrotra.lorrotra.ui.screens.shop.page.elements.shop.family;

import dagger.internal.Factory;

public final class ShopMapper_Factory implements Factory<ShopMapper> {
  @Override
  public ShopMapper get() {
    return newInstance();
  }

  public static ShopMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShopMapper newInstance() {
    return new ShopMapper();
  }

  private static final class InstanceHolder {
    static final ShopMapper_Factory INSTANCE = new ShopMapper_Factory();
  }
}
