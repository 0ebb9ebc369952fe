/*
 * Runs four setup methods on an existing PaywallViewModel, two of which take use cases supplied by
 * providers. injectMembers calls them in the same order PaywallViewModel_Factory.get uses:
 * trackPaywallShown, handleShown, exitWhenPremiumIsPurchased, loadPaywall.
 * PaywallViewModel_Factory calls the static methods here rather than injectMembers, so reordering
 * injectMembers does not change the order the factory uses.
 */
package net.lorrotra.lorrotra.ui.screens.paywall;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.lorrotra.core.paywall.HandlePaywallShownUseCase;
import net.lorrotra.core.premium.status.usecases.WaitForPremiumPurchaseUseCase;

public final class PaywallViewModel_MembersInjector implements MembersInjector<PaywallViewModel> {
  private final Provider<HandlePaywallShownUseCase> handlePaywallShownProvider;

  private final Provider<WaitForPremiumPurchaseUseCase> waitForPremiumPurchaseProvider;

  private PaywallViewModel_MembersInjector(
      Provider<HandlePaywallShownUseCase> handlePaywallShownProvider,
      Provider<WaitForPremiumPurchaseUseCase> waitForPremiumPurchaseProvider) {
    this.handlePaywallShownProvider = handlePaywallShownProvider;
    this.waitForPremiumPurchaseProvider = waitForPremiumPurchaseProvider;
  }

  @Override
  public void injectMembers(PaywallViewModel instance) {
    // These are method calls rather than field assignments, so their effects happen during
    // injection, and calling injectMembers twice runs each method twice.
    injectTrackPaywallShown(instance);
    injectHandleShown(instance, handlePaywallShownProvider.get());
    injectExitWhenPremiumIsPurchased(instance, waitForPremiumPurchaseProvider.get());
    injectLoadPaywall(instance);
  }

  public static MembersInjector<PaywallViewModel> create(
      Provider<HandlePaywallShownUseCase> handlePaywallShownProvider,
      Provider<WaitForPremiumPurchaseUseCase> waitForPremiumPurchaseProvider) {
    return new PaywallViewModel_MembersInjector(handlePaywallShownProvider, waitForPremiumPurchaseProvider);
  }

  /**
   * Needs no dependency; it only calls the view model's own method.
   */
  public static void injectTrackPaywallShown(PaywallViewModel instance) {
    instance.trackPaywallShown();
  }

  public static void injectHandleShown(PaywallViewModel instance,
      HandlePaywallShownUseCase handlePaywallShownUseCase) {
    instance.handleShown(handlePaywallShownUseCase);
  }

  public static void injectExitWhenPremiumIsPurchased(PaywallViewModel instance,
      WaitForPremiumPurchaseUseCase waitForPremiumPurchaseUseCase) {
    instance.exitWhenPremiumIsPurchased(waitForPremiumPurchaseUseCase);
  }

  public static void injectLoadPaywall(PaywallViewModel instance) {
    instance.loadPaywall();
  }
}
