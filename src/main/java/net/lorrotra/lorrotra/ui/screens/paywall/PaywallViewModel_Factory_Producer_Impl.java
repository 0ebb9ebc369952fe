/*
 * Adapts PaywallViewModel_Factory_Factory to PaywallViewModel.Factory.Producer, the type of
 * PaywallActivity's factoryProducer field. create passes the paywall type to the delegate's get
 * and returns a new PaywallViewModel.Factory for it. The static methods each wrap one adapter in
 * an InstanceFactory, one returned as a javax.inject Provider and the other as a dagger.internal
 * Provider, so every get yields that same adapter.
 */
package net.lorrotra.lorrotra.ui.screens.paywall;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import net.lorrotra.core.paywall.PaywallType;

public final class PaywallViewModel_Factory_Producer_Impl implements PaywallViewModel.Factory.Producer {
  private final PaywallViewModel_Factory_Factory delegateFactory;

  PaywallViewModel_Factory_Producer_Impl(PaywallViewModel_Factory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PaywallViewModel.Factory create(PaywallType paywallType) {
    // Each call builds a new Factory, so two calls with the same type return different Factory
    // objects.
    return delegateFactory.get(paywallType);
  }

  public static Provider<PaywallViewModel.Factory.Producer> create(
      PaywallViewModel_Factory_Factory delegateFactory) {
    return InstanceFactory.create(new PaywallViewModel_Factory_Producer_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PaywallViewModel.Factory.Producer> createFactoryProvider(
      PaywallViewModel_Factory_Factory delegateFactory) {
    return InstanceFactory.create(new PaywallViewModel_Factory_Producer_Impl(delegateFactory));
  }
}
