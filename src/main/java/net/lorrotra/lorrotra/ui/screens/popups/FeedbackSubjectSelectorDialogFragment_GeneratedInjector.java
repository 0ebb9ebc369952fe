/*
 * Declares the hook through which a FeedbackSubjectSelectorDialogFragment receives its injected
 * dependencies.
 */
package net.lorrotra.lorrotra.ui.screens.popups;

public interface FeedbackSubjectSelectorDialogFragment_GeneratedInjector {
  void injectFeedbackSubjectSelectorDialogFragment(
      FeedbackSubjectSelectorDialogFragment feedbackSubjectSelectorDialogFragment);
}
