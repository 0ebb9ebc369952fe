/*
 * Builds LogoutFromShopUtil objects when part of the constructor input, a CoroutineScope, is known
 * only at call time. The router and ShopConnectionStatusStorage come from providers stored by
 * create, while the scope is passed to get by the caller. It does not implement Factory because
 * its get needs that argument.
 */
package net.lorrotra.lorrotra.ui.common;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.lorrotra.core._import.connection.status.ShopConnectionStatusStorage;
import net.lorrotra.lorrotra.internal.impls.AppRouter;

public final class LogoutFromShopUtil_Factory {
  private final Provider<AppRouter> routerProvider;

  private final Provider<ShopConnectionStatusStorage> shopConnectionStatusStorageProvider;

  private LogoutFromShopUtil_Factory(Provider<AppRouter> routerProvider,
      Provider<ShopConnectionStatusStorage> shopConnectionStatusStorageProvider) {
    this.routerProvider = routerProvider;
    this.shopConnectionStatusStorageProvider = shopConnectionStatusStorageProvider;
  }

  /**
   * Reads both providers on every call and pairs them with the caller's scope, so each scope gets
   * its own LogoutFromShopUtil.
   */
  public LogoutFromShopUtil get(CoroutineScope scope) {
    return newInstance(routerProvider.get(), shopConnectionStatusStorageProvider.get(), scope);
  }

  public static LogoutFromShopUtil_Factory create(Provider<AppRouter> routerProvider,
      Provider<ShopConnectionStatusStorage> shopConnectionStatusStorageProvider) {
    return new LogoutFromShopUtil_Factory(routerProvider, shopConnectionStatusStorageProvider);
  }

  /**
   * The scope is the last constructor argument, after the router and storage.
   */
  public static LogoutFromShopUtil newInstance(AppRouter router,
      ShopConnectionStatusStorage shopConnectionStatusStorage, CoroutineScope scope) {
    return new LogoutFromShopUtil(router, shopConnectionStatusStorage, scope);
  }
}
