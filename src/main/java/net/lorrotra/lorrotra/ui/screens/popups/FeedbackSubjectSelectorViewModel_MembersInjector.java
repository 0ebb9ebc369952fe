/*
 * Runs FeedbackSubjectSelectorViewModel's injected init method after the object is built; it has
 * no providers because init takes no arguments.
 */
package net.lorrotra.lorrotra.ui.screens.popups;

import dagger.MembersInjector;

public final class FeedbackSubjectSelectorViewModel_MembersInjector implements MembersInjector<FeedbackSubjectSelectorViewModel> {
  private FeedbackSubjectSelectorViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(FeedbackSubjectSelectorViewModel instance) {
    // Method injection: init runs after construction, never from the constructor.
    injectInit(instance);
  }

  public static MembersInjector<FeedbackSubjectSelectorViewModel> create(
      ) {
    return new FeedbackSubjectSelectorViewModel_MembersInjector();
  }

  /**
   * Calls init again each time it is invoked, so running injection twice runs init twice.
   */
  public static void injectInit(FeedbackSubjectSelectorViewModel instance) {
    instance.init();
  }
}
