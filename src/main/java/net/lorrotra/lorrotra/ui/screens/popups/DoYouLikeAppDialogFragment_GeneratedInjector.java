/*
 * Declares the hook through which a DoYouLikeAppDialogFragment receives its injected dependencies.
 */
package net.lorrotra.lorrotra.ui.screens.popups;

public interface DoYouLikeAppDialogFragment_GeneratedInjector {
  void injectDoYouLikeAppDialogFragment(DoYouLikeAppDialogFragment doYouLikeAppDialogFragment);
}
