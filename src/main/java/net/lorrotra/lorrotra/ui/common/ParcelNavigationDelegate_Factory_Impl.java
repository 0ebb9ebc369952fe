/*
 * Adapts the factory above to the ParcelNavigationDelegate.Factory interface, so callers pass only
 * a coroutine scope. The static create wraps one adapter in an InstanceFactory, so every lookup
 * through that provider returns the same adapter, while each create(scope) call still builds a new
 * delegate.
 */
package net.lorrotra.lorrotra.ui.common;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ParcelNavigationDelegate_Factory_Impl implements ParcelNavigationDelegate.Factory {
  private final ParcelNavigationDelegate_Factory delegateFactory;

  ParcelNavigationDelegate_Factory_Impl(ParcelNavigationDelegate_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ParcelNavigationDelegate create(CoroutineScope scope) {
    return delegateFactory.get(scope);
  }

  public static Provider<ParcelNavigationDelegate.Factory> create(
      ParcelNavigationDelegate_Factory delegateFactory) {
    return InstanceFactory.create(new ParcelNavigationDelegate_Factory_Impl(delegateFactory));
  }
}
