/*
 * Builds ParcelNavigationDelegate objects from a coroutine scope the caller passes on each call,
 * plus a router and parcel storage taken from stored providers. get reads both providers on every
 * call and hands all three values to newInstance. Whether two delegates share a router or a
 * storage therefore depends on how those providers are scoped, not on this class.
 */
package net.lorrotra.lorrotra.ui.common;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.lorrotra.core.gateways.ParcelStorage;
import net.lorrotra.lorrotra.internal.impls.AppRouter;

public final class ParcelNavigationDelegate_Factory {
  private final Provider<AppRouter> routerProvider;

  private final Provider<ParcelStorage> parcelStorageProvider;

  public ParcelNavigationDelegate_Factory(Provider<AppRouter> routerProvider,
      Provider<ParcelStorage> parcelStorageProvider) {
    this.routerProvider = routerProvider;
    this.parcelStorageProvider = parcelStorageProvider;
  }

  /**
   * The scope is never kept in a field, so each delegate can be tied to the lifetime of a
   * different caller.
   */
  public ParcelNavigationDelegate get(CoroutineScope scope) {
    return newInstance(scope, routerProvider.get(), parcelStorageProvider.get());
  }

  public static ParcelNavigationDelegate_Factory create(Provider<AppRouter> routerProvider,
      Provider<ParcelStorage> parcelStorageProvider) {
    return new ParcelNavigationDelegate_Factory(routerProvider, parcelStorageProvider);
  }

  public static ParcelNavigationDelegate newInstance(CoroutineScope scope, AppRouter router,
      ParcelStorage parcelStorage) {
    return new ParcelNavigationDelegate(scope, router, parcelStorage);
  }
}
