/*
 * Adapts PaywallViewModel_Factory to the PaywallViewModel.Factory.BackingFactory interface: create
 * passes the paywall type to the delegate's get, which builds and sets up a new view model. The
 * two static methods each wrap one adapter in an InstanceFactory, one returned as a javax.inject
 * Provider and the other as a dagger.internal Provider.
 */
package net.lorrotra.lorrotra.ui.screens.paywall;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import net.lorrotra.core.paywall.PaywallType;

public final class PaywallViewModel_Factory_BackingFactory_Impl implements PaywallViewModel.Factory.BackingFactory {
  private final PaywallViewModel_Factory delegateFactory;

  PaywallViewModel_Factory_BackingFactory_Impl(PaywallViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PaywallViewModel create(PaywallType paywallType) {
    return delegateFactory.get(paywallType);
  }

  public static Provider<PaywallViewModel.Factory.BackingFactory> create(PaywallViewModel_Factory delegateFactory) {
    // InstanceFactory returns this same adapter on every get, so everyone shares one adapter while
    // each create call still yields a new view model.
    return InstanceFactory.create(new PaywallViewModel_Factory_BackingFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PaywallViewModel.Factory.BackingFactory> createFactoryProvider(
      PaywallViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PaywallViewModel_Factory_BackingFactory_Impl(delegateFactory));
  }
}
