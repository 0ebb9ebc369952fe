/*
 * Declares the one method that injects the fields of a PaywallActivity.
 */
package net.lorrotra.lorrotra.ui.screens.paywall;

public interface PaywallActivity_GeneratedInjector {
  void injectPaywallActivity(PaywallActivity paywallActivity);
}
