/*
 * Declares the single method through which an injection component sets the injected fields of a
 * WeWillAddShopDialogFragment.
 */
package net.lorrotra.lorrotra.ui.screens.we.will.add.shop;

public interface WeWillAddShopDialogFragment_GeneratedInjector {
  void injectWeWillAddShopDialogFragment(WeWillAddShopDialogFragment weWillAddShopDialogFragment);
}
