/*
 * Declares the hook through which a RequestShopDialogFragment receives its injected dependencies.
 */
package net.lorrotra.lorrotra.ui.screens.request.shop;

public interface RequestShopDialogFragment_GeneratedInjector {
  void injectRequestShopDialogFragment(RequestShopDialogFragment requestShopDialogFragment);
}
