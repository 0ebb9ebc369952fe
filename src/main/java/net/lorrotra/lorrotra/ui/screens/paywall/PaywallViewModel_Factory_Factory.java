/*
 * Builds a PaywallViewModel.Factory bound to one PaywallType. get fetches the BackingFactory from
 * its provider and passes it, with the type, to the Factory constructor, so the returned Factory
 * holds both the type and the means to build view models.
 */
package net.lorrotra.lorrotra.ui.screens.paywall;

import dagger.internal.Provider;

import net.lorrotra.core.paywall.PaywallType;

public final class PaywallViewModel_Factory_Factory {
  private final Provider<PaywallViewModel.Factory.BackingFactory> backingFactoryProvider;

  private PaywallViewModel_Factory_Factory(Provider<PaywallViewModel.Factory.BackingFactory> backingFactoryProvider) {
    this.backingFactoryProvider = backingFactoryProvider;
  }

  /**
   * The provider is asked again on every call; nothing is cached here.
   */
  public PaywallViewModel.Factory get(PaywallType paywallType) {
    return newInstance(paywallType, backingFactoryProvider.get());
  }

  public static PaywallViewModel_Factory_Factory create(
      Provider<PaywallViewModel.Factory.BackingFactory> backingFactoryProvider) {
    // The constructor is private, so create is the only way to build this class.
    return new PaywallViewModel_Factory_Factory(backingFactoryProvider);
  }

  public static PaywallViewModel.Factory newInstance(PaywallType paywallType,
      PaywallViewModel.Factory.BackingFactory backingFactory) {
    return new PaywallViewModel.Factory(paywallType, backingFactory);
  }
}
