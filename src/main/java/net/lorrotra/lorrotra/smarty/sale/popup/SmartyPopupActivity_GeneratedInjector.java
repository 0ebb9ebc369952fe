/*
 * Declares a hook for injecting dependencies into a SmartyPopupActivity.
 */
package net.lorrotra.lorrotra.smarty.sale.popup;

public interface SmartyPopupActivity_GeneratedInjector {
  void injectSmartyPopupActivity(SmartyPopupActivity smartyPopupActivity);
}
