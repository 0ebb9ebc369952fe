/*
 * Adapts LogoutFromShopUtil_Factory to the LogoutFromShopUtil.Factory interface, so callers ask
 * for a util with a CoroutineScope and the request is passed to the delegate's get.
 */
package net.lorrotra.lorrotra.ui.common;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LogoutFromShopUtil_Factory_Impl implements LogoutFromShopUtil.Factory {
  private final LogoutFromShopUtil_Factory delegateFactory;

  LogoutFromShopUtil_Factory_Impl(LogoutFromShopUtil_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LogoutFromShopUtil create(CoroutineScope scope) {
    // Forwards the scope unchanged; all dependency lookup happens in the delegate.
    return delegateFactory.get(scope);
  }

  /**
   * Wraps one adapter in InstanceFactory, so every get on the returned provider yields that same
   * adapter.
   */
  public static Provider<LogoutFromShopUtil.Factory> create(
      LogoutFromShopUtil_Factory delegateFactory) {
    return InstanceFactory.create(new LogoutFromShopUtil_Factory_Impl(delegateFactory));
  }

  /**
   * Same wrapping as the other create method, but typed as the Dagger provider interface instead
   * of the javax.inject one.
   */
  public static dagger.internal.Provider<LogoutFromShopUtil.Factory> createFactoryProvider(
      LogoutFromShopUtil_Factory delegateFactory) {
    return InstanceFactory.create(new LogoutFromShopUtil_Factory_Impl(delegateFactory));
  }
}
